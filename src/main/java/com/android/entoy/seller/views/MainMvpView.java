/*
 * Adds showOrderMessage for a PushOverViewRes; it has no modifier but is implicitly public.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.PushOverViewRes;

public interface MainMvpView extends IMvpView
{
	void showOrderMessage(PushOverViewRes res);
}
