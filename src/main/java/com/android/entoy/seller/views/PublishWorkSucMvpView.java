/*
 * Declares nothing beyond the IMvpView methods.
 */
package com.android.entoy.seller.views;

public interface PublishWorkSucMvpView extends IMvpView
{
	
}
