/*
 * Holds one url string; with no setter, only deserialization can fill it.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class AttachmentResponse implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
