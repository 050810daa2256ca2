/*
 * Declares no methods beyond the IMvpView base contract.
 */
package com.android.entoy.seller.views;

public interface OrderSearchMvpView extends IMvpView
{
	
}
