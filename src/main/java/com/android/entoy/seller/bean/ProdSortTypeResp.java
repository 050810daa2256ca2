package com.android.entoy.seller.bean;

import java.io.Serializable;
import java.util.List;

public class ProdSortTypeResp implements Serializable {
    private String name;
    private List<ProdSortTypeChild> child;

    public List<ProdSortTypeChild> getChild() {
        return child;
    }

    /** The pickers show an option by its text. */
    @Override
    public String toString() {
        return name;
    }
}
