/*
 * Write-only query with a status string and a boxed Integer prodGuid that stays null when unset.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class UserKeepsQueryBean implements Serializable {
    private Integer prodGuid;
    private String status;

    public void setProdGuid(Integer prodGuid) {
        this.prodGuid = prodGuid;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
