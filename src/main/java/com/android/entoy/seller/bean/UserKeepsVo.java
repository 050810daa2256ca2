/*
 * Read-only kept item row with a string id, title, user name, product URL, version name, web
 * status and an int quantity.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class UserKeepsVo implements Serializable {
    private String id;
    /**
     * amount is a boxed Double, so it may be null, and unboxing a null amount for arithmetic
     * throws NullPointerException.
     */
    private Double amount;
    private String prodUrl;
    private String prodVerName;
    private int quantity;
    private String title;
    private String userName;
    private String webStatus;

    public String getId() {
        return id;
    }

    public Double getAmount() {
        return amount;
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

    public String getUserName() {
        return userName;
    }

    public String getWebStatus() {
        return webStatus;
    }
}
