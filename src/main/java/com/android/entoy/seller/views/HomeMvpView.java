/*
 * Declares no methods beyond those inherited from IMvpView.
 */
package com.android.entoy.seller.views;

public interface HomeMvpView extends IMvpView
{
	
}
