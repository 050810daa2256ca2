/*
 * Adds showOrderInfo for an OrderInfo and two no-argument methods, showChangePriceSuc and
 * showRefundOneOrderSuc.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.OrderInfo;

public interface OrderDetailMvpView extends IMvpView
{
	public void showOrderInfo(OrderInfo orderInfo);
	
	public void showChangePriceSuc();
	
	public void showRefundOneOrderSuc();
}
