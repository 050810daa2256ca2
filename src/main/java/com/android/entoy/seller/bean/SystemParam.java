/*
 * Holds one value string, with no setter or key of its own.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class SystemParam implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }
}
