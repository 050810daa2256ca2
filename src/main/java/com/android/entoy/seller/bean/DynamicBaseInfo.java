/*
 * Read-only entry with content, an infoType string and a time string; none is parsed here, so any
 * format passes through unchanged.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class DynamicBaseInfo implements Serializable {
    private String content;
    private String infoType;
    private String time;

    public String getContent() {
        return content;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getTime() {
        return time;
    }
}
