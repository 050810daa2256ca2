/*
 * Holds only a total count, an int that reads 0 when absent.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class TransferListResponse implements Serializable {
    private int total;

    public int getTotal() {
        return total;
    }
}
