/*
 * Adds showData for a KuaiDiCompanyVo list and showFaHuoSuc, which takes a boxed, nullable
 * Boolean.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.KuaiDiCompanyVo;

import java.util.List;

public interface OrderShipMvpView extends IMvpView
{
	public void showData(List<KuaiDiCompanyVo> vo);

	public void showFaHuoSuc(Boolean success);
}
