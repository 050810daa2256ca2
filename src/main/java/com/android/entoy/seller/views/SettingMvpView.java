/*
 * Adds the no-argument showLogoutData and a showSwitchAndRemind that takes a Shop.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.Shop;

public interface SettingMvpView extends IMvpView
{
	public void showLogoutData();
	public void showSwitchAndRemind(Shop shop) ;
}
