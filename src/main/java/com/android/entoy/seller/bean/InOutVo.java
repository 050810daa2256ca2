/*
 * Read-only money movement entry with amount, order id, title, type and payment way, plus creation
 * and pay times kept as strings.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class InOutVo implements Serializable {
    private double amount;
    private String createAt;
    private String orderId;
    private String payAt;
    private String payWay;
    private String title;
    private String type;
    /**
     * prePayment and refundFlag are primitives that read false when absent; their getters use the
     * is prefix.
     */
    private boolean prePayment;
    private boolean refundFlag;

    public double getAmount() {
        return amount;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayAt() {
        return payAt;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isPrePayment() {
        return prePayment;
    }

    public boolean isRefundFlag() {
        return refundFlag;
    }
}
