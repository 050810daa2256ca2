/*
 * Extends IMvpView without adding methods.
 */
package com.android.entoy.seller.views;

public interface SettlePersonMvpView extends IMvpView
{
	
}
