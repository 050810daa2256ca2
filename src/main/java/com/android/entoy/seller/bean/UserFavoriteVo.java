/*
 * Holds one avatar string, null unless deserialization fills it.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;

public class UserFavoriteVo implements Serializable {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
