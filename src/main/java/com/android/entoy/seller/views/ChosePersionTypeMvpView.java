/*
 * Extends IMvpView with no methods of its own, so implementors need only the five base methods.
 */
package com.android.entoy.seller.views;

public interface ChosePersionTypeMvpView extends IMvpView
{
	
}
