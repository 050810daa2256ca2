/*
 * Bundles four values, lastId, num, saleType and title, into one bean with plain accessors and no
 * logic.
 */
package com.android.entoy.seller.bean;

public class WorksSearchVo {
    /**
     * All fields are wrapper or reference types with no defaults, so each stays null until its
     * setter is called.
     */
    private Integer lastId;
    private Integer num;
    private Integer saleType;

    public Integer getSaleType() {
        return saleType;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getLastId() {
        return lastId;
    }

    public void setLastId(Integer lastId) {
        this.lastId = lastId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;

}
