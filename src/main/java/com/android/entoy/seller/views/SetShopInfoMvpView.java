/*
 * Adds three single-argument methods that take a Shop, an AttachmentResponse and a UserInfo.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.AttachmentResponse;
import com.android.entoy.seller.bean.Shop;
import com.android.entoy.seller.bean.UserInfo;

public interface SetShopInfoMvpView extends IMvpView
{
	public void showCreateShopSuc(Shop shop);

	public void showAttachmentResponse(AttachmentResponse response) ;

	public void showUserInfo(UserInfo userInfo);
}
