/*
 * Has the same two methods as EditProdMvpView: showDetail with a ProdVo, and showUpdataSuc.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.ProdVo;

public interface EditWorkMvpView extends IMvpView
{
	public void showDetail(ProdVo vo);

	public void showUpdataSuc();
}
