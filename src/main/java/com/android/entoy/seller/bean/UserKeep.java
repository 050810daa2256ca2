/*
 * Read-only kept item with title, product URL, version name, quantity, product and keep prices,
 * amount paid, pay deadline and web status, all filled only from outside. Prices and amounts are
 * doubles; the deadline and status are plain strings that nothing here parses.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class UserKeep implements Serializable {
    private double keepPrice;
    private String payDeadLine;
    private double paymentAmount;
    private double prodPrice;
    private String prodUrl;
    private String prodVerName;
    /**
     * quantity is an int that reads 0 when absent; nothing here relates it to the prices.
     */
    private int quantity;
    private String title;
    private String webStatus;

    public double getKeepPrice() {
        return keepPrice;
    }

    public String getPayDeadLine() {
        return payDeadLine;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public double getProdPrice() {
        return prodPrice;
    }

    public String getProdUrl() {
        return prodUrl;
    }

    public String getProdVerName() {
        return prodVerName;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getTitle() {
        return title;
    }

    public String getWebStatus() {
        return webStatus;
    }
}
