package com.android.entoy.seller.utils;

import com.google.gson.Gson;

/**
 * The one Gson instance the app shares for its own JSON (intent extras, push extras).
 */
public class GsonUtil {
    public static Gson gson = new Gson();
}
