/*
 * Same single showUpDateSuc as the other ChangeShop interfaces, so one implementation can serve
 * several.
 */
package com.android.entoy.seller.views;

public interface ChangeShopJianjieMvpView extends IMvpView
{
	public void showUpDateSuc();
}
