/*
 * Adds showUrl for one String and showUpFilesSuc for a list of strings.
 */
package com.android.entoy.seller.views;

import java.util.List;

public interface SettlePersonInfoMvpView extends IMvpView
{
	public void showUrl(String url);

	public void showUpFilesSuc(List<String> imgList);
}
