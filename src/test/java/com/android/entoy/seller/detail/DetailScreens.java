package com.android.entoy.seller.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.entoy.seller.TestUtil;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.common.BaseData;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Shared steps of the detail tests: open screens with their callers' intents, wait, read rows. */
public class DetailScreens {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    public static void loginAgent() throws Exception {
        TestUtil.login("13800000001", "abc123");
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Destroys the screens a test opened, so their timers stop. */
    public static void closeAll() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        opened.clear();
    }

    public static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void waitText(Activity a, int id, String text) {
        TestUtil.idleUntil(() -> text.equals(text(a, id)), 5000);
        assertEquals(text, text(a, id));
    }

    /** Lays the screen out as a frame would. */
    public static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1440);
    }

    public static void waitRows(RecyclerView list, int n) {
        TestUtil.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= n, 5000);
        layout(list);
        assertEquals(n, list.getAdapter().getItemCount());
    }

    /** The view with the id in the row at position (0: the row itself). */
    public static View row(RecyclerView list, int position, int id) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        return id == 0 ? holder.itemView : holder.itemView.findViewById(id);
    }

    /** Whether the WeChat SDK answered a share request (it does so in its log). */
    public static boolean wechatAnswered(String answer) {
        return ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.contains(answer));
    }

    /** The text of the latest toast; blankj's ToastUtils puts it in the toast's own view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static ProdVo serverProd(int guid) throws Exception {
        return BaseData.getInstance().mGKService.findDetails(guid).execute().body().getData();
    }
}
