/*
 * Read-only holder of an orderFrom string, null until filled.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class SubOrder implements Serializable {
    private String orderFrom;

    public String getOrderFrom() {
        return orderFrom;
    }
}
