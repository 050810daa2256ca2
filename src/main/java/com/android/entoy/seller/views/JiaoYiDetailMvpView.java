/*
 * Marker subtype of IMvpView with no added methods.
 */
package com.android.entoy.seller.views;

public interface JiaoYiDetailMvpView extends IMvpView
{
	
}
