/*
 * Read-only holder of a brokerage amount and an isOpen flag that is kept as a String, not a
 * boolean.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class BrokerageInfo implements Serializable {
    private double brokerageAmount;
    private String isOpen;

    public double getBrokerageAmount() {
        return brokerageAmount;
    }

    public String getIsOpen() {
        return isOpen;
    }
}
