package com.android.entoy.seller.bean;

import java.io.Serializable;

public class AppBean implements Serializable {
    private String funcName;
    private int icon;

    public String getFuncName() {
        return funcName;
    }

    public int getIcon() {
        return icon;
    }
}
