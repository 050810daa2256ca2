/*
 * Adds three list methods, for ProdSortTypeResp, IPInfo and WorkRoom items;
 * StudioPublishWorkMvpView declares the first two but not showWorkRooms.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.IPInfo;
import com.android.entoy.seller.bean.ProdSortTypeResp;
import com.android.entoy.seller.bean.WorkRoom;

import java.util.List;

public interface PublishWorkMvpView extends IMvpView
{
	public void showProdSortTypeData(List<ProdSortTypeResp> list);

	public void showIp(List<IPInfo> data);
	public void showWorkRooms(List<WorkRoom> r);
}
