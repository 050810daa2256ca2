/*
 * Marker subtype of IMvpView with nothing added.
 */
package com.android.entoy.seller.views;

public interface ProcureSellingProdMvpView extends IMvpView
{
	
}
