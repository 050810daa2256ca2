/*
 * Mutable product search query with page number and size, title, state, sale state, sort way and a
 * reserved flag. Only pageSize and saleState have getters.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class SearchProdVo implements Serializable {
    /**
     * Unset ints stay 0, so a page number or size never set goes out as 0.
     */
    private int pageNum;
    private int pageSize;
    /**
     * reserved is a boxed Boolean with three states: true, false, and null when never set.
     */
    private Boolean reserved;
    private String saleState;
    private String sortWay;
    private String state;
    private String title;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setReserved(Boolean reserved) {
        this.reserved = reserved;
    }

    public String getSaleState() {
        return saleState;
    }

    public void setSaleState(String saleState) {
        this.saleState = saleState;
    }

    public void setSortWay(String sortWay) {
        this.sortWay = sortWay;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
