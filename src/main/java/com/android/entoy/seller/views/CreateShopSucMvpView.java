/*
 * Adds showUserInfo, which receives a UserInfo bean, to the IMvpView methods.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.UserInfo;

public interface CreateShopSucMvpView extends IMvpView
{
	public void showUserInfo(UserInfo userInfo);
}
