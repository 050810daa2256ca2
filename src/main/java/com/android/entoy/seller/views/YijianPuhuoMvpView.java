/*
 * Presenter-to-screen callbacks: show a product's info, and report publishing with its ProdVo.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.ProdVo;

public interface YijianPuhuoMvpView extends IMvpView
{
	public void showProdInfo(ProdVo prodVo);

	public void showPublishSuc(ProdVo prodVo);
}
