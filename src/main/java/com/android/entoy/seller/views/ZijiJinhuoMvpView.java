/*
 * Presenter-to-screen callbacks: show a ProdVo, then report publishing success, or failure with
 * message and code.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.ProdVo;

public interface ZijiJinhuoMvpView extends IMvpView
{
	public void showData(ProdVo prodVo);

	public void showPublishSuc(ProdVo prodVo);

	public void showPublishFail(String msg, int errCode);
}
