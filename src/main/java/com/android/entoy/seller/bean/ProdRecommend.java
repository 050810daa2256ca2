/*
 * Carries a forSaleNum count, a shop and a ProdListInfo list, the same fields as
 * ProdDetialResponse minus prodVo. Unlike that class, it does not implement Serializable.
 */
package com.android.entoy.seller.bean;

import java.util.List;

public class ProdRecommend {
    private int forSaleNum;
    private Shop shop;
    private List<ProdListInfo> prodVoList;//猜你想卖商品列表

    public int getForSaleNum() {
        return forSaleNum;
    }

    public void setForSaleNum(int forSaleNum) {
        this.forSaleNum = forSaleNum;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public List<ProdListInfo> getProdVoList() {
        return prodVoList;
    }

    public void setProdVoList(List<ProdListInfo> prodVoList) {
        this.prodVoList = prodVoList;
    }
}
