/*
 * Same three methods as OrderListMvpView: an OrderVo list and two load-more calls.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.OrderVo;

import java.util.List;

public interface OrderSearchResultMvpView extends IMvpView
{
	public void showOrderList(List<OrderVo> orders);
	public void showLoadMoreEnd() ;
	public void showLoadMoreCom() ;
}
