package com.android.entoy.seller.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.entoy.seller.activity.LoginActivity;
import com.android.entoy.seller.bean.UserData;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.net.RetrofitUtil;
import com.android.entoy.seller.service.GKService;
import com.google.gson.Gson;

/**
 * App-wide data: the context, the API service, and the login state (user data with its token, and
 * the user info), which is kept in preferences across starts.
 */
public class BaseData {
    /** Mini-program page of a product; the product guid follows. */
    public static final String MINI_PROGRAM_PATH = "pages/goods/detail?id=";
    private static final String PREFS = "base_data";
    private static BaseData instance;
    public Context mContext;
    public GKService mGKService;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private BaseData(Context context) {
        mContext = context.getApplicationContext();
        prefs = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        mGKService = RetrofitUtil.getService(GKService.class);
    }

    /** Made anew by MyApplication.onCreate, for the application's context. */
    public static void init(Context context) {
        instance = new BaseData(context);
    }

    public static BaseData getInstance() {
        return instance;
    }

    public static BaseData newInstance() {
        return instance;
    }

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Whether a user is logged in. When not, and goLogin is true, the login screen opens.
     */
    public boolean checkLogin(boolean goLogin) {
        if (isLogin()) {
            return true;
        }
        if (goLogin) {
            mContext.startActivity(new Intent(mContext, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return false;
    }

    public static boolean isLogin() {
        UserData userData = getUserData();
        return userData != null && !TextUtils.isEmpty(userData.getToken());
    }

    public static UserData getUserData() {
        return instance.gson.fromJson(instance.prefs.getString("userData", null), UserData.class);
    }

    public static void setUserData(UserData userData) {
        instance.prefs.edit().putString("userData", userData == null ? null : instance.gson.toJson(userData)).apply();
    }

    public static UserInfo getUserInfo() {
        return instance.gson.fromJson(instance.prefs.getString("userInfo", null), UserInfo.class);
    }

    public static void setUserInfo(UserInfo userInfo) {
        instance.prefs.edit().putString("userInfo", userInfo == null ? null : instance.gson.toJson(userInfo)).apply();
    }

    public static void setCaptchaToken(String token) {
        instance.prefs.edit().putString("captchaToken", token).apply();
    }

    /** The token a request carries: the logged-in user's, else the captcha token. */
    public static String getToken() {
        if (instance == null) {
            return null;
        }
        return isLogin() ? getUserData().getToken() : instance.prefs.getString("captchaToken", null);
    }

    public static boolean getFundMingxiIsShow() {
        return instance.prefs.getBoolean("fundMingxiIsShow", true);
    }

    public static void setFundMingxiIsShow(boolean show) {
        instance.prefs.edit().putBoolean("fundMingxiIsShow", show).apply();
    }
}
