/*
 * Marker subtype of IMvpView; it declares no methods of its own.
 */
package com.android.entoy.seller.views;

public interface MainMessageMvpView extends IMvpView
{
	
}
