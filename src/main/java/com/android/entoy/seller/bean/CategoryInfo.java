/*
 * Carries a code that callers set; the class offers no getter to read it back.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class CategoryInfo implements Serializable {
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
