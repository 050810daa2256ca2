/*
 * Adds showDataList for ProdVo items, two load-more methods and showChangeStateSuc; ProdYjs,
 * SellingProd and WarehouseProd declare the same four.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.ProdVo;

import java.util.List;

public interface ProdSearchResultMvpView extends IMvpView
{
	public void showDataList(List<ProdVo> datas);
	public void showLoadMoreEnd() ;
	public void showLoadMoreCom() ;

	public void showChangeStateSuc();
}
