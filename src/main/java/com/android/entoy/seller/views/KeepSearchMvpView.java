/*
 * Adds nothing to IMvpView; implementors need only the base methods.
 */
package com.android.entoy.seller.views;

public interface KeepSearchMvpView extends IMvpView
{
	
}
