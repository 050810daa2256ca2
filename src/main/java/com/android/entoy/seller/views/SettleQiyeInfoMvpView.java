/*
 * Adds showAttachmentResponse, which receives an AttachmentResponse bean.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.AttachmentResponse;

public interface SettleQiyeInfoMvpView extends IMvpView
{
	public void showAttachmentResponse(AttachmentResponse response);
	
}
