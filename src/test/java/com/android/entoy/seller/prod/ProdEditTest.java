/*
 * Drives the agent's product screens under Robolectric to check editing a product and opening its
 * orders or reservations. Each test logs in through ProdScreens, builds MainActivity, opens the
 * product tab, moves SellingProdFragment to the 预定 stage and taps a row. The activity that the tap
 * starts is checked with started or built with next. Saved edits are compared against the server's
 * copy from serverProd, so the checks depend on the seeded products, such as guid 102, that the
 * test server holds.
 */
package com.android.entoy.seller.prod;

import static com.android.entoy.seller.prod.ProdScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.TestUtil;
import com.android.entoy.seller.activity.EditProdActivity;
import com.android.entoy.seller.activity.KeepDetailActivity;
import com.android.entoy.seller.activity.MainActivity;
import com.android.entoy.seller.activity.OrderDetailActivity;
import com.android.entoy.seller.activity.ProdOrderActivity;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.fragment.SellingProdFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Editing a product (P9), and a product's orders or reservations (P10). */
@RunWith(RobolectricTestRunner.class)
public class ProdEditTest {

    /**
     * Returns the on-sale list fragment after switching it to stageTab. The caller still has to
     * wait for its own row, because the stage tab's rows load after the click.
     */
    private static SellingProdFragment selling(MainActivity main, int stageTab) {
        prodTab(main);
        SellingProdFragment selling = fragment(main, SellingProdFragment.class);
        // The first tab's rows come first: a late reply of theirs would replace the stage tab's rows.
        waitRows(list(selling), 1);
        click(selling, stageTab);
        return selling;
    }

    @Test
    public void p9EditTitlePricesAndStock() throws Exception {
        loginAgent();
        MainActivity main = main();
        // 青鸾 GK雕像 is seeded in 预定 as guid 102; tapping the row itself (id 0) opens
        // EditProdActivity, not the state action.
        RecyclerView list = list(selling(main, R.id.tv_yuding));
        waitRow(list, "青鸾 GK雕像");
        clickRow(list, find(list, "青鸾 GK雕像"), 0);

        EditProdActivity edit = next(main, EditProdActivity.class);
        RecyclerView versions = edit.findViewById(R.id.recyclerview);
        waitRows(versions, 1);
        EditText title = edit.findViewById(R.id.et_title);
        assertEquals("青鸾 GK雕像", title.getText().toString());
        assertEquals("预定", ((android.widget.TextView) edit.findViewById(R.id.tv_state)).getText().toString());
        // A title of only spaces counts as empty and is refused with a toast before the version
        // rows are looked at.
        title.setText("  ");
        tap(edit.findViewById(R.id.tv_queding));
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());

        title.setText("青鸾 GK雕像 典藏");
        ((EditText) row(versions, 0, R.id.et_quankuan)).setText("699");
        ((EditText) row(versions, 0, R.id.et_dingjin)).setText("");
        tap(edit.findViewById(R.id.tv_queding));
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        // The 500 ms idle gives any update request time to reach the server. The screen is still
        // open and the server title is unchanged, so one blank deposit blocks the whole save even
        // with a valid title.
        TestUtil.idle(500);
        assertFalse(edit.isFinishing());
        assertEquals("青鸾 GK雕像", serverProd(102).getTitle());

        ((EditText) row(versions, 0, R.id.et_dingjin)).setText("150");
        ((EditText) row(versions, 0, R.id.et_kucun)).setText("30");
        tap(edit.findViewById(R.id.tv_queding));
        // The screen finishes only after the update reply arrives, so this polls for up to 5
        // seconds instead of asserting at once.
        assertTrue(TestUtil.idleUntil(edit::isFinishing, 5000));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        ProdVo saved = serverProd(102);
        assertEquals("青鸾 GK雕像 典藏", saved.getTitle());
        // Both prices are read from the first version of the server copy; a delta of 0 works here
        // because the typed values are whole numbers.
        assertEquals(699.0, saved.getVersionInfoVoList().get(0).getOriginalPrice(), 0);
        assertEquals(150.0, saved.getVersionInfoVoList().get(0).getDepositPrice(), 0);
        // 预定 changes the stock only (20 remaining, 30 typed: 10 more); the reserved stock stays.
        assertEquals(30, (int) saved.getVersionInfoVoList().get(0).getInventories().getInventory());
        assertEquals(5, (int) saved.getVersionInfoVoList().get(0).getInventories().getKeepInventory());
    }

    @Test
    public void p9DistributedProductIsReadOnly() throws Exception {
        loginAgent();
        // An id of 0 taps the row itself. For the distributed product, the editor locks the title
        // and the version price field and hides the bottom bar, so there is no save button.
        EditProdActivity edit = next(openFromList("青鸾 GK雕像 分销", 0), EditProdActivity.class);
        waitRows(edit.findViewById(R.id.recyclerview), 1);
        assertFalse(edit.findViewById(R.id.et_title).isEnabled());
        assertEquals(View.GONE, edit.findViewById(R.id.ll_bottom).getVisibility());
        assertFalse(row(edit.findViewById(R.id.recyclerview), 0, R.id.et_quankuan).isEnabled());
    }

    /** Opens the agent's 预定 list and taps the row's view (0: the row itself). */
    private static MainActivity openFromList(String title, int id) throws Exception {
        MainActivity main = main();
        RecyclerView list = list(selling(main, R.id.tv_yuding));
        waitRow(list, title);
        clickRow(list, find(list, title), id);
        return main;
    }

    @Test
    public void p10OrdersOrReservationsOfAProduct() throws Exception {
        loginAgent();
        // Tapping ll_order on the row opens the product's order list instead of the editor.
        MainActivity main = openFromList("青鸾 GK雕像", R.id.ll_order);
        ProdOrderActivity orders = next(main, ProdOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.recyclerview);
        // 青鸾 GK雕像 has two orders. The first row starts OrderDetailActivity with its order id in
        // the order_id extra.
        waitRows(list, 2);
        clickRow(list, 0, 0);
        Intent detail = started(orders, OrderDetailActivity.class);
        assertTrue(detail.getStringExtra("order_id").startsWith("SO100"));

        // A reserved product (预留) lists its reservations instead.
        RecyclerView selling = list(fragment(main, SellingProdFragment.class));
        // This reuses the same main screen. Switching to 预留 swaps the fragment's rows, and the
        // same ll_order tap on the first row now opens ProdOrderActivity as a reservation list.
        click(fragment(main, SellingProdFragment.class), R.id.tv_yuliu);
        waitRow(selling, "赤龙 GK雕像");
        clickRow(selling, 0, R.id.ll_order);
        ProdOrderActivity keeps = next(main, ProdOrderActivity.class);
        RecyclerView keepList = keeps.findViewById(R.id.recyclerview);
        // The seeded 预留 product has five reservations, and a reservation row starts
        // KeepDetailActivity with a keep_id extra instead of an order id.
        waitRows(keepList, 5);
        clickRow(keepList, 0, 0);
        assertTrue(started(keeps, KeepDetailActivity.class).hasExtra("keep_id"));
    }
}
