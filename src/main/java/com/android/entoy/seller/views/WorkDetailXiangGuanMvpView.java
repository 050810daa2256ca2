/*
 * Declares no methods; implementors need only the five IMvpView methods.
 */
package com.android.entoy.seller.views;

public interface WorkDetailXiangGuanMvpView extends IMvpView
{
	
}
