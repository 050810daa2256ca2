package com.android.entoy.seller;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.android.entoy.seller.bean.UserData;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.common.BaseData;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Shared test helpers: wait for replies of the stand-in server, and log in through the app's GKService. */
public class TestUtil {

    /** Runs the main looper until the condition holds or the time is up; returns the condition. */
    public static boolean idleUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** Runs the main looper for a while, e.g. to let a reply that should change nothing arrive. */
    public static void idle(long millis) {
        idleUntil(() -> false, millis);
    }

    /**
     * Clicks a view, then runs the main looper once: ButterKnife's click listeners ignore further
     * clicks until a task that they post on the main looper has run. A task left queued by an
     * earlier test (the looper is reset between tests) would drop every click, so the flag is set
     * back first.
     */
    public static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as LoginActivity does: agentLogin, then the user info, both kept in BaseData. */
    public static UserInfo login(String mobile, String password) throws IOException {
        BaseData m = BaseData.getInstance();
        UserInfo info = new UserInfo();
        info.setMobile(mobile);
        info.setPassword(password);
        info.setCallingCode("86");
        UserData data = m.mGKService.agentLogin(info).execute().body().getData();
        BaseData.setUserData(data);
        UserInfo userInfo = m.mGKService.getUserInfo().execute().body().getData();
        BaseData.setUserInfo(userInfo);
        return userInfo;
    }
}
