/*
 * Same four methods as ProdSearchResultMvpView: a ProdVo list, two load-more calls and
 * showChangeStateSuc.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.ProdVo;

import java.util.List;

public interface ProdYjsMvpView extends IMvpView
{
	public void showDataList(List<ProdVo> datas);
	public void showLoadMoreEnd() ;
	public void showLoadMoreCom() ;

	public void showChangeStateSuc();

}
