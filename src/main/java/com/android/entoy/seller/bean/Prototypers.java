/*
 * Read-only holder of a single name, null unless deserialization fills it.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class Prototypers implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
