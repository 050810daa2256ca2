/*
 * Adds showCount, which receives a KeepsOrderCountInfo bean.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.KeepsOrderCountInfo;

public interface MyKeepsMvpView extends IMvpView
{
	
	public void showCount(KeepsOrderCountInfo countInfo);
}
