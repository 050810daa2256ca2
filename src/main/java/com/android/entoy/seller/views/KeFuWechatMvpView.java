/*
 * Adds the no-argument showSuc, which KeFuQQqunMvpView also declares.
 */
package com.android.entoy.seller.views;

public interface KeFuWechatMvpView extends IMvpView
{
	public void showSuc() ;
}
