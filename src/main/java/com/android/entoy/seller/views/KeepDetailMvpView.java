/*
 * Adds showKeepDetail, which receives a UserKeepsDetail bean.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.UserKeepsDetail;

public interface KeepDetailMvpView extends IMvpView
{
	
	public void showKeepDetail(UserKeepsDetail res);
}
