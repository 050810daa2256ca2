/*
 * Adds showNum with a boxed Integer shoujia, which may be null, and a String biaoti.
 */
package com.android.entoy.seller.views;

public interface MainProdMvpView extends IMvpView
{
	
	public void showNum(Integer shoujia,String biaoti);
}
