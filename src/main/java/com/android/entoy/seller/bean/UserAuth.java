/*
 * Form of verification data set field by field: auth type, shop type, return URL, name, number,
 * face and back images, company name, credit code, legal person and business license image.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class UserAuth implements Serializable {
    /**
     * All fields are Strings and start null; any left unset stay null.
     */
    private String businessLicenseImg;
    private String authType;
    private String backImg;
    private String companyName;
    private String creditCode;
    private String faceImg;
    private String legalPerson;
    private String name;
    private String num;
    private String returnUrl;
    private String shopType;

    public void setBusinessLicenseImg(String businessLicenseImg) {
        this.businessLicenseImg = businessLicenseImg;
    }

    /**
     * authType is the only field with a getter, so it is the one value callers can read back.
     */
    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }
}
