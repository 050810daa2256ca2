/*
 * Presenter-to-screen callbacks: show the user's UserFund, and a pending amount as a Double.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.UserFund;

public interface ZhanghuZijinMvpView extends IMvpView
{
	public void showUserFund(UserFund fund);

	public void showPendingDetail(Double aDouble);
}
