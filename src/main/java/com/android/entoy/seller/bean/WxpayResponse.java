/*
 * Holds the fields of a WeChat Pay app payment request: app id, partner id, prepay id, package
 * value, nonce, timestamp and signature. All are strings with getters only, so nothing here parses
 * the timestamp or checks the signature.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class WxpayResponse implements Serializable {
    private String appId;
    private String nonceStr;
    private String packageValue;
    private String partnerId;
    private String prepayId;
    private String sign;
    private String timeStamp;

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
