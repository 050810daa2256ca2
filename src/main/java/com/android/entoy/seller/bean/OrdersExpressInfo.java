/*
 * Mutable shipping record filled by setters with order id, company, company code and tracking
 * number. Only expressCompanyCode has a getter, so it is the one value callers can read back after
 * setting it.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class OrdersExpressInfo implements Serializable {
    private String orderId;
    private String expressCompany;
    private String expressCompanyCode;
    private String expressNo;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public String getExpressCompanyCode() {
        return expressCompanyCode;
    }

    public void setExpressCompanyCode(String expressCompanyCode) {
        this.expressCompanyCode = expressCompanyCode;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }
}
