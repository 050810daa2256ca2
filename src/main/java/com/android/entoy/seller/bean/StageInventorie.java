/*
 * Stores one stage's inventory record as a Serializable bean. Timestamps, product type and stage
 * are held as Strings, and ids and counts as Integer wrappers. The accessors come first, and most
 * of the fields they read are declared at the end of the class.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

/**
 *预定商品库存
 */
public class StageInventorie implements Serializable{
    /**
     * Timestamps are plain Strings. Nothing here parses them or checks that updateAt follows
     * createAt.
     */
    private String createAt;

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public String getProdType() {
        return prodType;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public Integer getEachNumber() {
        return eachNumber;
    }

    public void setEachNumber(Integer eachNumber) {
        this.eachNumber = eachNumber;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getProdGuid() {
        return prodGuid;
    }

    public void setProdGuid(Integer prodGuid) {
        this.prodGuid = prodGuid;
    }

    /**
     * remaining and saleNumber are stored independently. No method keeps them consistent with
     * eachNumber or with each other.
     */
    public Integer getRemaining() {
        return remaining;
    }

    public void setRemaining(Integer remaining) {
        this.remaining = remaining;
    }

    public Integer getSaleNumber() {
        return saleNumber;
    }

    public void setSaleNumber(Integer saleNumber) {
        this.saleNumber = saleNumber;
    }

    /**
     * version is a plain Integer with no increment logic here. It changes only when setVersion is
     * called.
     */
    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    private String updateAt;
    private String prodType;
    private String stage;
    private Integer eachNumber;
    private Integer id;
    private Integer prodGuid;
    private Integer remaining;
    private Integer saleNumber;
    private Integer version;
}
