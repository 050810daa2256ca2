/*
 * Opens the order notification screen as the seeded agent and checks the first of its three rows.
 * It then polls the server's overview until the unread count for ORDER_TO_AGENT drops to zero,
 * which shows that loading the screen marked the notifications read on the server.
 */
package com.android.entoy.seller.order;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.TestUtil;
import com.android.entoy.seller.activity.OrderNotificationActivity;
import com.android.entoy.seller.bean.OverView;
import com.android.entoy.seller.common.BaseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** O10 read the order notifications and mark them all read. */
@RunWith(RobolectricTestRunner.class)
public class OrderNotificationTest {

    @Test
    public void readOrderNotificationsAndMarkThemRead() throws Exception {
        OrderScreens.loginAgent();
        // The screen that a tapped order push opens (receiver.MyMessageReceiver, ORDER_TO_AGENT).
        OrderNotificationActivity screen = OrderScreens.open(OrderNotificationActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // All three seeded notifications must be bound before the first row's title, buyer and
        // content are read.
        OrderScreens.waitRows(list, 3);
        assertEquals("新订单", OrderScreens.rowText(list, 0, R.id.tv_title));
        assertEquals("小明", OrderScreens.rowText(list, 0, R.id.tv_buyer_name));
        assertEquals("下单青鸾 GK雕像", OrderScreens.rowText(list, 0, R.id.tv_content));
        // Opening the screen marked them all read on the server.
        TestUtil.idleUntil(() -> unread() == 0, 5000);
        assertEquals(0, unread());
    }

    /**
     * Reads the unread count of the ORDER_TO_AGENT entry by a blocking call on the shared service;
     * an IOException becomes an AssertionError, so the lambda given to idleUntil needs no checked
     * exception.
     */
    private static int unread() {
        try {
            OverView orders = BaseData.getInstance().mGKService.overView().execute().body().getData().getData().get("ORDER_TO_AGENT");
            return orders.getUnreadCount();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
