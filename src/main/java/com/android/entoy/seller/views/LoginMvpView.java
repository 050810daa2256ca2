/*
 * Adds a two-argument showFailMsg that pairs a message with an int type, and three methods taking
 * a UserData or UserInfo bean.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.UserData;
import com.android.entoy.seller.bean.UserInfo;

public interface LoginMvpView extends IMvpView
{
	public void showFailMsg(String msg ,int type) ;

	public void showLoginSuc(UserData userData);

	public void showInfoSuc(UserInfo userInfo);

	public void showWXLogin(UserData userData);
}
