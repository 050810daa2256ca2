/*
 * Adds showDetail for a ProdVo and the no-argument showUpdataSuc.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.ProdVo;

public interface EditProdMvpView extends IMvpView
{
	public void showDetail(ProdVo vo);

	public void showUpdataSuc();
}
