/*
 * Serializable holder of five inventory quantities with plain accessors. Only
 * internationalInventory is a primitive int, which reads 0 when unset. The other four are Integer
 * and stay null until set, so assigning an unset one from its getter to an int throws
 * NullPointerException. Inventories holds the same five fields, all as primitives.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class Inventorie implements Serializable {
    private int internationalInventory;
    private Integer eachNumber;
    private Integer inventory;
    private Integer keepEachNumber;
    private Integer keepInventory;

    public int getInternationalInventory() {
        return internationalInventory;
    }

    public void setInternationalInventory(int internationalInventory) {
        this.internationalInventory = internationalInventory;
    }

    public Integer getEachNumber() {
        return eachNumber;
    }

    public void setEachNumber(Integer eachNumber) {
        this.eachNumber = eachNumber;
    }

    public Integer getInventory() {
        return inventory;
    }

    public void setInventory(Integer inventory) {
        this.inventory = inventory;
    }

    public Integer getKeepEachNumber() {
        return keepEachNumber;
    }

    public void setKeepEachNumber(Integer keepEachNumber) {
        this.keepEachNumber = keepEachNumber;
    }

    public Integer getKeepInventory() {
        return keepInventory;
    }

    public void setKeepInventory(Integer keepInventory) {
        this.keepInventory = keepInventory;
    }
}
