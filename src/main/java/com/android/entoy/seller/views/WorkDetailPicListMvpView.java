/*
 * Extends IMvpView with no methods of its own.
 */
package com.android.entoy.seller.views;

public interface WorkDetailPicListMvpView extends IMvpView
{
	
}
