/*
 * Adds the no-argument showUpDateSuc, which other ChangeShop interfaces also declare.
 */
package com.android.entoy.seller.views;

public interface ChangeShopAdressMvpView extends IMvpView
{
	public void showUpDateSuc();
}
