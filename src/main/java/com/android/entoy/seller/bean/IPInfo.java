/*
 * Read-only id and name pair; id reads 0 when never filled.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class IPInfo implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
