/*
 * Write-only request of soIds and soType; setSoIds keeps the caller's list itself, so later edits
 * to that list show here.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;
import java.util.List;

public class PayRequest implements Serializable {
    private List<String> soIds;
    private String soType;

    public void setSoIds(List<String> soIds) {
        this.soIds = soIds;
    }

    public void setSoType(String soType) {
        this.soType = soType;
    }
}
