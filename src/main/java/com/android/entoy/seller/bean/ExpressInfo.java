/*
 * Read-only shipping record with company name, company code and tracking number; OrderInfo holds a
 * list of these.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class ExpressInfo implements Serializable {
    private String expressCompany;
    private String expressCompanyCode;
    private String expressNo;

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressCompanyCode() {
        return expressCompanyCode;
    }

    public String getExpressNo() {
        return expressNo;
    }
}
