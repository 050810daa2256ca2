/*
 * Same four methods as WarehouseProdMvpView: a ProdVo list, two load-more methods and
 * showChangeStateSuc.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.ProdVo;

import java.util.List;

public interface SellingProdMvpView extends IMvpView
{
	public void showDataList(List<ProdVo> datas);
	public void showLoadMoreEnd() ;
	public void showLoadMoreCom() ;

	public void showChangeStateSuc() ;
}
