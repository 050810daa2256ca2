/*
 * Serializable holder of the same five inventory quantities as Inventorie, but every field here is
 * a primitive int. An unset quantity therefore reads 0 rather than null and cannot be told apart
 * from a real zero. Accessors store and return fields unchanged, and using them in int arithmetic
 * never throws on a missing value.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class Inventories implements Serializable {
    private int internationalInventory;
    private int eachNumber;
    private int inventory;
    private int keepEachNumber;
    private int keepInventory;

    public int getInternationalInventory() {
        return internationalInventory;
    }

    public void setInternationalInventory(int internationalInventory) {
        this.internationalInventory = internationalInventory;
    }

    public int getEachNumber() {
        return eachNumber;
    }

    public void setEachNumber(int eachNumber) {
        this.eachNumber = eachNumber;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public int getKeepEachNumber() {
        return keepEachNumber;
    }

    public void setKeepEachNumber(int keepEachNumber) {
        this.keepEachNumber = keepEachNumber;
    }

    public int getKeepInventory() {
        return keepInventory;
    }

    public void setKeepInventory(int keepInventory) {
        this.keepInventory = keepInventory;
    }
}
