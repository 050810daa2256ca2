/*
 * Adds addWorkSuc, which receives an id as a String.
 */
package com.android.entoy.seller.views;

public interface PublishEditVersionMvpView extends IMvpView
{
	public void addWorkSuc(String id);
}
