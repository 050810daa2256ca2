/*
 * Adds eight methods, each taking one argument: a UserInfo, UserFund, Double, Shop, Boolean,
 * String, or a SystemParam in two of them.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.Shop;
import com.android.entoy.seller.bean.SystemParam;
import com.android.entoy.seller.bean.UserFund;
import com.android.entoy.seller.bean.UserInfo;

public interface MainShopMvpView extends IMvpView
{
	
	public void showInfoSuc(UserInfo userInfo);

	void showUserFund(UserFund data);

	/**
	 * Takes a boxed Double, so a null value can be passed where a primitive could not be.
	 */
	void showPendingDetail(Double data);

	public void showSwitchAndRemind(Shop shop);
	public void showErrorPopWindow(SystemParam data);

	/**
	 * Takes a boxed Boolean, which, unlike a primitive boolean, can be null.
	 */
	public void updateStatusResult(Boolean success) ;

	public void showCoustomerId(SystemParam vo);

	public void showpreStr(String str);
}
