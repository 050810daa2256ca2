/*
 * Presenter-to-screen callback that hands a KDniaoResponse over for display.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.KDniaoResponse;

public interface WuliuDetailMvpView extends IMvpView
{
	public void showKd(KDniaoResponse kDniaoResponse);
}
