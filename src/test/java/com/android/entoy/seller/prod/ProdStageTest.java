/*
 * Moves products through their sale stages with the row actions and checks where each one lands. A
 * test taps a row's state button, fills in or confirms the screen or popup that follows, then
 * reads the server copy through serverProd and the lists and header counts again. The open helper
 * builds an editor or booking screen straight from a prod_id. The move helper wraps one tap,
 * confirm and recheck step. The seeded agent product 101 and studio work 201 start in 预留, and
 * product 102 starts in 预定.
 */
package com.android.entoy.seller.prod;

import static com.android.entoy.seller.prod.ProdScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.TestUtil;
import com.android.entoy.seller.activity.EditProdActivity;
import com.android.entoy.seller.activity.KaidingActivity;
import com.android.entoy.seller.activity.MainActivity;
import com.android.entoy.seller.activity.WorkKaiDingActivity;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.fragment.MainProdFragment;
import com.android.entoy.seller.fragment.SellingProdFragment;
import com.android.entoy.seller.fragment.WarehouseProdFragment;
import com.android.entoy.seller.utils.FormatUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A row's action moves the product to the next stage (P3-P8); the lists and counts follow. */
@RunWith(RobolectricTestRunner.class)
public class ProdStageTest {

    /**
     * Fills a field of version row 0, the only version in the single-version tests.
     */
    private static void type(RecyclerView list, int id, String text) {
        ((EditText) row(list, 0, id)).setText(text);
    }

    @Test
    public void p3OpenBookingAsAgent() throws Exception {
        loginAgent();
        MainActivity main = main();
        prodTab(main);
        SellingProdFragment selling = fragment(main, SellingProdFragment.class);
        RecyclerView list = list(selling);
        waitRows(list, 1);
        // The agent's first on-sale row is guid 101 in 预留, so its action is 开定.
        assertEquals("开定", rowText(list, 0, R.id.tv_change_state));
        clickRow(list, 0, R.id.tv_change_state);

        KaidingActivity kaiding = next(main, KaidingActivity.class);
        RecyclerView versions = kaiding.findViewById(R.id.recyclerview);
        waitRows(versions, 1);
        // The booking screen prefills the current full price. A blank deposit is refused with a
        // toast before anything is sent.
        assertEquals("599", rowText(versions, 0, R.id.et_quankuan));
        type(versions, R.id.et_quankuan, "650");
        type(versions, R.id.et_dingjin, "");
        tap(kaiding.findViewById(R.id.tv_kaiding));
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        type(versions, R.id.et_dingjin, "120");
        tap(kaiding.findViewById(R.id.tv_kaiding));
        assertTrue(TestUtil.idleUntil(kaiding::isFinishing, 5000));
        assertEquals("开定成功", ShadowToast.getTextOfLatestToast());
        // After booking, the state becomes RESERVE and the deposit of version 0 is the 120 that
        // was typed.
        assertEquals("RESERVE", serverProd(101).getState());
        assertEquals(120.0, serverProd(101).getVersionInfoVoList().get(0).getDepositPrice(), 0);

        // Back on the list, the product has left 预留 and shows under 预定 with its next action.
        backToMain();
        // backToMain runs the main screen's lifecycle again so the list reloads. The 预留 tab, still
        // selected, is now empty.
        waitRows(list, 0);
        click(selling, R.id.tv_yuding);
        int row = waitRow(list, "赤龙 GK雕像");
        assertEquals("截定", rowText(list, row, R.id.tv_change_state));
        // The 预定 row shows the new full price of 650, formatted by the same FormatUtil.dou2StrSell
        // that the lists use.
        assertEquals(FormatUtil.dou2StrSell(650.0), rowText(list, row, R.id.tv_price));
    }

    @Test
    public void p3OpenBookingAsStudio() throws Exception {
        loginStudio();
        SellingProdFragment selling = sellingIn(main());
        RecyclerView list = list(selling);
        // The studio's list opens on 预定, so the test switches to 预留 to reach work 201.
        click(selling, R.id.tv_yuliu);
        waitRow(list, "赤龙 GK雕像");
        clickRow(list, 0, R.id.tv_change_state);

        WorkKaiDingActivity kaiding = next(selling.getActivity(), WorkKaiDingActivity.class);
        RecyclerView versions = kaiding.findViewById(R.id.recyclerview);
        waitRows(versions, 1);
        // With no commission rate typed, the studio's booking is refused with the same toast.
        tap(kaiding.findViewById(R.id.tv_kaiding));
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        type(versions, R.id.et_yongjinbili, "12.5");
        // Typing a rate fills that row's commission right away, with two decimals.
        assertEquals("74.88", rowText(versions, 0, R.id.tv_yongjin));
        tap(kaiding.findViewById(R.id.tv_kaiding));
        assertTrue(TestUtil.idleUntil(kaiding::isFinishing, 5000));
        assertEquals("开定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("RESERVE", BaseData.getInstance().mGKService.findProcureDetails(201).execute().body().getData().getState());
    }

    /** More versions than the screen shows: 修改 and 开定 read every row (agent), and so does the studio's 开定. */
    @Test
    public void p3OpenBookingOfManyVersions() throws Exception {
        loginAgent();
        // Nine copies of the first version make 10 versions, more than fit on screen. row scrolls
        // each one into view before its field is read or typed.
        moreVersions(101, false, 9);
        EditProdActivity edit = open(EditProdActivity.class, 101);
        waitRows(edit.findViewById(R.id.recyclerview), 10);
        tap(edit.findViewById(R.id.tv_queding));
        // The unchanged editor must save all 10 rows. The test waits for the success toast instead
        // of the screen finishing.
        assertTrue(TestUtil.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        KaidingActivity kaiding = open(KaidingActivity.class, 101);
        RecyclerView versions = kaiding.findViewById(R.id.recyclerview);
        waitRows(versions, 10);
        for (int i = 0; i < 10; i++) {
            ((EditText) row(versions, i, R.id.et_dingjin)).setText("100");
        }
        tap(kaiding.findViewById(R.id.tv_kaiding));
        assertTrue(TestUtil.idleUntil(kaiding::isFinishing, 5000));
        // Checking the deposit of version 9, the last one, shows that rows beyond the first screen
        // were read on save.
        assertEquals(100.0, serverProd(101).getVersionInfoVoList().get(9).getDepositPrice(), 0);

        loginStudio();
        moreVersions(201, true, 9);
        // The same check runs for the studio's work 201, with a commission rate typed into every
        // one of its 10 rows.
        WorkKaiDingActivity work = open(WorkKaiDingActivity.class, 201);
        RecyclerView rows = work.findViewById(R.id.recyclerview);
        waitRows(rows, 10);
        for (int i = 0; i < 10; i++) {
            ((EditText) row(rows, i, R.id.et_yongjinbili)).setText("10");
        }
        tap(work.findViewById(R.id.tv_kaiding));
        assertTrue(TestUtil.idleUntil(work::isFinishing, 5000));
        assertEquals("开定成功", ShadowToast.getTextOfLatestToast());
    }

    private static <T extends android.app.Activity> T open(Class<T> cls, int prodId) {
        // The screen is built straight from a prod_id extra, which skips the list and its row tap.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("prod_id", prodId);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps the row's state button on the stage tab, confirms, and checks where the product went. */
    private static void move(SellingProdFragment selling, int fromTab, String title, String button, int toTab) {
        RecyclerView list = list(selling);
        click(selling, fromTab);
        waitRow(list, title);
        assertEquals(button, rowText(list, find(list, title), R.id.tv_change_state));
        clickRow(list, find(list, title), R.id.tv_change_state);
        // The popup belongs to the hosting MainActivity, not the fragment, so the activity is
        // confirmed.
        confirm((MainActivity) selling.getActivity());
        // The row leaves the current stage list only after the server's reply, so this polls
        // before switching to toTab.
        assertTrue(TestUtil.idleUntil(() -> find(list, title) < 0, 5000));
        click(selling, toTab);
        waitRow(list, title);
    }

    @Test
    public void p4p5p6CloseBookingThenCollectTheBalanceThenStop() throws Exception {
        loginAgent();
        MainActivity main = main();
        prodTab(main);
        SellingProdFragment selling = fragment(main, SellingProdFragment.class);
        // The first tab's rows come first: a late reply of theirs would replace another tab's rows.
        waitRows(list(selling), 1);
        // Product 102 goes from 预定 through INTERCEPTION to SUPPLEMENT, and the server state is
        // checked after each step.
        move(selling, R.id.tv_yuding, "青鸾 GK雕像", "截定", R.id.tv_jieding);
        assertEquals("INTERCEPTION", serverProd(102).getState());
        move(selling, R.id.tv_jieding, "青鸾 GK雕像", "补款", R.id.tv_bukuan);
        assertEquals("SUPPLEMENT", serverProd(102).getState());
        RecyclerView list = list(selling);
        assertEquals("结束", rowText(list, find(list, "青鸾 GK雕像"), R.id.tv_change_state));
        // On 补款 the action is 结束. After confirming, the product drops out of the on-sale stages,
        // and its server state is COMPLETE_SUPPLEMENT.
        clickRow(list, find(list, "青鸾 GK雕像"), R.id.tv_change_state);
        confirm(main);
        assertTrue(TestUtil.idleUntil(() -> find(list, "青鸾 GK雕像") < 0, 5000));
        assertEquals("COMPLETE_SUPPLEMENT", serverProd(102).getState());
    }

    @Test
    public void p7TakeOffSaleAndP8PutBackOnSale() throws Exception {
        loginAgent();
        MainActivity main = main();
        MainProdFragment tab = prodTab(main);
        SellingProdFragment selling = fragment(main, SellingProdFragment.class);
        RecyclerView list = list(selling);
        waitRows(list, 1);
        // ll_xiajia on product 101 takes it off sale after confirmation, which moves one product
        // from 在售 to 仓库: 7 to 6, and 1 to 2.
        clickRow(list, 0, R.id.ll_xiajia);
        confirm(main);
        waitRows(list, 0);
        assertEquals("WAREHOUSE", serverProd(101).getSaleState());

        waitText(text(tab, R.id.tv_zaishou), "在售(6)");
        waitText(text(tab, R.id.tv_cangku), "仓库(2)");
        click(tab, R.id.tv_cangku);
        RecyclerView warehouse = list(fragment(main, WarehouseProdFragment.class));
        waitRow(warehouse, "赤龙 GK雕像");
        int i = find(warehouse, "赤龙 GK雕像");
        assertEquals("上架", rowText(warehouse, i, R.id.tv_change_state));
        // In the warehouse, the row offers 上架 and hides the take-off button.
        assertFalse(row(warehouse, i, R.id.ll_xiajia).isShown());
        clickRow(warehouse, i, R.id.tv_change_state);
        // 上架 needs no confirmation. The product returns to sale, and the counts go back to 7 and
        // 1.
        waitRows(warehouse, 1);
        waitText(text(tab, R.id.tv_zaishou), "在售(7)");
        waitText(text(tab, R.id.tv_cangku), "仓库(1)");
        assertEquals("SALEING", serverProd(101).getSaleState());
    }
}
