/*
 * Read-only summary of InOutVo entries with totalIn and totalOut doubles. The totals arrive with
 * the object; nothing here sums the list.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;
import java.util.List;

public class InOutTotalVo implements Serializable {
    private List<InOutVo> list;
    private double totalIn;
    private double totalOut;

    public List<InOutVo> getList() {
        return list;
    }

    public double getTotalIn() {
        return totalIn;
    }

    public double getTotalOut() {
        return totalOut;
    }
}
