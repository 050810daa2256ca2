/*
 * Drives the studio's publishing flow through real screens under Robolectric, using the
 * WorksScreens helpers. Each test logs in as the studio first, which also resets click debouncing;
 * then it builds an activity, fills fields and taps Next. Each test then checks either the intent
 * handed to the next screen or what the app's service returns afterwards. Tests w6 to w8 submit a
 * work and read it back through listed. Tests w7 and w8 then open a fresh MainActivity and find
 * the new row on the selling list, so they depend on the submit having finished first.
 */
package com.android.entoy.seller.works;

import static com.android.entoy.seller.works.WorksScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.TestUtil;
import com.android.entoy.seller.activity.EditWorkActivity;
import com.android.entoy.seller.activity.MainActivity;
import com.android.entoy.seller.activity.SdPubWorkSetPriceActivity;
import com.android.entoy.seller.activity.StudioPublishEditVerActivity;
import com.android.entoy.seller.activity.StudioPublishWorkActivity;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.bean.SearchProdVo;
import com.android.entoy.seller.bean.VersionInfoVoListBean;
import com.android.entoy.seller.bean.WorkInfoVo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.fragment.MainWorkFragment;
import com.android.entoy.seller.fragment.SellingProdFragment;
import com.android.entoy.seller.prod.ProdScreens;
import com.android.entoy.seller.utils.FormatUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The studio publishes its own work (W4 to W6), sees it on its tab (W7) and edits a listed work (W8). */
@RunWith(RobolectricTestRunner.class)
public class WorksStudioTest {

    /** The studio's procure products with the title, read through the app's service. */
    static List<ProdVo> listed(String title) throws Exception {
        SearchProdVo q = new SearchProdVo();
        q.setTitle(title);
        // execute() runs the call synchronously on the test thread. Callers take get(0), so a test
        // must publish the work before calling this; an empty result fails with an index error
        // rather than an assertion.
        return BaseData.getInstance().mGKService.getProcureList(q).execute().body().getData().getRecords();
    }

    /**
     * Opens the publish screen through the tab's publish button instead of building it directly.
     * It then checks only the work_info extra handed to the version editor, without starting that
     * editor.
     */
    @Test
    public void w4PublishOwnWorkBasicsWithOverseasFields() throws Exception {
        loginStudio();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainWorkFragment tab = workTab(main);
        tap(tab.getView().findViewById(R.id.iv_publish));
        StudioPublishWorkActivity a = next(main, StudioPublishWorkActivity.class);
        // Lets the screen's lists load before studioBasics picks a category and an IP from them.
        TestUtil.idle(600);
        studioBasics(a, "朱雀 GK雕像", true);
        tap(a, R.id.tv_next);
        WorkInfoVo work = (WorkInfoVo) started(a, StudioPublishEditVerActivity.class).getSerializableExtra("work_info");
        assertEquals("朱雀 GK雕像", work.getTitle());
        // The English fields are read from the bean's JSON form because the bean has no getters
        // for them.
        assertEquals("朱雀 GK雕像 EN", json(work).get("titleEn").getAsString());
        assertEquals("Ships in Q3", json(work).get("shippingTimeEn").getAsString());
        assertTrue(work.isInternationalProd());
        assertEquals("MECHA", json(work).getAsJsonArray("categoryInfos").get(0).getAsJsonObject().get("code").getAsString());
        assertEquals(52, work.getIpInfo().get(0).getId());
        assertEquals(31, json(work).get("workRoomId").getAsInt());
    }

    /**
     * Two versions, with iv_add opening the second version page. fillVersion waits until each
     * version holds two uploads, so every refImgInfos list has exactly two entries.
     */
    @Test
    public void w5AddVersionsWithCoverAndPictures() throws Exception {
        loginStudio();
        StudioPublishWorkActivity a = studioPublish();
        studioBasics(a, "朱雀 GK雕像", false);
        tap(a, R.id.tv_next);
        StudioPublishEditVerActivity v = next(a, StudioPublishEditVerActivity.class);
        fillVersion(v, "标准版");
        tap(v, R.id.iv_add);
        fillVersion(v, "限定版");
        tap(v, R.id.tv_next);
        WorkInfoVo work = (WorkInfoVo) started(v, SdPubWorkSetPriceActivity.class).getSerializableExtra("work_info");
        assertEquals(2, work.getVersionInfoVoList().size());
        for (VersionInfoVoListBean version : work.getVersionInfoVoList()) {
            // Within a version, the cover upload comes first and the added picture second, so
            // index 0 and index 1 carry different file types.
            assertEquals("MASTER_GRAPH", version.getRefImgInfos().get(0).getFileType());
            assertEquals("ATTACHED_DRAWINGS", version.getRefImgInfos().get(1).getFileType());
        }
        assertEquals("限定版", work.getVersionInfoVoList().get(1).getName());
        // The work's own cover is the URL of the first version's cover upload.
        assertEquals(work.getVersionInfoVoList().get(0).getRefImgInfos().get(0).getUrl(), work.getMasterGraph());
        assertEquals(2, json(work).getAsJsonArray("attachments").size());
    }

    /**
     * One version with domestic fields typed in DOMESTIC order: full price 699, deposit 100,
     * commission 10 %, stock 20. The submit is asynchronous, so the test polls for the activity to
     * finish, for up to 5000 ms.
     */
    @Test
    public void w6SetPricesCommissionAndStockThenSubmit() throws Exception {
        loginStudio();
        SdPubWorkSetPriceActivity p = studioPrices("朱雀 GK雕像", false, "标准版");
        // With the overseas option left off in studioBasics, the sale region shows the domestic
        // label.
        assertEquals("国内", text(p.getWindow().getDecorView(), R.id.tv_fashoudiqu));
        prices(p, 0, DOMESTIC, "699", "100", "10", "20");
        tap(p, R.id.tv_next);
        assertTrue(TestUtil.idleUntil(p::isFinishing, 5000));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        ProdVo listed = listed("朱雀 GK雕像").get(0);
        // The values stored on the server must equal the typed numbers exactly, so the deltas are
        // 0. A new work comes back in the RESERVE state.
        assertEquals("RESERVE", listed.getState());
        assertEquals(699.0, listed.getVersionInfoVoList().get(0).getOriginalPrice(), 0);
        assertEquals(100.0, listed.getVersionInfoVoList().get(0).getDepositPrice(), 0);
        assertEquals(10.0, listed.getVersionInfoVoList().get(0).getProcureBrokerage(), 0);
        assertEquals(20, (int) listed.getVersionInfoVoList().get(0).getInventories().getInventory());
    }

    /** As a new user would: two versions, each with a cover and one picture, presale prices; then the tab. */
    @Test
    public void w7PublishedWorkIsOnTheStudioTab() throws Exception {
        loginStudio();
        SdPubWorkSetPriceActivity p = studioPrices("朱雀 GK雕像", false, "标准版", "限定版");
        prices(p, 0, DOMESTIC, "699", "100", "10", "20");
        prices(p, 1, DOMESTIC, "999", "200", "12", "5");
        tap(p, R.id.tv_next);
        assertTrue(TestUtil.idleUntil(p::isFinishing, 5000));

        // A new MainActivity is built so that the tab loads its counts and rows from the server
        // again, after the publish.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainWorkFragment tab = workTab(main);
        assertEquals("作品、作品编号", text(tab.getView(), R.id.tv_search));
        SearchProdVo q = new SearchProdVo();
        q.setSaleState("SALEING");
        // The expected selling count comes straight from the service, and the tab label must read
        // 在售(n) with that count. It is polled because the tab fills in asynchronously.
        int selling = BaseData.getInstance().mGKService.getProcureList(q).execute().body().getData().getTotal();
        assertTrue(TestUtil.idleUntil(() -> text(tab.getView(), R.id.tv_zaishou).equals("在售(" + selling + ")"), 5000));
        SellingProdFragment list = fragment(main, SellingProdFragment.class);
        assertNotNull(list);
        RecyclerView rows = list.getView().findViewById(R.id.recyclerview);
        // waitRow gives the adapter position of the row titled with the work's name, for rowText
        // to read.
        int row = ProdScreens.waitRow(rows, "朱雀 GK雕像");
        // The two versions' prices, lowest first.
        assertEquals(FormatUtil.dou2StrSell(699.0) + "～" + FormatUtil.dou2StrSell(999.0),
                ProdScreens.rowText(rows, row, R.id.tv_price));
    }

    /** A work of two versions; a check that stops the first save at the second row leaves the first row's stock as it was. */
    @Test
    public void w8EditAListedWork() throws Exception {
        loginStudio();
        SdPubWorkSetPriceActivity p = studioPrices("朱雀 GK雕像", false, "标准版", "限定版");
        prices(p, 0, DOMESTIC, "699", "100", "10", "20");
        prices(p, 1, DOMESTIC, "999", "200", "12", "5");
        tap(p, R.id.tv_next);
        assertTrue(TestUtil.idleUntil(p::isFinishing, 5000));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        workTab(main);
        RecyclerView rows = fragment(main, SellingProdFragment.class).getView().findViewById(R.id.recyclerview);
        int row = ProdScreens.waitRow(rows, "朱雀 GK雕像");
        // Earlier taps can leave ButterKnife's debounce switched off, which would drop the tap on
        // the row.
        clicksOn();
        tap(rows.findViewHolderForAdapterPosition(row).itemView);
        EditWorkActivity edit = next(main, EditWorkActivity.class);
        RecyclerView versions = edit.findViewById(R.id.recyclerview);
        // The edit screen fills its version list asynchronously, so the test waits until both
        // versions are bound before it reads row views.
        assertTrue(TestUtil.idleUntil(() -> versions.getAdapter() != null && versions.getAdapter().getItemCount() == 2, 5000));
        assertEquals("预定", text(edit.getWindow().getDecorView(), R.id.tv_state));

        // With the title empty, the save is refused with the title toast before any version row is
        // checked.
        type(edit.getWindow().getDecorView(), R.id.et_title, "");
        tap(edit, R.id.tv_save);
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        type(edit.getWindow().getDecorView(), R.id.et_title, "朱雀 GK雕像 典藏");
        layout(versions);
        EditText price1 = versions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_quankuan);
        // A lone "." is no price.
        price1.setText(".");
        // A lone "." in row 0's full price is refused with the incomplete-information toast, just
        // like an empty field.
        tap(edit, R.id.tv_save);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        price1.setText("799");
        EditText stock2 = versions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.et_kucun);
        // Emptying row 1's stock makes the save stop at the second row, after row 0 has already
        // passed the checks.
        stock2.setText("");
        tap(edit, R.id.tv_save);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        stock2.setText("8");
        tap(edit, R.id.tv_save);
        assertTrue(TestUtil.idleUntil(edit::isFinishing, 5000));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Row 0 keeps its original stock of 20 through the two refused saves. Row 1 takes the 8
        // typed before the accepted save, and row 0's price becomes 799.
        ProdVo saved = listed("朱雀 GK雕像").get(0);
        assertEquals("朱雀 GK雕像 典藏", saved.getTitle());
        assertEquals(799.0, saved.getVersionInfoVoList().get(0).getOriginalPrice(), 0);
        assertEquals(20, (int) saved.getVersionInfoVoList().get(0).getInventories().getInventory());
        assertEquals(8, (int) saved.getVersionInfoVoList().get(1).getInventories().getInventory());
    }
}
