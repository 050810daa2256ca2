/*
 * One page of results of type T: a records list and an int total.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;
import java.util.List;

public class IPage<T> implements Serializable {
    private List<T> records;
    private int total;

    public List<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
