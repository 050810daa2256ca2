/*
 * Declares the same pair as EditVersionMvpView: showFengmian with an AttachmentResponse and
 * showUpFilesSuc with image strings.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.AttachmentResponse;

import java.util.List;

public interface StudioEditVersionMvpView extends IMvpView
{
	public void showFengmian(AttachmentResponse response);

	public void showUpFilesSuc(List<String> imgList);
}
