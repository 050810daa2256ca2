/*
 * Marker subtype of IMvpView; it declares nothing beyond the base five methods.
 */
package com.android.entoy.seller.views;

public interface CreateShopSuc1MvpView extends IMvpView
{
	
}
