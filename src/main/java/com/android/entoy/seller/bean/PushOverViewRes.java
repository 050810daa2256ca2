/*
 * Wraps a map from String keys to OverView values behind one getter and setter.
 */
package com.android.entoy.seller.bean;

import java.util.Map;

public class PushOverViewRes {
    private Map<String, OverView> data;

    public Map<String, OverView> getData() {
        return data;
    }

    public void setData(Map<String, OverView> data) {
        this.data = data;
    }
}
