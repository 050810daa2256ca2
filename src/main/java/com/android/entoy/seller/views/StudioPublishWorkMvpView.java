/*
 * Adds list methods for ProdSortTypeResp and IPInfo items, matching PublishWorkMvpView minus its
 * WorkRoom method.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.IPInfo;
import com.android.entoy.seller.bean.ProdSortTypeResp;

import java.util.List;

public interface StudioPublishWorkMvpView extends IMvpView
{
	public void showProdSortTypeData(List<ProdSortTypeResp> list);

	public void showIp(List<IPInfo> data) ;
}
