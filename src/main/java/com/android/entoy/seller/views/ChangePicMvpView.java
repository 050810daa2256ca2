/*
 * Adds updateShopSuc to IMvpView; it receives a file path as a String.
 */
package com.android.entoy.seller.views;

public interface ChangePicMvpView extends IMvpView
{
	
	public void updateShopSuc(String filePath);
}
