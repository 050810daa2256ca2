/*
 * Adds showInfoSuc with a UserInfo, the same signature declared by several other interfaces here.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.UserInfo;

public interface ShopInfoMvpView extends IMvpView
{
	public void showInfoSuc(UserInfo userInfo);
}
