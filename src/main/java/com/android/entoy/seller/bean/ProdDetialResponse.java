/*
 * Wraps one product-detail reply: the full ProdDetail in prodVo, a shop, a forSaleNum count and a
 * list of short ProdListInfo entries. It only stores and returns these values.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;
import java.util.List;

public class ProdDetialResponse implements Serializable {
    private int forSaleNum;
    private ProdDetail prodVo;
    private List<ProdListInfo> prodVoList;
    /**
     * Separate from prodVo's own shop field. Nothing here keeps the two references alike.
     */
    private Shop shop;

    public int getForSaleNum() {
        return forSaleNum;
    }

    public void setForSaleNum(int forSaleNum) {
        this.forSaleNum = forSaleNum;
    }

    public ProdDetail getProdVo() {
        return prodVo;
    }

    public void setProdVo(ProdDetail prodVo) {
        this.prodVo = prodVo;
    }

    public List<ProdListInfo> getProdVoList() {
        return prodVoList;
    }

    public void setProdVoList(List<ProdListInfo> prodVoList) {
        this.prodVoList = prodVoList;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }
}
