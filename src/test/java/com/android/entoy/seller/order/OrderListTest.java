package com.android.entoy.seller.order;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.TestUtil;
import com.android.entoy.seller.activity.OrderDetailActivity;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.fragment.MainOrderFragment;
import com.android.entoy.seller.prod.ProdScreens;
import com.android.entoy.seller.service.GKService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** O1 orders by status (counts, refresh, load more) and O2 an order's details, from the orders tab. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @Test
    public void ordersByStatusWithCountsRefreshAndLoadMore() throws Exception {
        MainOrderFragment tab = OrderScreens.ordersTab();
        RecyclerView states = tab.getView().findViewById(R.id.recyclerview);
        RecyclerView orders = tab.getView().findViewById(R.id.recyclerview1);
        OrderScreens.waitRows(states, 7);
        String[] names = {"待支付", "待补款", "待发货", "已发货", "已完成", "退款", "已放弃"};
        String[] counts = {"2", "2", "1", "1", "2", "2", "1"};
        for (int i = 0; i < 7; i++) {
            assertEquals(names[i], OrderScreens.rowText(states, i, R.id.tv_name));
            assertEquals(counts[i], OrderScreens.rowText(states, i, R.id.tv_count));
        }
        OrderScreens.waitRows(orders, 2);
        OrderScreens.clickRow(states, 2);
        OrderScreens.waitRows(orders, 1);
        assertEquals("待发货", OrderScreens.rowText(orders, 0, R.id.tv_state));
        // Showing the list's end asked for page 2. The order is refunded (from its detail); back here, it has left.
        GKService service = BaseData.getInstance().mGKService;
        service.refundOneOrder("SO1005").execute();
        ProdScreens.backToMain();
        TestUtil.idleUntil(() -> OrderScreens.rows(orders) == 0 && "0".equals(OrderScreens.rowText(states, 2, R.id.tv_count)), 5000);
        assertEquals(0, OrderScreens.rows(orders));

        // Eight more refunds on the server; a pull brings the new counts, and the refund list then pages.
        for (int i = 1; i <= 8; i++) {
            service.refundOneOrder("SO100" + i).execute();
        }
        OrderScreens.pullToRefresh(tab.getView().findViewById(R.id.refresh_layout));
        OrderScreens.waitRows(orders, 0);
        TestUtil.idleUntil(() -> "10".equals(OrderScreens.rowText(states, 5, R.id.tv_count)), 5000);
        assertEquals("10", OrderScreens.rowText(states, 5, R.id.tv_count));
        OrderScreens.clickRow(states, 5);
        OrderScreens.waitRows(orders, 10);
        // Page 1 was full, so reaching its end asks for page 2, which is empty: the list then ends.
        TestUtil.idleUntil(() -> "没有更多数据".equals(loadMoreRow(orders)), 5000);
        assertEquals("没有更多数据", loadMoreRow(orders));
        assertEquals(10, OrderScreens.rows(orders));
    }

    @Test
    public void anOrdersDetailsWithThePayCountdown() throws Exception {
        MainOrderFragment tab = OrderScreens.ordersTab();
        RecyclerView orders = tab.getView().findViewById(R.id.recyclerview1);
        OrderScreens.waitRows(orders, 2);
        OrderScreens.clickRow(orders, 0);
        OrderDetailActivity detail = OrderScreens.next(tab.getActivity(), OrderDetailActivity.class);
        OrderScreens.waitText(detail.findViewById(R.id.tv_state), "待付定金");
        OrderScreens.waitText(detail.findViewById(R.id.tv_time), "倒计时23小时59分");
        assertEquals("青鸾 GK雕像", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("修改定金", ((TextView) detail.findViewById(R.id.tv_change_price)).getText().toString());
        assertEquals("611.00", ((TextView) detail.findViewById(R.id.tv_order_amount)).getText().toString());
    }

    /** The text of the list's last row, the adapter's load-more row. */
    private static String loadMoreRow(RecyclerView list) {
        OrderScreens.scrollToEnd(list);
        int last = list.getAdapter().getItemCount() - 1;
        return ((TextView) list.findViewHolderForAdapterPosition(last).itemView).getText().toString();
    }
}
