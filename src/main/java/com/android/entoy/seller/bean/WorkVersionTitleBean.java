/*
 * Pairs a version title's name with an int tag. The tag reads as 0 until it is set.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class WorkVersionTitleBean implements Serializable {
    private String name;
    private int tag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
