/*
 * Adds showFund, which receives a List of InOutVo entries.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.InOutVo;

import java.util.List;

public interface DaijsMingxiMvpView extends IMvpView
{
	public void showFund(List<InOutVo> vo);

}
