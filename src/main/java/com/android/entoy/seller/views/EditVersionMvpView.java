/*
 * Adds showFengmian for an AttachmentResponse and showUpFilesSuc for a list of image strings;
 * StudioEditVersionMvpView declares the same pair.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.AttachmentResponse;

import java.util.List;

public interface EditVersionMvpView extends IMvpView
{
	public void showFengmian(AttachmentResponse response);

	public void showUpFilesSuc(List<String> imgList);
}
