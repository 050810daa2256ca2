/*
 * Agent-side publishing tests built on the WorksScreens helpers. W1 drives the basics form through
 * its pickers and popups, then reads the WorkInfoVo passed on to the version screen. W2 fills in
 * versions and submits, then reads the created work from the server by the work_id passed to the
 * success screen. W3 opens that success screen with the same intent and follows it on to stocking.
 */
package com.android.entoy.seller.works;

import static com.android.entoy.seller.works.WorksScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.TestUtil;
import com.android.entoy.seller.activity.PublishEditVersionActivity;
import com.android.entoy.seller.activity.PublishWorkActivity;
import com.android.entoy.seller.activity.PublishWorkSucActivity;
import com.android.entoy.seller.activity.ZijiJinhuoActivity;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.bean.WorkInfoVo;
import com.android.entoy.seller.common.BaseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The agent publishes a work: basics (W1), versions and submit (W2), the published screen (W3). */
@RunWith(RobolectricTestRunner.class)
public class WorksAgentTest {

    @Test
    public void w1FillInTheBasicsWithAtMostThreeIps() throws Exception {
        loginAgent();
        PublishWorkActivity a = agentPublish();
        // Back opens a confirm-exit window, read through the activity's deleteWindow field;
        // dismissing it leaves the activity open.
        tap(a, R.id.iv_back);
        assertEquals("确认退出发布作品", text(a.deleteWindow.getContentView(), R.id.text1));
        a.deleteWindow.dismiss();
        assertFalse(a.isFinishing());
        // Next stays disabled until every required basic is set; even after name, category and
        // studio are set, it is still disabled.
        assertFalse(a.findViewById(R.id.tv_next).isEnabled());
        type(a.getWindow().getDecorView(), R.id.et_work_name, "玄武 GK雕像");
        tap(a, R.id.ll_fenlei);
        pick(0, 1);
        assertEquals("PVC手办", text(a.getWindow().getDecorView(), R.id.tv_fenlei));
        tap(a, R.id.ll_gongzuoshi);
        choose(popup(), R.id.index_layout, "星河工作室");
        tap(popup().findViewById(R.id.tv_queding));
        assertEquals("星河工作室", text(a.getWindow().getDecorView(), R.id.tv_gongzuoshi));
        assertFalse(a.findViewById(R.id.tv_next).isEnabled());

        tap(a, R.id.ll_ip);
        // Four IPs are tapped. The fourth is refused with the at-most-three toast, so only the
        // first three are kept, joined by a full-width comma.
        for (String ip : Arrays.asList("山海经", "西游记", "星河战记", "封神演义")) {
            choose(popup(), R.id.index_layout_ip, ip);
        }
        assertEquals("最多选择3个", ShadowToast.getTextOfLatestToast());
        tap(popup().findViewById(R.id.tv_queding_ip));
        assertEquals("山海经，西游记，星河战记", text(a.getWindow().getDecorView(), R.id.tv_ip));
        tap(a, R.id.ll_kaishoushijian);
        pick(1, 10, 3);
        // Only the time part is checked; the date part of the start time is not asserted.
        assertTrue(text(a.getWindow().getDecorView(), R.id.tv_kaishoushijian).endsWith("10:30:00"));
        assertTrue(a.findViewById(R.id.tv_next).isEnabled());

        tap(a, R.id.tv_next);
        // started returns the intent that launched the version screen; the form's data travels in
        // it as a Serializable extra.
        WorkInfoVo work = (WorkInfoVo) started(a, PublishEditVersionActivity.class).getSerializableExtra("work_info_vo");
        assertEquals("玄武 GK雕像", work.getTitle());
        assertEquals("PVC", json(work).getAsJsonArray("categoryInfos").get(0).getAsJsonObject().get("code").getAsString());
        // The chosen studio and IPs reach the work as ids, with the IPs in the order they were
        // picked.
        assertEquals(32, (int) work.getWorkRoom().getId());
        assertEquals(Arrays.asList(51, 52, 53), work.getIps());
        assertNotNull(json(work).get("startTime"));
    }

    @Test
    public void w2AddVersionsWithImagesAndSubmit() throws Exception {
        loginAgent();
        PublishEditVersionActivity v = agentVersions("玄武 GK雕像");
        // A null name leaves the first version under its default name, which the server later
        // returns as the first version's name.
        fillVersion(v, null, "699", "100", "2");
        // Adding a second, empty version and submitting is refused with the toast about the new
        // version being incomplete.
        tap(v, R.id.iv_add);
        tap(v, R.id.tv_next);
        assertEquals("新的版本内有信息未填写完整，请填写后再提交", ShadowToast.getTextOfLatestToast());

        fillVersion(v, "典藏版", "899", "200", "1");
        // A price of a lone "." is not filled in.
        type(shownVersion(v).getView(), R.id.et_zongjia, ".");
        tap(v, R.id.tv_next);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        type(shownVersion(v).getView(), R.id.et_zongjia, "899");
        tap(v, R.id.tv_next);
        // Submitting goes through the server first. peekNextStartedActivity does not remove the
        // recorded intent, so started() can still read it afterwards.
        assertTrue(TestUtil.idleUntil(() -> shadowOf(v).peekNextStartedActivity() != null, 5000));
        Intent suc = started(v, PublishWorkSucActivity.class);
        // Fetches the created work by the work_id extra; a missing extra falls back to 0.
        ProdVo work = BaseData.getInstance().mGKService.findById(suc.getIntExtra("work_id", 0)).execute().body().getData();
        assertEquals("玄武 GK雕像", work.getTitle());
        // Both versions are stored, and the first keeps the default name and the typed price of
        // 699.
        assertEquals(2, work.getVersionInfoVoList().size());
        assertEquals("官方标配", work.getVersionInfoVoList().get(0).getName());
        assertEquals(699.0, work.getVersionInfoVoList().get(0).getOriginalPrice(), 0);
    }

    @Test
    public void w2AtMostTenVersions() throws Exception {
        loginAgent();
        PublishEditVersionActivity v = agentVersions("玄武 GK雕像");
        // The screen starts with one version, so nine adds reach ten, and the tenth add is refused
        // without growing the list.
        for (int i = 0; i < 9; i++) {
            tap(v, R.id.iv_add);
        }
        tap(v, R.id.iv_add);
        assertEquals("最多添加10个版本", ShadowToast.getTextOfLatestToast());
        assertEquals(10, ((RecyclerView) v.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void w3SeeThePublishedWorkAndGoOnToStockIt() throws Exception {
        loginAgent();
        PublishEditVersionActivity v = agentVersions("玄武 GK雕像");
        fillVersion(v, null, "699", "100", "2");
        tap(v, R.id.tv_next);
        assertTrue(TestUtil.idleUntil(() -> shadowOf(v).peekNextStartedActivity() != null, 5000));
        Intent intent = started(v, PublishWorkSucActivity.class);
        // The success screen is built from the same intent the version screen started, so it shows
        // the work just created.
        PublishWorkSucActivity suc = Robolectric.buildActivity(PublishWorkSucActivity.class, intent).setup().get();
        assertEquals("玄武 GK雕像", text(suc.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("青木工作室", text(suc.getWindow().getDecorView(), R.id.tv_studio_name));
        assertEquals("山海经", text(suc.getWindow().getDecorView(), R.id.tv_ip1));
        // The price is shown with a currency sign and a space and without decimals: 699 becomes "¥
        // 699".
        assertEquals("¥ 699", text(suc.getWindow().getDecorView(), R.id.tv_price));

        tap(suc, R.id.tv_publish_prod);
        Intent stock = started(suc, ZijiJinhuoActivity.class);
        // The stocking screen receives the same work_id, and the success screen closes itself as
        // it moves on.
        assertEquals(intent.getIntExtra("work_id", -1), stock.getIntExtra("work_id", 0));
        assertTrue(suc.isFinishing());
    }
}
