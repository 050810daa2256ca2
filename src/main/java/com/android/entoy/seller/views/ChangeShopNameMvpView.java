/*
 * Declares only showUpDateSuc, the same signature as its ChangeShop siblings.
 */
package com.android.entoy.seller.views;

public interface ChangeShopNameMvpView extends IMvpView
{
	public void showUpDateSuc();
}
