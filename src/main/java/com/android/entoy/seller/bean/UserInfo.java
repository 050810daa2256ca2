/*
 * User profile that mixes read fields with write-only ones. It reads id, studio id, mobile, user
 * type, aliName and wxName with bindAli and bindWx flags, and a nested Shop. Calling code, id
 * number, password, SMS code and transaction password are reached only through setters.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /**
     * studioId is a boxed Integer that may be null, while id is an int that reads 0 when absent.
     */
    private Integer studioId;
    private int id;
    private String aliName;
    private String mobile;
    private Shop shop;
    private String userType;
    private String wxName;
    private boolean bindAli;
    private boolean bindWx;
    /**
     * haveTransactionPassword has both a getter and a setter, so callers can change it on the
     * object in place.
     */
    private boolean haveTransactionPassword;
    /**
     * These five fields have setters but no getters; they leave the object only through
     * serialization of its fields.
     */
    private String callingCode;
    private String idNo;
    private String password;
    private String smsCode;
    private String transactionPassword;

    public Integer getStudioId() {
        return studioId;
    }

    public int getId() {
        return id;
    }

    public String getAliName() {
        return aliName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Shop getShop() {
        return shop;
    }

    public String getUserType() {
        return userType;
    }

    public String getWxName() {
        return wxName;
    }

    public boolean isBindAli() {
        return bindAli;
    }

    public boolean isBindWx() {
        return bindWx;
    }

    public boolean isHaveTransactionPassword() {
        return haveTransactionPassword;
    }

    public void setHaveTransactionPassword(boolean haveTransactionPassword) {
        this.haveTransactionPassword = haveTransactionPassword;
    }

    public void setCallingCode(String callingCode) {
        this.callingCode = callingCode;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setTransactionPassword(String transactionPassword) {
        this.transactionPassword = transactionPassword;
    }
}
