/*
 * Adds startCountTimer and showCheckSMSDate, which takes a phone and an SMS code as strings.
 */
package com.android.entoy.seller.views;

public interface ForgetPwdMvpView extends IMvpView
{
	public void startCountTimer() ;
	public void showCheckSMSDate(String phone,String smsCode);
}
