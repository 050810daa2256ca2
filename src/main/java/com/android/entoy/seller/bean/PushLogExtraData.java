/*
 * Read-only details with action, product image, product name and user name strings, none of which
 * is checked or parsed here.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class PushLogExtraData implements Serializable {
    private String action;
    private String prodImage;
    private String prodName;
    private String userName;

    public String getAction() {
        return action;
    }

    public String getProdImage() {
        return prodImage;
    }

    public String getProdName() {
        return prodName;
    }

    public String getUserName() {
        return userName;
    }
}
