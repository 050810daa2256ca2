/*
 * Marker subtype of IMvpView; it declares nothing further.
 */
package com.android.entoy.seller.views;

public interface WorkDetailDetailMvpView extends IMvpView
{
	
}
