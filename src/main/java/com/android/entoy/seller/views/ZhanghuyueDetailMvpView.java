/*
 * Presenter-to-screen callback that hands the user's UserFund over for display.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.UserFund;

public interface ZhanghuyueDetailMvpView extends IMvpView
{
	public void showUserFund(UserFund userFund);
}
