/*
 * Wraps the JPush push and IM calls the account flow needs: it sets and removes the push alias,
 * and logs the IM user in and out.
 */
package com.android.entoy.seller.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.android.entoy.seller.MyApplication;
import com.blankj.utilcode.util.LogUtils;

/**
 * Push alias and IM log-in of the seller (IM user name agent_<userId>).
 */
public class JPushUtil {

    public static void loginJpush(Context context, String alias) {
        // The 1 is the sequence number handed to the SDK; deleteAlias in logout passes the same
        // number.
        JPushInterface.setAlias(context, 1, alias);
    }

    public static void loginJIM(int userId, String password) {
        JMessageClient.login("agent_" + userId, password, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                // The outcome is only written to the log. Callers get no result back from this
                // method.
                LogUtils.d("JIM login: " + responseCode + " " + responseMessage);
            }
        });
    }

    public static void logout() {
        JPushInterface.deleteAlias(MyApplication.getInstance(), 1);
        JMessageClient.logout();
    }
}
