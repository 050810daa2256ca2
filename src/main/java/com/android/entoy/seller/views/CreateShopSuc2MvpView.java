/*
 * Extends IMvpView without adding methods, so only the base contract applies.
 */
package com.android.entoy.seller.views;

public interface CreateShopSuc2MvpView extends IMvpView
{
	
}
