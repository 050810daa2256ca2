/*
 * Every other interface in this package listing extends this base contract, so each implementor
 * must provide these five methods.
 */
package com.android.entoy.seller.views;

public interface IMvpView
{
	public void showWaitDialog(String msg) ;
	public void hideWaitDialog() ;
	public void showFileMsg(String msg);
	public void hideLoading() ;
	public void showTimeOut() ;
}
