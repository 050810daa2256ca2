/*
 * Adds six methods: four with no arguments, a one-message showFailMsg, and showCheckSMSDate with a
 * phone and an SMS code.
 */
package com.android.entoy.seller.views;

public interface SettingTransPwdView1 extends IMvpView
{
	public void showFailMsg(String msg) ;
	public void showCheckIdNoDate();
	public void showSendSMSDate() ;
	public void showSMSError() ;
	public void showSMSError1() ;
	public void showCheckSMSDate(String phone,String smsCode);
}
