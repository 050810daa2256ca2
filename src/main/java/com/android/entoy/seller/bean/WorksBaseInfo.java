/*
 * Read-only summary of a work: title, title image, reference price and sales count. The primitive
 * price and sales count read as 0 when absent.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class WorksBaseInfo implements Serializable {
    private double referencePrice;
    private int sales;
    private String title;
    private String titleImage;

    public double getReferencePrice() {
        return referencePrice;
    }

    public int getSales() {
        return sales;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleImage() {
        return titleImage;
    }
}
