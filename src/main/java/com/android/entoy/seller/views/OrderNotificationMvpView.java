/*
 * Adds setUpFetching, a showDatas that takes an IPage of PushLog and a boolean clear flag, and two
 * load-more methods.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.IPage;
import com.android.entoy.seller.bean.PushLog;

public interface OrderNotificationMvpView extends IMvpView
{
	public void setUpFetching();
	public void showDatas(IPage<PushLog> page, boolean clear) ;
	public void showLoadMoreComplete() ;
	public void showLoadMoreEnd() ;
}
