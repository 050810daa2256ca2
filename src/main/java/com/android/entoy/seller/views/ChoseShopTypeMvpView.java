/*
 * Declares no methods of its own, so only the IMvpView methods are required.
 */
package com.android.entoy.seller.views;

public interface ChoseShopTypeMvpView extends IMvpView
{
	
}
