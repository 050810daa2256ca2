/*
 * Read-only purchase record with creation time as text, amount paid, version name and quantity.
 * Nothing here sets the fields, so an unfilled instance reports null, 0.0 and 0.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class BuyRecordModel implements Serializable {
    private String createAt;
    private double paymentAmount;
    private String prodVerName;
    private int quantity;

    public String getCreateAt() {
        return createAt;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public String getProdVerName() {
        return prodVerName;
    }

    public int getQuantity() {
        return quantity;
    }
}
