package com.android.entoy.seller.prod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.TestUtil;
import com.android.entoy.seller.activity.MainActivity;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.ProdVersionInfoVo;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.bean.RefImgInfo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.fragment.MainProdFragment;
import com.android.entoy.seller.fragment.SellingProdFragment;
import com.android.entoy.seller.service.GKService;
import com.android.entoy.seller.utils.GsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** Shared steps of the product tests: log in, open the product tab, read and tap list rows. */
public class ProdScreens {

    public static void loginAgent() throws Exception {
        TestUtil.login("13800000001", "abc123");
    }

    public static void loginStudio() throws Exception {
        TestUtil.login("13800000002", "abc123");
    }

    /** The app's main screen after login, on the agent's product tab (MainProdFragment). */
    public static MainProdFragment prodTab(MainActivity main) {
        View tab = main.findViewById(R.id.ll_tab_prod);
        assertTrue("no product tab", TestUtil.idleUntil(() -> {
            tab.performClick();
            return fragment(main, MainProdFragment.class) != null;
        }, 5000));
        return fragment(main, MainProdFragment.class);
    }

    public static MainActivity main() throws Exception {
        // ButterKnife drops a click until the main looper runs its re-enabling post; a post left
        // queued by an earlier test (the looper is reset between tests) would drop all clicks.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        return mainController.get();
    }

    private static ActivityController<MainActivity> mainController;

    /** Comes back to the main screen from a screen opened over it. */
    public static void backToMain() {
        mainController.pause().stop().restart().start().resume();
        TestUtil.idle(100);
    }

    /** The on-sale list hosted the way the studio's tab hosts it (for the studio branch). */
    public static SellingProdFragment sellingIn(MainActivity main) {
        SellingProdFragment f = new SellingProdFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_main_content, f).commitNow();
        TestUtil.idle(300);
        return f;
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

    public static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.recyclerview);
    }

    public static void click(Fragment f, int id) {
        tap(f.getView().findViewById(id));
    }

    /** Taps the view and lets the main looper run (ButterKnife takes the next tap only after that). */
    public static void tap(View view) {
        view.performClick();
        TestUtil.idle(100);
    }

    public static TextView text(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    /** Waits until the text view's text starts with the given text. */
    public static void waitText(TextView view, String text) {
        TestUtil.idleUntil(() -> view.getText().toString().startsWith(text), 5000);
        assertTrue("'" + view.getText() + "' instead of '" + text + "'", view.getText().toString().startsWith(text));
    }

    public static int rows(RecyclerView list) {
        layout(list);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Waits for the screen's adapter and n rows, then lets a load-more request that the shown rows started finish. */
    public static void waitRows(RecyclerView list, int n) {
        TestUtil.idleUntil(() -> list.getAdapter() != null && rows(list) == n, 5000);
        settle(list);
        assertEquals(n, rows(list));
    }

    /** The view with the id in the data row at position, laid out. */
    public static View row(RecyclerView list, int position, int id) {
        layout(list);
        list.scrollToPosition(position);
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        return id == 0 ? holder.itemView : holder.itemView.findViewById(id);
    }

    public static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position, id)).getText().toString();
    }

    /** Waits until a row with the title shows (and a load-more request it started is done); its position. */
    public static int waitRow(RecyclerView list, String title) {
        TestUtil.idleUntil(() -> find(list, title) >= 0, 5000);
        settle(list);
        assertTrue("no row " + title, find(list, title) >= 0);
        return find(list, title);
    }

    /** Lays the list out as a frame would, and lets a load-more request that it starts finish. */
    public static void settle(RecyclerView list) {
        layout(list);
        TestUtil.idle(300);
    }

    /** Position of the row whose title is the given one, or -1. */
    public static int find(RecyclerView list, String title) {
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < a.getData().size(); i++) {
            if (title.equals(((ProdVo) a.getData().get(i)).getTitle())) {
                return i;
            }
        }
        return -1;
    }

    public static void clickRow(RecyclerView list, int position, int id) {
        row(list, position, id).performClick();
        TestUtil.idle(100);
    }

    /** Taps the confirm button of the screen's confirmation popup (showDeleteWindow). */
    public static void confirm(BaseMvpActivity<?, ?> activity) {
        assertTrue(activity.deleteWindow != null && activity.deleteWindow.isShowing());
        activity.deleteWindow.getContentView().findViewById(R.id.tv_clean).performClick();
        TestUtil.idle(100);
    }

    /** The screen that the given one started, built and shown; fails if it started another. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = started(from, cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A product of the logged-in agent, published through the app's service. */
    public static void publish(String title, String saleState, String state) throws Exception {
        publish(title, saleState, state, null);
    }

    public static void publish(String title, String saleState, String state, Double price) throws Exception {
        ProdVo p = new ProdVo();
        p.setReferencePrice(price);
        p.setTitle(title);
        p.setSaleState(saleState);
        p.setState(state);
        RefImgInfo img = new RefImgInfo();
        img.setUrl(com.android.entoy.seller.TestMyApplication.server.baseUrl() + "files/prod-101.png");
        p.setAttachments(Collections.singletonList(img));
        BaseData.getInstance().mGKService.publish(p).execute();
    }

    /** Gives the product (or the studio's work) n more copies of its first version, through the app's service. */
    public static void moreVersions(int guid, boolean work, int n) throws Exception {
        GKService s = BaseData.getInstance().mGKService;
        ProdVo p = (work ? s.findProcureDetails(guid) : s.findDetails(guid)).execute().body().getData();
        for (int i = 0; i < n; i++) {
            p.getVersionInfoVoList().add(GsonUtil.gson.fromJson(GsonUtil.gson.toJson(p.getVersionInfoVoList().get(0)), ProdVersionInfoVo.class));
        }
        (work ? s.updateProcure(p) : s.update(p)).execute();
    }

    public static ProdVo serverProd(int guid) throws Exception {
        return BaseData.getInstance().mGKService.findDetails(guid).execute().body().getData();
    }

    public static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1440);
    }

    /** Pulls the refresh layout down by a finger drag, as a user would. */
    public static void pullToRefresh(ViewGroup refreshLayout) {
        layout(refreshLayout);
        long t = SystemClock.uptimeMillis();
        float x = refreshLayout.getWidth() / 2f;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, 10 + i * 60, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 610, 0));
    }
}
