/*
 * Adds showDataList for ProdVo items, two no-argument load-more methods and showChangeStateSuc.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.ProdVo;

import java.util.List;

public interface WarehouseProdMvpView extends IMvpView
{
	public void showDataList(List<ProdVo> datas);
	public void showLoadMoreEnd() ;
	public void showLoadMoreCom() ;

	public void showChangeStateSuc();
}
