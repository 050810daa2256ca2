package com.android.entoy.seller.bean;

import java.io.Serializable;
import java.util.List;

public class ProdSortTypeResp implements Serializable {
    private List<ProdSortTypeChild> child;

    public List<ProdSortTypeChild> getChild() {
        return child;
    }
}
