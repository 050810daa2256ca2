/*
 * Read-only push record with title, creation time and extraData, a raw string that this class does
 * not parse.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class PushLog implements Serializable {
    private String createAt;
    private String extraData;
    private String title;

    public String getCreateAt() {
        return createAt;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getTitle() {
        return title;
    }
}
