/*
 * Mutable count entry with name and state strings. count is an Integer, so it can be null, and
 * unboxing a null count into an int throws NullPointerException.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class OrderCountBean implements Serializable {
    private Integer count;
    private String name;
    private String state;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
