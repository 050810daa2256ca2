/*
 * Studio-side publishing checks. The local next() taps next and asserts both the expected toast
 * and that no activity started, so each step proves the form is still blocked. The W4 tests fill
 * fields one at a time to walk through the validation order. Later tests cover cover and picture
 * uploads on the version screen and the price screen for presale and spot sales, confirming the
 * final result through WorksStudioTest.listed.
 */
package com.android.entoy.seller.works;

import static com.android.entoy.seller.works.WorksScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.android.entoy.seller.R;
import com.android.entoy.seller.TestUtil;
import com.android.entoy.seller.activity.SdPubWorkSetPriceActivity;
import com.android.entoy.seller.activity.StudioPublishEditVerActivity;
import com.android.entoy.seller.activity.StudioPublishWorkActivity;
import com.android.entoy.seller.bean.ProdVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The checks of the studio's publishing: required basics (W4), cover and pictures (W5), prices (W6). */
@RunWith(RobolectricTestRunner.class)
public class WorksRulesTest {

    private static void next(StudioPublishWorkActivity a, String toast) {
        tap(a, R.id.tv_next);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes what it returns, so a later started() call sees only
        // activities started afterwards.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void w4RequiredBasicsWithoutOverseas() throws Exception {
        loginStudio();
        StudioPublishWorkActivity a = studioPublish();
        View root = a.getWindow().getDecorView();
        // The refusals come in a fixed order: name, shipping time, introduction, category, then
        // IP; each field filled moves on to the next toast.
        next(a, "请填写作品名称");
        type(root, R.id.et_work_name, "朱雀 GK雕像");
        next(a, "请填写出货时间");
        type(root, R.id.et_chuhuoshijian, "预计三季度出货");
        next(a, "请填写作品介绍");
        type(root, R.id.et_jieshao, "手工涂装雕像");
        next(a, "请选择分类");
        tap(a, R.id.ll_fenlei);
        pick(0, 0);
        next(a, "请选择IP");
        chooseIps(a, "山海经");
        tap(a, R.id.tv_next);
        started(a, StudioPublishEditVerActivity.class);
    }

    @Test
    public void w4RequiredEnglishFieldsWhenOverseas() throws Exception {
        loginStudio();
        StudioPublishWorkActivity a = studioPublish();
        View root = a.getWindow().getDecorView();
        type(root, R.id.et_work_name, "朱雀 GK雕像");
        type(root, R.id.et_chuhuoshijian, "预计三季度出货");
        type(root, R.id.et_jieshao, "手工涂装雕像");
        tap(a, R.id.ll_fenlei);
        pick(0, 0);
        chooseIps(a, "山海经");
        // Turning on overseas shows the English fields, which are then required in the same order
        // as the Chinese ones.
        tap(a, R.id.tv_haiwai);
        assertTrue(a.findViewById(R.id.rl_work_name_en).isShown());
        next(a, "请填写英文作品名称");
        type(root, R.id.et_work_name_en, "Vermilion Bird");
        next(a, "请填写英文出货时间");
        type(root, R.id.et_chuhuoshijian_en, "Ships in Q3");
        next(a, "请填写英文作品介绍");
        type(root, R.id.et_jieshao_en, "A hand-painted statue.");
        tap(a, R.id.tv_next);
        started(a, StudioPublishEditVerActivity.class);
    }

    @Test
    public void w5EachVersionNeedsACoverAndPictures() throws Exception {
        loginStudio();
        StudioPublishWorkActivity a = studioPublish();
        studioBasics(a, "朱雀 GK雕像", false);
        tap(a, R.id.tv_next);
        // The qualified call is needed because the local next method hides every statically
        // imported method of that name.
        StudioPublishEditVerActivity v = WorksScreens.next(a, StudioPublishEditVerActivity.class);
        tap(v, R.id.tv_next);
        // A missing cover is reported before missing pictures.
        assertEquals("官方标配内封面图未上传,请上传后再提交", ShadowToast.getTextOfLatestToast());
        pickPicture(v, shownVersion(v).getView().findViewById(R.id.iv_fm));
        // uploaded counts finished uploads: the cover makes it 1 and the added picture 2.
        assertTrue(TestUtil.idleUntil(() -> uploaded(v) == 1, 5000));
        tap(v, R.id.tv_next);
        assertEquals("官方标配内未上传版本图片,请上传后再提交", ShadowToast.getTextOfLatestToast());
        addPicture(v);
        assertTrue(TestUtil.idleUntil(() -> uploaded(v) == 2, 5000));

        // Removing the cover brings back the cover refusal even though the picture is still
        // uploaded, and nothing is started.
        tap(shownVersion(v).getView().findViewById(R.id.iv_fm_close));
        tap(v, R.id.tv_next);
        assertEquals("官方标配内封面图未上传,请上传后再提交", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(v).getNextStartedActivity());
        pickPicture(v, shownVersion(v).getView().findViewById(R.id.iv_fm));
        // A fixed 300 ms idle lets the re-picked cover settle before the final submit, instead of
        // polling the upload count.
        TestUtil.idle(300);
        tap(v, R.id.tv_next);
        started(v, SdPubWorkSetPriceActivity.class);
    }

    @Test
    public void w6PresalePricesNeedDepositAndTheOverseasSet() throws Exception {
        loginStudio();
        SdPubWorkSetPriceActivity p = studioPrices("朱雀 GK雕像", true, "标准版");
        // The true flag makes the work overseas, so the sales-region label lists both domestic and
        // overseas.
        assertEquals("国内+海外", text(p.getWindow().getDecorView(), R.id.tv_fashoudiqu));
        // The arguments are the version index, the field set and then the values in order; null
        // leaves a field empty, and a missing deposit blocks the submit.
        prices(p, 0, DOMESTIC, "699", null, "10", "20");
        tap(p, R.id.tv_next);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        prices(p, 0, DOMESTIC, "699", "100", "10", "20");
        tap(p, R.id.tv_next);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        // With the domestic prices complete, the overseas set is also required, deposit included,
        // before the screen accepts.
        prices(p, 0, OVERSEAS, "109", null, "10", "5");
        tap(p, R.id.tv_next);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        assertFalse(p.isFinishing());
        prices(p, 0, OVERSEAS, "109", "20", "10", "5");
        tap(p, R.id.tv_next);
        assertTrue(TestUtil.idleUntil(p::isFinishing, 5000));
        // The listed work is found by title, and the first match carries the overseas flag and the
        // overseas price of 109.
        ProdVo listed = WorksStudioTest.listed("朱雀 GK雕像").get(0);
        assertTrue(listed.isInternationalProd());
        assertEquals(109.0, listed.getVersionInfoVoList().get(0).getInternationalOriginalPrice(), 0);
    }

    @Test
    public void w6SpotPricesNeedNoDepositButStock() throws Exception {
        loginStudio();
        SdPubWorkSetPriceActivity p = studioPrices("朱雀 GK雕像", false, "标准版");
        // Switching to spot hides the deposit field; layout lays out the list so that isShown
        // reflects the change.
        tap(p, R.id.ll_xianhuo);
        layout(p.findViewById(R.id.recyclerview));
        assertFalse(p.findViewById(R.id.ll_dingjin).isShown());
        // Spot sales skip the deposit but need stock: an empty stock is refused, 8 is accepted,
        // and the listed work's state becomes EXIT_GOODS.
        prices(p, 0, new int[]{R.id.et_quankuan, R.id.et_yongjinbili, R.id.et_kucun}, "699", "10", null);
        tap(p, R.id.tv_next);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        prices(p, 0, new int[]{R.id.et_quankuan, R.id.et_yongjinbili, R.id.et_kucun}, "699", "10", "8");
        tap(p, R.id.tv_next);
        assertTrue(TestUtil.idleUntil(p::isFinishing, 5000));
        assertEquals("EXIT_GOODS", WorksStudioTest.listed("朱雀 GK雕像").get(0).getState());
    }
}
