/*
 * Query object for paged discussion or evaluation searches; callers set a guid, business type,
 * page number, page size and type.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class DiscussEvaluateSearchVo implements Serializable {
    private String guid;
    private int businessTypeEnum;
    /**
     * Unset ints stay 0. pageSize is the only field with a getter, so callers can read back the
     * size they set.
     */
    private int pageNum;
    private int pageSize;
    private int type;

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setBusinessTypeEnum(int businessTypeEnum) {
        this.businessTypeEnum = businessTypeEnum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(int type) {
        this.type = type;
    }
}
