/*
 * Same addWorkSuc(String id) as PublishEditVersionMvpView.
 */
package com.android.entoy.seller.views;

public interface StudioPublishEditVerMvpView extends IMvpView
{
	public void addWorkSuc(String id);
}
