/*
 * Write-only pair of userId and refreshToken; userId is an int and stays 0 if never set.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class UserToken implements Serializable {
    private int userId;
    private String refreshToken;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
