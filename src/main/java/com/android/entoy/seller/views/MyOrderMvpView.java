/*
 * Adds showOrderList for OrderVo items, two no-argument load-more methods and showOrderCount for
 * an OrderCountInfo; the first three match OrderListMvpView.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.OrderCountInfo;
import com.android.entoy.seller.bean.OrderVo;

import java.util.List;

public interface MyOrderMvpView extends IMvpView
{
	public void showOrderList(List<OrderVo> orders);
	public void showLoadMoreEnd() ;
	public void showLoadMoreCom() ;
	public void showOrderCount(OrderCountInfo countInfo);
}
