/*
 * Adds showWXPay for a WxpayResponse and three methods that each take a String: showGenerateOrder,
 * showFailMsg and showAliPay.
 */
package com.android.entoy.seller.views;

import com.android.entoy.seller.bean.WxpayResponse;

public interface RechargeView extends IMvpView{

    void showWXPay(WxpayResponse response);

    void showGenerateOrder(String response);

    void showFailMsg(String msg) ;

    void showAliPay(String orderInfo);
}
