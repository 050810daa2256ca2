/*
 * Write-only payment request. amount is a boxed Double and may stay null, while fundsGuid is an
 * int that defaults to 0.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class PayOrderRequest implements Serializable {
    private Double amount;
    private int fundsGuid;
    private String orderType;

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setFundsGuid(int fundsGuid) {
        this.fundsGuid = fundsGuid;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
