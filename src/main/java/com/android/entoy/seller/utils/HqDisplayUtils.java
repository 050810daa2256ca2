/*
 * Each call reads the display metrics afresh through the application instance, so the values
 * follow configuration changes such as rotation.
 */
package com.android.entoy.seller.utils;

import android.util.DisplayMetrics;

import com.android.entoy.seller.MyApplication;

/**
 * Screen sizes and dp conversion, from the application's display metrics.
 */
public class HqDisplayUtils {

    private static DisplayMetrics metrics() {
        return MyApplication.getInstance().getResources().getDisplayMetrics();
    }

    public static int dipToPixel(float dip) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28.
        return (int) (dip * metrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
