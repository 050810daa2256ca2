/*
 * Read-only content string with a contentType string beside it; neither is checked here.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class Presentation implements Serializable {
    private String content;
    private String contentType;

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }
}
