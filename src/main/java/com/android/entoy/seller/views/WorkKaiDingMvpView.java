/*
 * Presenter-to-screen callbacks: show a ProdVo's detail, then report update or KaiDing success.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.ProdVo;

public interface WorkKaiDingMvpView extends IMvpView
{
	public void showDetail(ProdVo vo);

	public void showUpdataSuc() ;

	public void showKaiDingSuc();
}
