/*
 * Adds one no-argument method, showConfirmSuc, to the IMvpView base methods.
 */
package com.android.entoy.seller.views;

public interface AliConfirmResultMvpView extends IMvpView
{
	public void showConfirmSuc();
}
