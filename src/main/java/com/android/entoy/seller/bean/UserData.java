/*
 * Read-only login result with token, refresh token and an int userId. UserToken has matching
 * userId and refreshToken fields with setters.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class UserData implements Serializable {
    private String refreshToken;
    private String token;
    private int userId;

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }
}
