package com.android.entoy.seller.common;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Constants shared by the screens.
 */
public class Constants {
    public static final long SEC = 1000;
    public static final long MIN = 60 * SEC;
    public static final long HOUR = 60 * MIN;
    public static final long DAY = 24 * HOUR;
    /** The app's WeChat OpenSDK entry (the same one as MyApplication.wx_api). */
    public static IWXAPI wx_api;
}
