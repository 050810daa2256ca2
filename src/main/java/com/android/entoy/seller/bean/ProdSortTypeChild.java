package com.android.entoy.seller.bean;

import java.io.Serializable;

public class ProdSortTypeChild implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /** The pickers show an option by its text. */
    @Override
    public String toString() {
        return name;
    }
}
