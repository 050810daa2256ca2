package com.android.entoy.seller.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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
import com.android.entoy.seller.fragment.MainOrderFragment;
import com.android.entoy.seller.prod.ProdScreens;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;

/** Shared steps of the order tests: the seeded agent, the orders tab, started screens, lists. */
public class OrderScreens {

    /** Logs in as the seeded agent (shop 11). */
    public static void loginAgent() throws Exception {
        TestUtil.login("13800000001", "abc123");
    }

    /** The app's main screen as the agent, switched to its orders tab. */
    public static MainOrderFragment ordersTab() throws Exception {
        loginAgent();
        MainActivity main = ProdScreens.main();
        View tab = main.findViewById(R.id.ll_tab_order);
        assertTrue("no orders tab", TestUtil.idleUntil(() -> {
            click(tab);
            MainOrderFragment f = fragment(main, MainOrderFragment.class);
            return f != null && f.isVisible();
        }, 5000));
        return fragment(main, MainOrderFragment.class);
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** The screen that the given one started, built and shown; fails if it started another. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits until the text view shows the text (or a text starting with it). */
    public static void waitText(TextView view, String text) {
        TestUtil.idleUntil(() -> view.getText().toString().startsWith(text), 5000);
        assertTrue("'" + view.getText() + "' instead of '" + text + "'", view.getText().toString().startsWith(text));
    }

    /** Lays the list out again and returns the number of its data rows. */
    public static int rows(RecyclerView list) {
        layout(list);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Waits for n rows and for the page that showing the list's end asks for (its load-more row says
     * 正在加载中... until then): a page asked for later would count as the next one and be appended.
     */
    public static void waitRows(RecyclerView list, int n) {
        TestUtil.idleUntil(() -> rows(list) == n && !loading(list), 5000);
        assertEquals(n, rows(list));
    }

    static boolean loading(RecyclerView list) {
        RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        return last != null && last.itemView instanceof TextView && "正在加载中...".contentEquals(((TextView) last.itemView).getText());
    }

    /** Scrolls to the list's last row (the adapter's load-more row), which asks for the next page. */
    public static void scrollToEnd(RecyclerView list) {
        layout(list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(list);
    }

    /** The text of a view in the data row at position. */
    public static String rowText(RecyclerView list, int position, int id) {
        layout(list);
        list.scrollToPosition(position);
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** Clicks as a user would; the main looper then runs, so ButterKnife's debounce lets the next click through. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void clickRow(RecyclerView list, int position) {
        layout(list);
        list.scrollToPosition(position);
        layout(list);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    static void layout(View view) {
        View root = view.getRootView();
        int w = Math.max(root.getWidth(), 720), h = Math.max(root.getHeight(), 1280);
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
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
