/*
 * Adds showOrderList for OrderVo items plus showLoadMoreEnd and showLoadMoreCom, the same three
 * that MyOrderMvpView starts with.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.OrderVo;

import java.util.List;

public interface OrderListMvpView extends IMvpView
{
	public void showOrderList(List<OrderVo> orders);
	public void showLoadMoreEnd() ;
	public void showLoadMoreCom() ;
}
