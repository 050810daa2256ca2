/*
 * Immutable pairing of an int icon with a function name; both are set once by the constructor,
 * icon first.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class AppBean implements Serializable {
    private String funcName;
    private int icon;

    public AppBean(int icon, String funcName) {
        this.icon = icon;
        this.funcName = funcName;
    }

    public String getFuncName() {
        return funcName;
    }

    public int getIcon() {
        return icon;
    }
}
