/*
 * Adds the no-argument showUpDateSuc on top of the IMvpView methods.
 */
package com.android.entoy.seller.views;

public interface ChangeShopZhuyingMvpView extends IMvpView
{
	public void showUpDateSuc();
}
