/*
 * Adds methods that take a UserInfo or UserData bean, plus a no-argument startCountTimer.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.UserData;
import com.android.entoy.seller.bean.UserInfo;

public interface CreateShopMvpView extends IMvpView
{
	public void showInfoSuc(UserInfo user);

	public void showRegister(UserData userData);

	/**
	 * Declared without public, but implicitly public like the other methods here.
	 */
	void showWXLogin(UserData userData);
	public void startCountTimer() ;
}
