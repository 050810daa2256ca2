/*
 * Image reference with url, fileType and businessType; Evaluate holds lists of these. Callers can
 * set all three, but businessType has no getter, so it cannot be read back.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class RefImgInfo implements Serializable {
    private String businessType;
    private String fileType;
    private String url;

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
