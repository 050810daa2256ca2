/*
 * Extends IMvpView without adding any methods.
 */
package com.android.entoy.seller.views;

public interface MainOrderMvpView extends IMvpView
{
	
}
