/*
 * Adds showInitTransPasswordData, a one-message showFailMsg and showUserInfo for a UserInfo.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.UserInfo;

public interface SettingTransPwdView2 extends IMvpView
{
	public void showInitTransPasswordData();
	public void showFailMsg(String msg) ;
	public void showUserInfo(UserInfo user);
}
