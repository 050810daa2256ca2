/*
 * Holds the short form of a product for list display: id, title, tag, price text, images and
 * collect count. Every accessor stores or returns its value unchanged.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 猜你想卖的商品
 */
public class ProdListInfo implements Serializable{
    /**
     * A boxed Integer, unlike ProdDetail's int collectNum. It is null until set, and unboxing null
     * into an int throws NullPointerException.
     */
    private Integer collectNum;//收藏量

    private List<RefImgInfo> attachments;
    private int guid;
    /**
     * Kept as text, like ProdDetail's referencePrice. No numeric parsing is done here.
     */
    private String referencePrice;//参考价格
    private String tag;//商品标签(状态)
    private String title;//商品标题

    public Integer getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(Integer collectNum) {
        this.collectNum = collectNum;
    }

    public List<RefImgInfo> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<RefImgInfo> attachments) {
        this.attachments = attachments;
    }

    public int getGuid() {
        return guid;
    }

    public void setGuid(int guid) {
        this.guid = guid;
    }



    public String getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
