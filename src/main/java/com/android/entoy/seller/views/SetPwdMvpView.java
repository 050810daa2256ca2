/*
 * Adds showSetSucc for a UserData and showInfoSuc for a UserInfo; several other interfaces here
 * declare the same showInfoSuc.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.UserData;
import com.android.entoy.seller.bean.UserInfo;

public interface SetPwdMvpView extends IMvpView
{
	public void showSetSucc(UserData userData) ;
	public void showInfoSuc(UserInfo userInfo);
}
