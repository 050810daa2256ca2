/*
 * Drives the order detail screen as the seeded agent: refunding a paid order through its confirm
 * popup, changing an unpaid order's price and freight, starting a chat with the buyer and copying
 * the delivery address. Every test opens an order by id through detail(). It then checks what the
 * screen showed (toasts, clipboard, started intents, view texts) and, for the refund, the order's
 * status read straight from the server through the shared GKService.
 */
package com.android.entoy.seller.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.TestUtil;
import com.android.entoy.seller.activity.ChatActivity;
import com.android.entoy.seller.activity.OrderDetailActivity;
import com.android.entoy.seller.common.BaseData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** O3, O4, O7, O8 on the order detail screen, as the seeded agent (O2 starts from the order list). */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    /**
     * Runs before each test, so every screen built below asks the server for orders as a logged-in
     * agent.
     */
    @Before
    public void login() throws Exception {
        OrderScreens.loginAgent();
    }

    /**
     * Builds and shows the detail screen for the order id, then waits for the order reply to be
     * bound before returning.
     */
    private static OrderDetailActivity detail(String orderId) {
        OrderDetailActivity a = OrderScreens.open(OrderDetailActivity.class, new Intent().putExtra("order_id", orderId));
        OrderScreens.waitText(a.findViewById(R.id.tv_title), "");
        // The amount view stays empty until the order reply is bound, so a non-empty amount marks
        // the load; the wait gives up after 5 seconds.
        TestUtil.idleUntil(() -> ((TextView) a.findViewById(R.id.tv_order_amount)).length() > 0, 5000);
        return a;
    }

    @Test
    public void refundAPaidOrder() throws Exception {
        OrderDetailActivity a = detail("SO1005");
        // The refund button opens a confirm popup kept in deleteWindow; its tv_clean view is the
        // button that sends the refund.
        OrderScreens.click(a.findViewById(R.id.tv_tuikuan));
        OrderScreens.click(a.deleteWindow.getContentView().findViewById(R.id.tv_clean));
        // The refund reply arrives asynchronously, so the test polls the latest toast instead of
        // asserting at once; on success the screen also finishes.
        TestUtil.idleUntil(() -> "退款成功！".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("退款成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // The server is asked directly, so the test proves the status changed on the server, not
        // only on screen.
        assertEquals("REFUND_DONE", BaseData.getInstance().mGKService.getOneOrdersInfo("SO1005").execute().body().getData().getOrder().getWebStatus());

        // A refund the server refuses (already refunding) gives the fixed message.
        OrderDetailActivity b = detail("SO1009");
        // This order is already refunding, so the server refuses the refund and the screen shows
        // its fixed failure message instead of the success toast.
        OrderScreens.click(b.findViewById(R.id.tv_tuikuan));
        OrderScreens.click(b.deleteWindow.getContentView().findViewById(R.id.tv_clean));
        TestUtil.idleUntil(() -> "退款失败，请联系客服".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("退款失败，请联系客服", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changeTheUnpaidAmountAndFreight() {
        OrderDetailActivity a = detail("SO1002");
        TextView change = a.findViewById(R.id.tv_change_price);
        // This order is unpaid, so the button carries the price-change label; an order waiting for
        // its deposit shows a different label on the same view.
        assertEquals("修改价格", change.getText().toString());
        OrderScreens.click(change);
        // The edit popup is taken as the latest popup the application showed.
        PopupWindow pop = shadowOf(a.getApplication()).getLatestPopupWindow();
        View v = pop.getContentView();
        ((EditText) v.findViewById(R.id.et_yunfei)).setText("10");
        // A lone "." typed as the price counts as 0 in the total.
        ((EditText) v.findViewById(R.id.et_price)).setText(".");
        // The total is recomputed as the fields change: a price of "." counts as 0, so 0 + 10
        // freight gives 10.00; with 500 it becomes 510.00, always with two decimals.
        assertEquals("10.00", ((TextView) v.findViewById(R.id.tv_amount)).getText().toString());
        ((EditText) v.findViewById(R.id.et_price)).setText("500");
        assertEquals("510.00", ((TextView) v.findViewById(R.id.tv_amount)).getText().toString());
        // Confirming sends the new price and freight; the detail screen reloads and its amount
        // reaches 510.00, after which the freight view shows 10.00.
        OrderScreens.click(v.findViewById(R.id.tv_queding));
        OrderScreens.waitText(a.findViewById(R.id.tv_order_amount), "510.00");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("10.00", ((TextView) a.findViewById(R.id.tv_fright_amount)).getText().toString());
    }

    @Test
    public void messageTheBuyer() {
        OrderDetailActivity a = detail("SO1005");
        OrderScreens.click(a.findViewById(R.id.iv_lianxi_buyer));
        // The contact icon starts the chat screen directly, so the intent is read from the
        // activity's shadow, not from a built screen.
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is addressed by the buyer's id, carried in the targetId extra.
        assertEquals("buyer_901", chat.getStringExtra("targetId"));
    }

    @Test
    public void copyTheBuyersAddress() {
        OrderDetailActivity a = detail("SO1005");
        OrderScreens.click(a.findViewById(R.id.iv_copy));
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is the name, a space, the phone, then the address parts separated by spaces,
        // with no space between the phone and the first address part.
        assertEquals("王小明 13900001111上海市 上海市 徐汇区 漕河泾街道 宜山路700号", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
