/*
 * Same showNum signature as MainProdMvpView: an Integer shoujia and a String biaoti.
 */
package com.android.entoy.seller.views;

public interface MainWorkMvpView extends IMvpView
{
	
	public void showNum(Integer shoujia,String biaoti);
}
