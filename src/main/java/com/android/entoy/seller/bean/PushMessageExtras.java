/*
 * Holds the extra values that go with a push message: object, order, transfer-order and dynamic
 * ids, a buy-or-sell number and a message type, all read and written through plain accessors.
 */
package com.android.entoy.seller.bean;

/**
 * 推送信息附带
 */
public class PushMessageExtras {
    private String objectId;
    /**
     * Integer wrapper, so null stands for no value. The class does not restrict which numbers are
     * stored.
     */
    private Integer buyOrSell;
    private String transferOrderId;
    private String orderId;
    /**
     * The field name starts with a capital letter, unlike its accessors getPushMessageType and
     * setPushMessageType. The setter can assign it without this. because its parameter is spelled
     * in lower case.
     */
    private String PushMessageType;
    private Integer dynamicId;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public Integer getBuyOrSell() {
        return buyOrSell;
    }

    public void setBuyOrSell(Integer buyOrSell) {
        this.buyOrSell = buyOrSell;
    }

    public String getTransferOrderId() {
        return transferOrderId;
    }

    public void setTransferOrderId(String transferOrderId) {
        this.transferOrderId = transferOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPushMessageType() {
        return PushMessageType;
    }

    public void setPushMessageType(String pushMessageType) {
        PushMessageType = pushMessageType;
    }

    public Integer getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(Integer dynamicId) {
        this.dynamicId = dynamicId;
    }
}
