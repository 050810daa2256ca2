/*
 * Covers shipping from the order detail screen as the seeded agent. A paid order is shipped by
 * picking a courier and entering a tracking number, a shipped order's logistics are edited, a
 * shipment is tracked and its number copied, and incomplete input is refused. detail() opens an
 * order and waits for its reply, shipScreen() presses the logistics button and builds the started
 * ship screen, and pickCompany() drives the courier picker dialog. Results are checked on toasts,
 * on a reopened detail screen, and on the server through GKService.
 */
package com.android.entoy.seller.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.TestUtil;
import com.android.entoy.seller.activity.OrderDetailActivity;
import com.android.entoy.seller.activity.OrderShipActivity;
import com.android.entoy.seller.activity.WuliuDetailActivity;
import com.android.entoy.seller.common.BaseData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** O5 ship or edit the logistics, O6 track, and the ship screen's checks, as the seeded agent. */
@RunWith(RobolectricTestRunner.class)
public class OrderShipTest {

    /**
     * Runs before each test, so the orders opened below load for a logged-in agent.
     */
    @Before
    public void login() throws Exception {
        OrderScreens.loginAgent();
    }

    /**
     * Builds the detail screen and waits up to 5 seconds until its amount is filled, the sign that
     * the order reply was bound.
     */
    private static OrderDetailActivity detail(String orderId) {
        OrderDetailActivity a = OrderScreens.open(OrderDetailActivity.class, new Intent().putExtra("order_id", orderId));
        TestUtil.idleUntil(() -> ((TextView) a.findViewById(R.id.tv_order_amount)).length() > 0, 5000);
        return a;
    }

    /** The ship screen that the detail's 发货 / 修改物流 button opens, with the company list loaded. */
    private static OrderShipActivity shipScreen(OrderDetailActivity detail) {
        // One button serves both cases: for a paid order it ships, and for a shipped order it
        // edits the logistics.
        OrderScreens.click(detail.findViewById(R.id.tv_wulliu));
        OrderShipActivity ship = OrderScreens.next(detail, OrderShipActivity.class);
        // The wait is by time, not by a condition, so the courier list has to arrive within this
        // idle before the picker is opened.
        TestUtil.idle(300);
        return ship;
    }

    /** Picks the company at index in the picker that tv_company opens, and confirms. */
    private static void pickCompany(OrderShipActivity ship, int index) {
        // Opens the courier picker dialog, which the next lines find as the latest dialog shown.
        OrderScreens.click(ship.findViewById(R.id.tv_company));
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) picker.findViewById(android.R.id.content);
        // The dialog's views are reached by position: under the content root, child 1 wraps the
        // NumberPicker and child 0 is a bar whose third child confirms. Any change to that layout
        // breaks this helper.
        ViewGroup content = (ViewGroup) root.getChildAt(0);
        ((NumberPicker) ((ViewGroup) content.getChildAt(1)).getChildAt(0)).setValue(index);
        OrderScreens.click(((ViewGroup) content.getChildAt(0)).getChildAt(2));
    }

    @Test
    public void shipAPaidOrderThenTrackIt() throws Exception {
        OrderDetailActivity detail = detail("SO1005");
        assertEquals("发货", ((TextView) detail.findViewById(R.id.tv_wulliu)).getText().toString());
        OrderShipActivity ship = shipScreen(detail);
        // Index 1 picks the second courier in the loaded list, which the company view then shows.
        pickCompany(ship, 1);
        assertEquals("中通快递", ((TextView) ship.findViewById(R.id.tv_company)).getText().toString());
        ((EditText) ship.findViewById(R.id.et_kuaidi_id)).setText("ZT9000000001");
        OrderScreens.click(ship.findViewById(R.id.tv_queding));
        // The ship request is asynchronous; the screen finishes only after the server accepts, so
        // the success toast is checked after that.
        TestUtil.idleUntil(ship::isFinishing, 5000);
        assertEquals("发货成功！", ShadowToast.getTextOfLatestToast());

        // The order, opened again: shipped, and its tracking shows what was given.
        OrderDetailActivity again = detail("SO1005");
        // A newly built detail screen reloads the order, so it shows the shipped state the server
        // now holds.
        assertEquals("已发货", ((TextView) again.findViewById(R.id.tv_state)).getText().toString());
        OrderScreens.click(again.findViewById(R.id.tv_to_wuliu));
        WuliuDetailActivity track = OrderScreens.next(again, WuliuDetailActivity.class);
        assertEquals("中通快递", ((TextView) track.findViewById(R.id.tv_wuliu_name)).getText().toString());
        assertEquals("ZT9000000001", ((TextView) track.findViewById(R.id.tv_wuliu_id)).getText().toString());
        RecyclerView traces = track.findViewById(R.id.recyclerview);
        OrderScreens.waitRows(traces, 1);
        // The single trace row is expected to contain the tracking number entered above.
        assertTrue(OrderScreens.rowText(traces, 0, R.id.tv_content).contains("ZT9000000001"));
    }

    @Test
    public void editTheLogisticsOfAShippedOrder() throws Exception {
        OrderShipActivity ship = shipScreen(detail("SO1006"));
        // A shipped order's ship screen is prefilled with its current courier and number, and the
        // confirm button carries the edit label.
        assertEquals("顺丰速运", ((TextView) ship.findViewById(R.id.tv_company)).getText().toString());
        assertEquals("SF1000000001", ((EditText) ship.findViewById(R.id.et_kuaidi_id)).getText().toString());
        assertEquals("修改", ((TextView) ship.findViewById(R.id.tv_queding)).getText().toString());
        pickCompany(ship, 3);
        ((EditText) ship.findViewById(R.id.et_kuaidi_id)).setText("EMS123");
        OrderScreens.click(ship.findViewById(R.id.tv_queding));
        TestUtil.idleUntil(ship::isFinishing, 5000);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        // The server's first express record must now carry the new number, proving the edit was
        // sent and not only shown.
        assertEquals("EMS123", BaseData.getInstance().mGKService.getOneOrdersInfo("SO1006").execute().body().getData().getExpressInfos().get(0).getExpressNo());
    }

    @Test
    public void trackAShipmentAndCopyItsNumber() {
        OrderDetailActivity detail = detail("SO1006");
        OrderScreens.click(detail.findViewById(R.id.tv_to_wuliu));
        WuliuDetailActivity track = OrderScreens.next(detail, WuliuDetailActivity.class);
        RecyclerView traces = track.findViewById(R.id.recyclerview);
        OrderScreens.waitRows(traces, 1);
        // The one trace row for the seeded shipment names the courier and its number.
        assertEquals("【顺丰速运】已揽收，运单号 SF1000000001", OrderScreens.rowText(traces, 0, R.id.tv_content));
        OrderScreens.click(track.findViewById(R.id.iv_copy));
        ClipboardManager cm = (ClipboardManager) track.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy icon puts exactly the tracking number on the clipboard.
        assertEquals("SF1000000001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("快递单号已复制到剪切板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shipNeedsACompanyAndATrackingNumber() throws Exception {
        OrderShipActivity ship = shipScreen(detail("SO1005"));
        EditText number = ship.findViewById(R.id.et_kuaidi_id);
        number.setText("ZT9000000001");
        // With a number but no courier chosen, confirming is refused with the fixed
        // incomplete-input toast.
        OrderScreens.click(ship.findViewById(R.id.tv_queding));
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());

        pickCompany(ship, 0);
        // A number of spaces counts as missing even once a courier is picked.
        number.setText("   ");
        // Clearing the toasts makes the next assertion see a fresh toast, not the one left over
        // from the first refusal.
        ShadowToast.reset();
        OrderScreens.click(ship.findViewById(R.id.tv_queding));
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        TestUtil.idle(300);
        // After 300 ms the screen is still open, so nothing was sent.
        assertTrue(!ship.isFinishing());
        // The server still reports the order as waiting for shipment.
        assertEquals("PENGDING_SHIP", BaseData.getInstance().mGKService.getOneOrdersInfo("SO1005").execute().body().getData().getOrder().getWebStatus());
    }
}
