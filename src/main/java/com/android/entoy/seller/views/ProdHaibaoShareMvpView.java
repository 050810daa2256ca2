/*
 * Adds no methods; only the IMvpView contract applies.
 */
package com.android.entoy.seller.views;

public interface ProdHaibaoShareMvpView extends IMvpView
{
	
}
