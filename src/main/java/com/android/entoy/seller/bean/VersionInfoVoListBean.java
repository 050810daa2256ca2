/*
 * Holds one version of a work as plain data: prices, brokerage, dimensions, material, quota, stock
 * and reference images. WorkInfoVo and WorksDetailVo each carry a list of these. The class has no
 * logic beyond its accessors. Being Serializable, a whole list can be passed on by Java
 * serialization.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;
import java.util.List;

public class VersionInfoVoListBean implements Serializable {
    /**
     * Boxed Double fields are null when no value was set, unlike originalPrice below. Unboxing a
     * null one into a double throws NullPointerException.
     */
    private Double internationalDepositPrice;
    private Double internationalOriginalPrice;
    private Double internationalProcureBrokerage;
    private Double procureBrokerage;
    private BrokerageInfo brokerageInfo;
    private Double depositPrice;
    /**
     * Depth, height, length (longs), width and weight are kept as text. Any unit or number format
     * passes through unchanged, and nothing here parses them.
     */
    private String depth;
    private String high;
    private Inventories inventories;
    private String longs;
    private String material;
    private String name;
    /**
     * Primitive, so an unset original price reads as 0.0, not null. A caller cannot tell a missing
     * price from a zero one.
     */
    private double originalPrice;
    private String quota;
    /**
     * The setter stores the list reference it is given and the getter returns that same reference,
     * so a change made through either is seen by this object too.
     */
    private List<RefImgInfo> refImgInfos;
    private Double reservePrice;
    private String scale;
    private String weight;
    private String wide;

    public void setInternationalDepositPrice(Double internationalDepositPrice) {
        this.internationalDepositPrice = internationalDepositPrice;
    }

    public void setInternationalOriginalPrice(Double internationalOriginalPrice) {
        this.internationalOriginalPrice = internationalOriginalPrice;
    }

    public void setInternationalProcureBrokerage(Double internationalProcureBrokerage) {
        this.internationalProcureBrokerage = internationalProcureBrokerage;
    }

    public void setProcureBrokerage(Double procureBrokerage) {
        this.procureBrokerage = procureBrokerage;
    }

    public BrokerageInfo getBrokerageInfo() {
        return brokerageInfo;
    }

    public Double getDepositPrice() {
        return depositPrice;
    }

    public void setDepositPrice(Double depositPrice) {
        this.depositPrice = depositPrice;
    }

    public String getDepth() {
        return depth;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public Inventories getInventories() {
        return inventories;
    }

    public void setInventories(Inventories inventories) {
        this.inventories = inventories;
    }

    public String getLongs() {
        return longs;
    }

    public void setLongs(String longs) {
        this.longs = longs;
    }

    public String getMaterial() {
        return material;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public List<RefImgInfo> getRefImgInfos() {
        return refImgInfos;
    }

    public void setRefImgInfos(List<RefImgInfo> refImgInfos) {
        this.refImgInfos = refImgInfos;
    }

    public Double getReservePrice() {
        return reservePrice;
    }

    public String getScale() {
        return scale;
    }

    public String getWeight() {
        return weight;
    }

    public String getWide() {
        return wide;
    }

    public void setWide(String wide) {
        this.wide = wide;
    }
}
