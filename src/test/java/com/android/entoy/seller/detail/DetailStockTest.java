/*
 * Covers the stocking screens: one-click distribution of a procure product, and stocking a work
 * yourself with its form checks and a server refusal. Tests open the screen with its caller's
 * extras, wait for the server-filled title and version rows, and edit fields inside the first
 * version row through fill. publish and refused both tap the same button. publish treats a
 * finishing activity and a started published screen as success, then reloads the new product from
 * the server to check the stored fields. refused expects a toast, an activity still open and
 * nothing started.
 */
package com.android.entoy.seller.detail;

import static com.android.entoy.seller.detail.DetailScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.TestUtil;
import com.android.entoy.seller.activity.ProdPublishSucActivity;
import com.android.entoy.seller.activity.YijianPuhuoActivity;
import com.android.entoy.seller.activity.ZijiJinhuoActivity;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.bean.WorkInfoVo;
import com.android.entoy.seller.prod.ProdScreens;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.utils.GsonUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** One-click distribution (P18), stocking a work yourself (P19), its checks and the server's code 482. */
@RunWith(RobolectricTestRunner.class)
public class DetailStockTest {

    /**
     * Destroys every screen this test opened, so no timer carries over into the next test.
     */
    @After
    public void close() {
        closeAll();
    }

    /** 自己进货 as a work row's tv_zijijinhuo opens it, with the work's versions shown. */
    private static ZijiJinhuoActivity stock(int workId, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZijiJinhuoActivity.class);
        intent.putExtra("work_id", workId);
        ZijiJinhuoActivity ziji = open(ZijiJinhuoActivity.class, intent);
        // Waiting on the title ensures the work has loaded; waitRows then asserts exactly one
        // version row, so works with more versions must not use this helper.
        waitText(ziji, R.id.et_title, title);
        waitRows(ziji.findViewById(R.id.recyclerview), 1);
        return ziji;
    }

    private static void fill(Activity a, int id, String value) {
        // The whole window is laid out first; row() then lays out the list and finds the holder at
        // position 0, so only the first version is edited.
        layout(a.getWindow().getDecorView());
        ((EditText) row(a.findViewById(R.id.recyclerview), 0, id)).setText(value);
    }

    /** Taps publish and waits for the published screen; the new product. */
    private static ProdVo publish(Activity a) throws Exception {
        TestUtil.click(a.findViewById(R.id.tv_publish));
        // Finishing is the success signal: idleUntil gives the save up to 5 s to close the screen.
        assertTrue(TestUtil.idleUntil(a::isFinishing, 5000));
        // The prod_id extra of the published-screen intent is reloaded from the server; a missing
        // extra would default to 0 and fetch product 0.
        return serverProd(started(a, ProdPublishSucActivity.class).getIntExtra("prod_id", 0));
    }

    /** Taps publish, expecting the message and nothing published. */
    private static void refused(Activity a, String msg) {
        TestUtil.click(a.findViewById(R.id.tv_publish));
        // A fixed 300 ms lets a local check or a quick server reply show its toast before the
        // asserts.
        TestUtil.idle(300);
        assertEquals(msg, ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Also consumes any queued started intent, so a later started() call cannot see a stale
        // one.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void p18OneClickDistribution() throws Exception {
        loginAgent();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YijianPuhuoActivity.class);
        // The extra is the procure product id, which the published product must carry back as
        // procureProductId.
        intent.putExtra("id", Integer.valueOf(202));
        YijianPuhuoActivity puhuo = open(YijianPuhuoActivity.class, intent);
        waitText(puhuo, R.id.et_title, "青鸾 GK雕像");
        assertEquals("预定", text(puhuo, R.id.tv_state));
        waitRows(puhuo.findViewById(R.id.recyclerview), 1);
        ProdVo prod = publish(puhuo);
        assertEquals(Integer.valueOf(202), prod.getProcureProductId());
        assertEquals("青鸾 GK雕像", prod.getTitle());
    }

    @Test
    public void p19StockAWorkAndPublishIt() throws Exception {
        loginAgent();
        ZijiJinhuoActivity ziji = stock(61, "赤龙 GK雕像");
        // Reserve price 50 and stock 5 go into the first version row; the checks below read them
        // back as reservePrice 50.0 and keepInventory 5.
        fill(ziji, R.id.et_yuliubaozhengjin, "50");
        fill(ziji, R.id.et_kucun, "5");
        ProdVo prod = publish(ziji);
        assertEquals("赤龙 GK雕像", prod.getTitle());
        // With these two fields filled and no stage tapped, the product is stored as
        // PENDING_RESERVATION.
        assertEquals("PENDING_RESERVATION", prod.getState());
        assertEquals(Integer.valueOf(5), prod.getVersionInfoVoList().get(0).getInventories().getKeepInventory());
        assertEquals(50.0, prod.getVersionInfoVoList().get(0).getReservePrice(), 0);
    }

    @Test
    public void p19ChecksTitleAndEachStagesVersionFields() throws Exception {
        loginAgent();
        ZijiJinhuoActivity ziji = stock(62, "青鸾 GK雕像");
        ((EditText) ziji.findViewById(R.id.et_title)).setText(" ");
        refused(ziji, "请填写标题");
        ((EditText) ziji.findViewById(R.id.et_title)).setText("青鸾 GK雕像 自营");
        fill(ziji, R.id.et_yuliubaozhengjin, "50");
        refused(ziji, "请填写完整信息");          // 预留 without stock
        // Switching stages keeps the stock already typed in the row; the deposit is then cleared
        // to hit the next check.
        TestUtil.click(ziji.findViewById(R.id.tv_yuding));
        fill(ziji, R.id.et_kucun, "8");
        fill(ziji, R.id.et_dingjin, "");
        refused(ziji, "请填写完整信息");          // 预定 without deposit
        TestUtil.click(ziji.findViewById(R.id.tv_xianhuo));
        fill(ziji, R.id.et_jiage, "");
        refused(ziji, "请填写完整信息");          // 现货 without price
        // Stock 8 entered under the earlier stage is still in the row, and the published in-stock
        // product stores it as inventory 8 with price 650.
        fill(ziji, R.id.et_jiage, "650");
        ProdVo prod = publish(ziji);
        assertEquals("EXIT_GOODS", prod.getState());
        assertEquals(650.0, prod.getVersionInfoVoList().get(0).getOriginalPrice(), 0);
        assertEquals(Integer.valueOf(8), prod.getVersionInfoVoList().get(0).getInventories().getInventory());
    }

    /** A work of ten versions, more than the screen shows: publish reads every row. */
    @Test
    public void p19StockAWorkOfManyVersions() throws Exception {
        loginAgent();
        // Work 61 is turned into a JSON tree so its version list can be copied before a new work
        // is created.
        JsonObject w = GsonUtil.gson.toJsonTree(BaseData.getInstance().mGKService.findById(61).execute().body().getData()).getAsJsonObject();
        // Appends 9 deep copies of the first version, giving 10 in all; deepCopy gives each array
        // element its own node.
        for (int i = 0; i < 9; i++) {
            w.getAsJsonArray("versionInfoVoList").add(w.getAsJsonArray("versionInfoVoList").get(0).deepCopy());
        }
        // addWork returns the new work's id as a string, which is parsed for the work_id extra.
        String id = BaseData.getInstance().mGKService.addWork(GsonUtil.gson.fromJson(w, WorkInfoVo.class)).execute().body().getData();
        ZijiJinhuoActivity ziji = open(ZijiJinhuoActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZijiJinhuoActivity.class)
                .putExtra("work_id", Integer.parseInt(id)));
        RecyclerView versions = ziji.findViewById(R.id.recyclerview);
        // Asserts exactly 10 rows once the adapter has at least 10.
        waitRows(versions, 10);
        // Each of the 10 rows is filled through ProdScreens.row, which must reach positions beyond
        // the first screenful.
        for (int i = 0; i < 10; i++) {
            ((EditText) ProdScreens.row(versions, i, R.id.et_yuliubaozhengjin)).setText("50");
            ((EditText) ProdScreens.row(versions, i, R.id.et_kucun)).setText("5");
        }
        assertEquals(10, publish(ziji).getVersionInfoVoList().size());
    }

    @Test
    public void serverRefusesAConsignmentProductWith482() throws Exception {
        loginAgent();
        // Work 65 passes the local checks, so the toast in the assertion below comes from the
        // server's code 482 reply.
        ZijiJinhuoActivity ziji = stock(65, "白泽 GK雕像 寄付");
        fill(ziji, R.id.et_yuliubaozhengjin, "50");
        fill(ziji, R.id.et_kucun, "5");
        refused(ziji, "暂不支持发布寄付商品");
    }
}
