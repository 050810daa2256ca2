/*
 * Holds an unread count, an int that reads 0 when absent.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class OverView implements Serializable {
    private int unreadCount;

    public int getUnreadCount() {
        return unreadCount;
    }
}
