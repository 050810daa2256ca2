/*
 * Holds only a series name, readable through its getter.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class WorksSeries implements Serializable {
    private String seriesName;

    public String getSeriesName() {
        return seriesName;
    }
}
