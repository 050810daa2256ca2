/*
 * Write-only order query with a status string, a boxed Integer prodGuid that stays null when
 * unset, and ignoreInvalid, a primitive that defaults to false.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class UserOrdersQueryBean implements Serializable {
    private boolean ignoreInvalid;
    private Integer prodGuid;
    private String status;

    public void setIgnoreInvalid(boolean ignoreInvalid) {
        this.ignoreInvalid = ignoreInvalid;
    }

    public void setProdGuid(Integer prodGuid) {
        this.prodGuid = prodGuid;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
