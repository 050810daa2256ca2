/*
 * Tests of the shop tab on the main screen. main() logs in, builds MainActivity and waits for the
 * balance, and shopTab then finds the tab's fragment among those attached. withStatus copies the
 * cached user with a different shop status, and passing it to showInfoSuc runs every status under
 * one login without changing the server. The tests check the status labels, which rows the studio
 * account hides, which entries stay clickable, and the popups opened from the tip and reminder.
 */
package com.android.entoy.seller.shop;

import static com.android.entoy.seller.TestUtil.click;
import static com.android.entoy.seller.TestUtil.idleUntil;
import static com.android.entoy.seller.TestUtil.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.MainActivity;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.fragment.MainShopFragment;
import com.android.entoy.seller.utils.GsonUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shop tab of the main screen (S8-S10) and the rules it rests on, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ShopTabTest {

    /** Logs in, opens the main screen and waits until the shop tab shows the shop's balance. */
    private static MainActivity main(String mobile) throws Exception {
        // All the accounts used here share the password abc123.
        login(mobile, "abc123");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The balance text stays empty until the shop data has loaded, so a non-empty balance is
        // taken as the sign that the tab is filled.
        assertTrue(idleUntil(() -> text(activity, R.id.tv_zhanghuyue).length() > 0, 5000));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static MainShopFragment shopTab(MainActivity activity) {
        // Scans the fragments attached to the activity's support manager and fails with
        // AssertionError when none is a MainShopFragment.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainShopFragment) {
                return (MainShopFragment) fragment;
            }
        }
        throw new AssertionError("no shop tab");
    }

    /** The logged-in user as the server gave it, with the shop in another status. */
    private static UserInfo withStatus(String status) {
        // Serializes the cached user to a JSON tree and overwrites shop.status in that tree, so
        // the cached object itself is left unchanged. A user without a shop object gives a
        // NullPointerException.
        JsonObject json = GsonUtil.gson.toJsonTree(BaseData.getUserInfo()).getAsJsonObject();
        json.getAsJsonObject("shop").addProperty("status", status);
        return GsonUtil.gson.fromJson(json, UserInfo.class);
    }

    private static PopupWindow latestPopup() {
        // Returns the popup Robolectric recorded most recently for the application, or null if
        // none has been shown yet.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void s8TheDashboardShowsTheShopItsFiguresAndStatus() throws Exception {
        MainActivity activity = main("13800000001");
        assertEquals("玩具小铺", text(activity, R.id.tv_shop_name));
        assertEquals("运营中", text(activity, R.id.tv_shop_status));
        // The balance is shown with two decimals, 1580.00.
        assertEquals("1580.00", text(activity, R.id.tv_zhanghuyue));
        // The pending-settlement figure loads separately from the balance, so it needs its own
        // wait.
        assertTrue(idleUntil(() -> text(activity, R.id.tv_daijiesuan).length() > 0, 5000));
        assertEquals("123456789", text(activity, R.id.tv_qqqun));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_dianpudizhi).getVisibility());
        assertTrue(activity.findViewById(R.id.rl_shop_info).isClickable());
    }

    @Test
    public void s8AStudioHidesTheAddressAndMainBusinessRows() throws Exception {
        MainActivity activity = main("13800000002");
        // For the studio account, the introduction row gets the studio label and the address and
        // main-business rows are hidden.
        assertEquals("工作室简介", text(activity, R.id.tv_dpjj));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_dianpudizhi).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_dianpuzhuying).getVisibility());
    }

    @Test
    public void s8BStatusLabelsAndTheEntriesThatClosedShopsDisable() throws Exception {
        MainActivity activity = main("13800000001");
        // Each pair is a status code and its expected label. OPENING comes last, so the tab ends
        // the loop back in the open state.
        String[][] cases = {{"PRE_CONFIRM", "审核中，请耐心等候"}, {"CLOSED", "已关闭"}, {"FREEZE", "已冻结"}, {"DELETE", "已删除"}, {"OPENING", "运营中"}};
        for (String[] c : cases) {
            shopTab(activity).showInfoSuc(withStatus(c[0]));
            assertEquals(c[1], text(activity, R.id.tv_shop_status));
            boolean open = c[0].equals("OPENING");
            for (int id : new int[]{R.id.rl_shop_info, R.id.ll_wodezijin, R.id.ll_zhanghuyue, R.id.ll_daijiesuan, R.id.ll_dianpujianjie,
                    R.id.ll_dianpudizhi, R.id.ll_dianpuzhuying, R.id.ll_qqqun, R.id.ll_weixin, R.id.ll_jiaoyimima}) {
                // Only OPENING leaves all ten entries clickable. The status code is used as the
                // assertion message, so a failure names its case.
                assertEquals(c[0], open, activity.findViewById(id).isClickable());
            }
            // For any status other than OPENING, tapping the product tab must leave the shop tab
            // selected, so switching tabs is blocked.
            if (!open) {
                click(activity.findViewById(R.id.ll_tab_prod));
                assertTrue(c[0], activity.findViewById(R.id.ll_tab_shop).isSelected());
            }
            // The tip icon shows only for PRE_CONFIRM and FREEZE and is hidden for CLOSED, DELETE
            // and OPENING.
            boolean tip = c[0].equals("PRE_CONFIRM") || c[0].equals("FREEZE");
            assertEquals(tip ? View.VISIBLE : View.GONE, activity.findViewById(R.id.iv_shop_close_tip).getVisibility());
        }
    }

    @Test
    public void s9TheTipPopupOfAFrozenShop() throws Exception {
        MainActivity activity = main("13800000001");
        shopTab(activity).showInfoSuc(withStatus("FREEZE"));
        click(activity.findViewById(R.id.iv_shop_close_tip));
        // The popup appears after the tap, so the test polls until one exists and is showing.
        assertTrue(idleUntil(() -> latestPopup() != null && latestPopup().isShowing(), 5000));
        assertEquals("已冻结", ((TextView) latestPopup().getContentView().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("您的店铺因违反平台规则已被冻结，如有疑问请联系客服。",
                ((TextView) latestPopup().getContentView().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void s10TurnOffTheEarlyCollectionReminder() throws Exception {
        MainActivity activity = main("13800000001");
        View reminder = activity.findViewById(R.id.ll_tqsk);
        // The reminder row appears only after loading, so its visibility is polled before it is
        // tapped.
        assertTrue(idleUntil(() -> reminder.getVisibility() == View.VISIBLE, 5000));
        click(reminder);
        // The popup's do-not-remind item hides the reminder row and closes the popup.
        click(latestPopup().getContentView().findViewById(R.id.ll_buzaitixing));
        assertTrue(idleUntil(() -> reminder.getVisibility() == View.GONE, 5000));
        assertFalse(latestPopup().isShowing());
    }
}
