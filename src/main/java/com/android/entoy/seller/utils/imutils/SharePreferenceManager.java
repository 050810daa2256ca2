package com.android.entoy.seller.utils.imutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.entoy.seller.MyApplication;

/**
 * What the IM log-in keeps on the device: its password and the avatar path.
 */
public class SharePreferenceManager {
    private static final String PREFS = "im_cache";

    private static SharedPreferences prefs() {
        return MyApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setCachedPsw(String psw) {
        prefs().edit().putString("cached_psw", psw).apply();
    }

    public static void setCachedAvatarPath(String path) {
        prefs().edit().putString("cached_avatar_path", path).apply();
    }
}
