/*
 * Adds eight methods: three with no arguments, three taking one String, and showPasswordError and
 * showUserInfo taking an int and a UserInfo.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.UserInfo;

public interface WithDrawView extends IMvpView
{
	public void showWithDrawData();
	/**
	 * Takes a primitive int remainCount, so the value can never be null.
	 */
	public void showPasswordError(int remainCount);
	public void showFailMsg(String msg) ;

	public void showUserInfo(UserInfo userInfo);
	public void showWXLogin();
	public void showAliLogin();
	public void showAliLoginData(String response);
	public void showGenerateOrder(String response);
}
