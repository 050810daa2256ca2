/*
 * Adds showOrderList for OrderVo items and showKeepsList for UserKeepsVo items, with one shared
 * pair of load-more methods.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.OrderVo;
import com.android.entoy.seller.bean.UserKeepsVo;

import java.util.List;

public interface ProdOrderMvpView extends IMvpView
{
	public void showOrderList(List<OrderVo> orders);
	public void showKeepsList(List<UserKeepsVo> keeps);
	public void showLoadMoreEnd() ;
	public void showLoadMoreCom() ;
}
