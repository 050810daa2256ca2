package com.android.entoy.seller.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.TestUtil;
import com.android.entoy.seller.activity.MainActivity;
import com.android.entoy.seller.activity.PublishEditVersionActivity;
import com.android.entoy.seller.activity.PublishWorkActivity;
import com.android.entoy.seller.activity.SdPubWorkSetPriceActivity;
import com.android.entoy.seller.activity.StudioPublishEditVerActivity;
import com.android.entoy.seller.activity.StudioPublishWorkActivity;
import com.android.entoy.seller.fragment.MainWorkFragment;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Shared steps of the works tests: fill the publish screens as a user does, pick from pickers and popups. */
public class WorksScreens {

    public static void loginAgent() throws Exception {
        clicksOn();
        TestUtil.login("13800000001", "abc123");
    }

    public static void loginStudio() throws Exception {
        clicksOn();
        TestUtil.login("13800000002", "abc123");
    }

    /**
     * ButterKnife drops a click until the main looper runs its re-enabling post, and the picture
     * selector ignores a second open within 800 ms: a state left by an earlier step is cleared.
     */
    static void clicksOn() throws Exception {
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        java.lang.reflect.Field last = Class.forName("com.luck.picture.lib.tools.DoubleUtils").getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** A bean as the JSON that the app sends (the beans have only the getters that the app uses). */
    public static com.google.gson.JsonObject json(Object bean) {
        return new com.google.gson.Gson().toJsonTree(bean).getAsJsonObject();
    }

    public static void tap(View view) {
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
        TestUtil.idle(60);
    }

    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays the window of the view out as a phone screen would. */
    public static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    /** In the picker shown last, turns the columns to the given indexes and confirms. */
    public static void pick(int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        List<View> all = views(dialog.getWindow().getDecorView());
        int column = 0;
        for (View v : all) {
            if (v instanceof NumberPicker && column < values.length) {
                ((NumberPicker) v).setValue(values[column++]);
            }
        }
        for (View v : all) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        TestUtil.idle(60);
    }

    static List<View> views(View v) {
        List<View> l = new ArrayList<>();
        l.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                l.addAll(views(((ViewGroup) v).getChildAt(i)));
            }
        }
        return l;
    }

    /** The popup shown last (the studio or IP picker), laid out. */
    public static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        layout(popup.getContentView());
        return popup.getContentView();
    }

    /** Taps the row with the name in the indexed list of the popup. */
    public static void choose(View popup, int indexLayout, String name) {
        layout(popup);
        RecyclerView list = (RecyclerView) ((ViewGroup) popup.findViewById(indexLayout)).getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.tv_content);
            if (content != null && name.contentEquals(content.getText())) {
                list.getChildAt(i).performClick();
                TestUtil.idle(60);
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** A small picture file, as the gallery gives it. */
    static LocalMedia picture() throws Exception {
        File file = File.createTempFile("works", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/png");
        return media;
    }

    /** Taps the view, sees the gallery open, and picks one picture there. */
    public static void pickPicture(Activity host, View view) throws Exception {
        clicksOn();
        tap(view);
        Intent gallery = shadowOf(host).getNextStartedActivity();
        assertNotNull("no gallery", gallery);
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picture()));
        TestUtil.idle(60);
    }

    /** The version page shown now in a version editor. */
    public static Fragment shownVersion(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if ((f instanceof com.android.entoy.seller.fragment.EditVersionFragment
                    || f instanceof com.android.entoy.seller.fragment.StudioEditVersionFragment) && f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        throw new AssertionError("no version shown");
    }

    /** Gives the version shown a cover and one picture, waiting for both uploads. */
    public static void fillVersion(FragmentActivity a, String name, String... prices) throws Exception {
        View v = shownVersion(a).getView();
        if (name != null) {
            type(v, R.id.et_version_name, name);
        }
        int[] ids = {R.id.et_zongjia, R.id.et_dingjin, R.id.et_tishu};
        for (int i = 0; i < prices.length; i++) {
            type(v, ids[i], prices[i]);
        }
        pickPicture(a, v.findViewById(R.id.iv_fm));
        assertTrue(TestUtil.idleUntil(() -> uploaded(a) == 1, 5000));
        addPicture(a);
        assertTrue(TestUtil.idleUntil(() -> uploaded(a) == 2, 5000));
    }

    /** Taps the add cell of the picture grid of the version shown and picks one picture. */
    public static void addPicture(FragmentActivity a) throws Exception {
        View v = shownVersion(a).getView();
        layout(v);
        RecyclerView grid = v.findViewById(R.id.recyclerview);
        pickPicture(a, grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_grid_pic));
    }

    /** Uploaded images (cover and pictures) that the version shown holds. */
    static int uploaded(FragmentActivity a) {
        Fragment f = shownVersion(a);
        if (f instanceof com.android.entoy.seller.fragment.EditVersionFragment) {
            return ((com.android.entoy.seller.fragment.EditVersionFragment) f).getVersionInfoVo().getRefImgInfos().size();
        }
        return ((com.android.entoy.seller.fragment.StudioEditVersionFragment) f).getVersionInfoVo().getRefImgInfos().size();
    }

    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = started(from, cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static Intent started(Activity from, Class<?> cls) {
        TestUtil.idle(60);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    // ---- the agent's publishing (W1, W2) ----

    /** PublishWorkActivity with its lists loaded from the server. */
    public static PublishWorkActivity agentPublish() {
        PublishWorkActivity a = Robolectric.buildActivity(PublishWorkActivity.class).setup().get();
        TestUtil.idle(600);
        return a;
    }

    /** Fills in the basics: name, category GK雕像, studio 青木工作室, the IPs, a sale start. */
    public static void agentBasics(PublishWorkActivity a, String title, String... ips) {
        type(a.getWindow().getDecorView(), R.id.et_work_name, title);
        tap(a, R.id.ll_fenlei);
        pick(0, 0);
        tap(a, R.id.ll_gongzuoshi);
        View studio = popup();
        choose(studio, R.id.index_layout, "青木工作室");
        tap(studio.findViewById(R.id.tv_queding));
        chooseIps(a, ips);
        tap(a, R.id.ll_kaishoushijian);
        pick(1, 10, 3);
    }

    public static void chooseIps(Activity a, String... ips) {
        tap(a, R.id.ll_ip);
        View ip = popup();
        for (String name : ips) {
            choose(ip, R.id.index_layout_ip, name);
        }
        tap(ip.findViewById(R.id.tv_queding_ip));
    }

    /** Basics filled in, Next tapped: the version editor. */
    public static PublishEditVersionActivity agentVersions(String title) {
        PublishWorkActivity a = agentPublish();
        agentBasics(a, title, "山海经");
        tap(a, R.id.tv_next);
        return next(a, PublishEditVersionActivity.class);
    }

    // ---- the studio's publishing (W4 to W6) ----

    /** The studio's main screen on its product tab (MainWorkFragment). */
    public static MainWorkFragment workTab(MainActivity main) {
        View tab = main.findViewById(R.id.ll_tab_prod);
        assertTrue("no work tab", TestUtil.idleUntil(() -> {
            tab.performClick();
            return fragment(main, MainWorkFragment.class) != null;
        }, 5000));
        TestUtil.idle(300);
        return fragment(main, MainWorkFragment.class);
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (cls.isInstance(c)) {
                    return cls.cast(c);
                }
            }
        }
        return null;
    }

    public static StudioPublishWorkActivity studioPublish() {
        StudioPublishWorkActivity a = Robolectric.buildActivity(StudioPublishWorkActivity.class).setup().get();
        TestUtil.idle(600);
        return a;
    }

    /** Fills in the studio's basics (and the English ones when overseas), category and one IP. */
    public static void studioBasics(StudioPublishWorkActivity a, String title, boolean overseas) {
        View root = a.getWindow().getDecorView();
        if (overseas) {
            tap(a, R.id.iv_haiwai);
            type(root, R.id.et_work_name_en, title + " EN");
            type(root, R.id.et_chuhuoshijian_en, "Ships in Q3");
            type(root, R.id.et_jieshao_en, "A hand-painted statue.");
        }
        type(root, R.id.et_work_name, title);
        type(root, R.id.et_chuhuoshijian, "预计三季度出货");
        type(root, R.id.et_jieshao, "手工涂装雕像");
        tap(a, R.id.ll_fenlei);
        pick(1, 0);
        chooseIps(a, "西游记");
    }

    /** Basics and versions (each a cover and one picture) done: the price screen. */
    public static SdPubWorkSetPriceActivity studioPrices(String title, boolean overseas, String... versions) throws Exception {
        StudioPublishWorkActivity a = studioPublish();
        studioBasics(a, title, overseas);
        tap(a, R.id.tv_next);
        StudioPublishEditVerActivity v = next(a, StudioPublishEditVerActivity.class);
        for (int i = 0; i < versions.length; i++) {
            if (i > 0) {
                tap(v, R.id.iv_add);
            }
            fillVersion(v, versions[i]);
        }
        tap(v, R.id.tv_next);
        return next(v, SdPubWorkSetPriceActivity.class);
    }

    /** Types the row's fields of the price screen (null leaves one empty): full, deposit, commission %, stock. */
    public static void prices(Activity a, int row, int[] ids, String... values) {
        RecyclerView list = a.findViewById(R.id.recyclerview);
        layout(list);
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        for (int i = 0; i < ids.length; i++) {
            ((EditText) item.findViewById(ids[i])).setText(values[i] == null ? "" : values[i]);
        }
    }

    public static final int[] DOMESTIC = {R.id.et_quankuan, R.id.et_dingjin, R.id.et_yongjinbili, R.id.et_kucun};
    public static final int[] OVERSEAS = {R.id.et_quankuan_hw, R.id.et_dingjin_hw, R.id.et_yongjinbili_hw, R.id.et_kucun_hw};
}
