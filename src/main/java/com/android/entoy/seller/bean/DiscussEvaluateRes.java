/*
 * Plain holder for a reply carrying two counts, disCnt and evaCnt, and one page of Evaluate items.
 * Accessors store and return fields unchanged, and the counts read 0 when never set.
 */
package com.android.entoy.seller.bean;

public class DiscussEvaluateRes {
    private int disCnt;

    private int evaCnt;

    private IPage<Evaluate> pageList;

    public int getDisCnt() {
        return disCnt;
    }

    public void setDisCnt(int disCnt) {
        this.disCnt = disCnt;
    }

    public int getEvaCnt() {
        return evaCnt;
    }

    public void setEvaCnt(int evaCnt) {
        this.evaCnt = evaCnt;
    }

    public IPage<Evaluate> getPageList() {
        return pageList;
    }

    public void setPageList(IPage<Evaluate> pageList) {
        this.pageList = pageList;
    }
}
