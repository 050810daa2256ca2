/*
 * Adds the no-argument showSuc; KeFuWechatMvpView declares the identical method.
 */
package com.android.entoy.seller.views;

public interface KeFuQQqunMvpView extends IMvpView
{
	public void showSuc() ;
}
