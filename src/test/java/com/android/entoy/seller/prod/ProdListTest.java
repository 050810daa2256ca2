/*
 * Checks the agent's product tab. It covers the 在售 and 仓库 header counts, the rows of each stage
 * and of the warehouse, pull-to-refresh, paging of 10 rows, and the ended-products screen. Extra
 * products are published straight to the server through publish, before the screen is built or
 * before a refresh. Results are read from the list adapters, the header texts and serverProd.
 */
package com.android.entoy.seller.prod;

import static com.android.entoy.seller.prod.ProdScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.MainActivity;
import com.android.entoy.seller.activity.ProdYjsActivity;
import com.android.entoy.seller.fragment.MainProdFragment;
import com.android.entoy.seller.fragment.SellingProdFragment;
import com.android.entoy.seller.fragment.WarehouseProdFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The agent's product tab: counts, lists by stage, pull to refresh, load more, ended products. */
@RunWith(RobolectricTestRunner.class)
public class ProdListTest {

    @Test
    public void p1CountsAndListsWithPullToRefresh() throws Exception {
        loginAgent();
        MainActivity main = main();
        MainProdFragment tab = prodTab(main);
        // waitText matches by prefix and polls, because the counts arrive in a reply some time
        // after the tab opens.
        waitText(text(tab, R.id.tv_zaishou), "在售(7)");
        waitText(text(tab, R.id.tv_cangku), "仓库(1)");
        RecyclerView selling = list(fragment(main, SellingProdFragment.class));
        waitRows(selling, 1);
        assertEquals("赤龙 GK雕像", rowText(selling, 0, R.id.tv_title));

        click(tab, R.id.tv_cangku);
        RecyclerView warehouse = list(fragment(main, WarehouseProdFragment.class));
        waitRows(warehouse, 1);
        assertEquals("麒麟 GK雕像 再版", rowText(warehouse, 0, R.id.tv_title));

        // The product goes straight to the server, so only the pull below makes the screen reload
        // both the 仓库 count and the warehouse rows.
        publish("新品 仓库", "WAREHOUSE", "RESERVE");
        pullToRefresh(tab.getView().findViewById(R.id.refresh_layout));
        waitText(text(tab, R.id.tv_cangku), "仓库(2)");
        waitRows(warehouse, 2);
    }

    @Test
    public void p2StageTabsAndLoadMore() throws Exception {
        loginAgent();
        // Eleven new 预定 products are added before the screen is built, which pushes that stage
        // past one page of 10.
        for (int i = 0; i < 11; i++) {
            publish("新品" + i, "SALEING", "RESERVE");
        }
        MainActivity main = main();
        prodTab(main);
        SellingProdFragment selling = fragment(main, SellingProdFragment.class);
        RecyclerView list = list(selling);
        waitRows(list, 1);
        int[] ids = {R.id.tv_jieding, R.id.tv_bukuan, R.id.tv_xianhuo};
        String[] titles = {"麒麟 GK雕像", "星河 机甲模型", "赤龙 GK雕像 现货"};
        // Each of these stages has exactly one seeded product. The row count is taken only after
        // the expected title shows, so the previous tab's rows are not counted.
        for (int i = 0; i < ids.length; i++) {
            String title = titles[i];
            click(selling, ids[i]);
            waitRow(list, title);
            assertEquals(1, rows(list));
        }

        // 预定: 2 seeded + 11 new, 10 a page; the second page comes when the list is scrolled to its end.
        click(selling, R.id.tv_yuding);
        waitRows(list, 10);
        row(list, 10, 0); // scrolled to the load-more row under the 10th
        waitRows(list, 13);
        // Position 13 sits after the 13 data rows: it is the load-more footer, which reports that
        // nothing more is left.
        assertTrue(((TextView) row(list, 13, 0)).getText().toString().contains("没有更多"));
    }

    @Test
    public void p14EndedProducts() throws Exception {
        loginAgent();
        MainActivity main = main();
        MainProdFragment tab = prodTab(main);
        click(tab, R.id.tv_yjs);
        ProdYjsActivity yjs = next(main, ProdYjsActivity.class);
        RecyclerView list = yjs.findViewById(R.id.recyclerview);
        waitRows(list, 1);
        assertEquals("青鸾 GK雕像 首发", rowText(list, 0, R.id.tv_title));

        // ll_xiajia on an ended product asks for confirmation first. After confirming, the product
        // leaves the list and its sale state on the server becomes WAREHOUSE.
        clickRow(list, 0, R.id.ll_xiajia);
        confirm(yjs);
        waitRows(list, 0);
        assertEquals("WAREHOUSE", serverProd(106).getSaleState());
    }
}
