/*
 * Adds the no-argument showInitPasswordData to the IMvpView methods.
 */
package com.android.entoy.seller.views;

public interface ResetPwdMvpView extends IMvpView
{
	public void showInitPasswordData();
}
