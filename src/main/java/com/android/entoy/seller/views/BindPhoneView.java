/*
 * Adds four methods to IMvpView: two take a UserData or UserInfo bean, startCountTimer takes
 * nothing, and showCheckSMSDate takes a phone and an SMS code.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.UserData;
import com.android.entoy.seller.bean.UserInfo;

public interface BindPhoneView extends IMvpView
{
	public void showBindDate(UserData userData) ;
	public void showUserInfo(UserInfo info) ;
	public void startCountTimer() ;
	public void showCheckSMSDate(String phone,String smsCode);
}
