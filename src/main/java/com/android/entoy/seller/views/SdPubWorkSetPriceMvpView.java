/*
 * Adds showAddSuc, which receives a WorkInfoVo bean.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.WorkInfoVo;

public interface SdPubWorkSetPriceMvpView extends IMvpView
{
	public void showAddSuc(WorkInfoVo workInfoVo);
}
