/*
 * Adds showDetail for a ProdVo, plus the no-argument showUpdataSuc and showChangeStateSuc.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.ProdVo;

public interface KaidingMvpView extends IMvpView
{
	public void showDetail(ProdVo vo);

	public void showUpdataSuc() ;

	public void showChangeStateSuc();
}
