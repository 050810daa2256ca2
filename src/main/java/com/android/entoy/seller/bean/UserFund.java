/*
 * Read-only funds record with an int guid and totalAmount and withdrawalAmount doubles; nothing
 * here checks that one bounds the other.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class UserFund implements Serializable {
    private int guid;
    private double totalAmount;
    private double withdrawalAmount;

    public int getGuid() {
        return guid;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getWithdrawalAmount() {
        return withdrawalAmount;
    }
}
