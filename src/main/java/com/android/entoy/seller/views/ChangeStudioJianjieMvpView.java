/*
 * Adds showStudio, which takes a WorkRoom, and the no-argument changeSuc to IMvpView.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.WorkRoom;

public interface ChangeStudioJianjieMvpView extends IMvpView
{
	public void showStudio(WorkRoom shop);

	public void changeSuc();
}
