/*
 * Declares no methods of its own beyond IMvpView.
 */
package com.android.entoy.seller.views;

public interface SplashMvpView extends IMvpView
{
	
}
