/*
 * Tests for the settings screen. They cover the masked phone number, the early-collection switch
 * (including the case where the shop forbids it), the version check and logging out. Every test
 * goes through open(), which logs in as the same account and then builds the activity. Server
 * state is read back through getShopSwitchAndRemind.
 */
package com.android.entoy.seller.shop;

import static com.android.entoy.seller.TestUtil.click;
import static com.android.entoy.seller.TestUtil.idleUntil;
import static com.android.entoy.seller.TestUtil.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.HomeActivity;
import com.android.entoy.seller.activity.SettingActivity;
import com.android.entoy.seller.bean.Shop;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings (T1-T3) and logging out (A10), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ShopSettingTest {

    /**
     * Login comes before setup so the screen is built for the logged-in account.
     */
    private static SettingActivity open() throws Exception {
        login("13800000001", "abc123");
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static Shop serverShop() throws Exception {
        return BaseData.getInstance().mGKService.getShopSwitchAndRemind().execute().body().getData();
    }

    @Test
    public void t1TheEyeShowsAndHidesThePhoneNumber() throws Exception {
        SettingActivity activity = open();
        TextView phone = activity.findViewById(R.id.tv_phone);
        // The masked form keeps the first three and last four digits and replaces the middle four
        // with asterisks: 13800000001 shows as 138****0001.
        assertEquals("138****0001", phone.getText().toString());
        // Each tap on the eye toggles between the full and the masked number; two taps return to
        // the masked form.
        click(activity.findViewById(R.id.iv_eye));
        assertEquals("13800000001", phone.getText().toString());
        click(activity.findViewById(R.id.iv_eye));
        assertEquals("138****0001", phone.getText().toString());
    }

    @Test
    public void t2TurnEarlyCollectionOff() throws Exception {
        SettingActivity activity = open();
        Switch sw = activity.findViewById(R.id.sw_tqsk);
        // The switch becomes checked once the settings load; waiting for it keeps the later change
        // from racing the initial state.
        assertTrue(idleUntil(sw::isChecked, 5000));
        // Setting pressed before setChecked makes the change look like a touch rather than a
        // programmatic update.
        sw.setPressed(true);
        sw.setChecked(false);
        // Polls the server until the switch status reads CLOSED. A failing request counts as not
        // yet, so polling goes on until 5000 ms have passed.
        assertTrue(idleUntil(() -> {
            try {
                return "CLOSED".equals(serverShop().getShopSwitch().getStatus());
            } catch (Exception e) {
                return false;
            }
        }, 5000));
    }

    @Test
    public void t2AForbiddenSwitchOnlyTellsWhy() throws Exception {
        SettingActivity activity = open();
        Switch sw = activity.findViewById(R.id.sw_tqsk);
        assertTrue(idleUntil(sw::isChecked, 5000));
        // Round-trips the server's shop through JSON and swaps the forbidden value from CLOSED to
        // OPENING in the text. The replace has an effect only when the serialized field matches
        // that exact compact form.
        Shop shop = GsonUtil.gson.fromJson(GsonUtil.gson.toJson(serverShop()).replace("\"forbidden\":\"CLOSED\"", "\"forbidden\":\"OPENING\""), Shop.class);
        // Passes the changed shop straight to the screen, so the server's own setting stays
        // unchanged.
        activity.showSwitchAndRemind(shop);
        long now = SystemClock.uptimeMillis();
        // Only a down event is sent; the test expects it to be caught at once, leaving the
        // explaining toast and the switch still checked.
        sw.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals("您的店铺提前收款功能不可使用，若有疑问，请联系客服。", ShadowToast.getTextOfLatestToast());
        assertTrue(sw.isChecked());
    }

    @Test
    public void t3TheUpdateCheckReadsTheVersionFromTheServer() throws Exception {
        SettingActivity activity = open();
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        // The update row asks the server, and the up-to-date toast arrives later, so it is polled.
        click(activity.findViewById(R.id.ll_version_up));
        assertTrue(idleUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void a10LogOutLandsOnTheHomeScreen() throws Exception {
        SettingActivity activity = open();
        // The first logout tap only opens a confirmation popup; the popup has its own tv_logout
        // view, and tapping that confirms.
        click(activity.findViewById(R.id.tv_logout));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.tv_logout));
        assertTrue(idleUntil(activity::isFinishing, 5000));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // After confirming, the screen finishes, the home screen is started and BaseData no longer
        // reports a login.
        assertFalse(BaseData.isLogin());
    }
}
