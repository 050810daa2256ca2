/*
 * Drives the screen for choosing a work to stock and the work detail screen with its tabs. The
 * choosing test narrows the list through the distribution filter, the all filter and a keyboard
 * search. After each change, works() waits for the list and lets its load-more request settle.
 * Each part of the single remaining row is then tapped to check which screen it starts and with
 * which extras. The detail test moves between pager pages by their tab buttons and finds the
 * discussion tab's fragment to read its first comment.
 */
package com.android.entoy.seller.detail;

import static com.android.entoy.seller.detail.DetailScreens.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.TestUtil;
import com.android.entoy.seller.activity.ChoseWorkActivity;
import com.android.entoy.seller.activity.PublishWorkActivity;
import com.android.entoy.seller.activity.WorkDetailNewActivity;
import com.android.entoy.seller.activity.YijianPuhuoActivity;
import com.android.entoy.seller.activity.ZijiJinhuoActivity;
import com.android.entoy.seller.bean.WorkInfoVo;
import com.android.entoy.seller.fragment.WorkDetailDiscussFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tmall.ultraviewpager.UltraViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Picking a work to stock (P16) and a work's details (P17). */
@RunWith(RobolectricTestRunner.class)
public class DetailWorkTest {

    @After
    public void close() {
        closeAll();
    }

    /** Waits for n works, then lets the load-more request that the shown list starts finish. */
    private static int works(RecyclerView list, int n) {
        // Waits for the adapter to hold n works; if it never does, the size is still returned and
        // the caller's assertion fails.
        TestUtil.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == n, 5000);
        // Laying out shows the rows, which starts a load-more request; the 300 ms idle lets it
        // finish, so the returned size would reveal any rows it added.
        layout(list);
        TestUtil.idle(300);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void p16PickAWorkToStock() throws Exception {
        loginAgent();
        ChoseWorkActivity chose = open(ChoseWorkActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChoseWorkActivity.class));
        RecyclerView list = chose.findViewById(R.id.recyclerview);
        assertEquals(3, works(list, 3));                       // 仅看分销: works with a distribution product
        TestUtil.click(chose.findViewById(R.id.tv_all));
        assertEquals(5, works(list, 5));
        EditText search = chose.findViewById(R.id.et_search);
        search.setText("青鸾");
        // Calls the editor action directly as the keyboard's search key would, since setText alone
        // does not start the search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, works(list, 1));
        // The row's own work object is kept so the one-click extra can be compared with its
        // procureProductId.
        WorkInfoVo work = (WorkInfoVo) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);

        TestUtil.click(row(list, 0, R.id.tv_zijijinhuo));
        // The search for the title leaves work 62 as the single row, so its id is the one passed
        // on.
        assertEquals(62, started(chose, ZijiJinhuoActivity.class).getIntExtra("work_id", 0));
        TestUtil.click(row(list, 0, R.id.tv_yijianpuhuo));
        assertEquals(work.getProcureProductId().intValue(), started(chose, YijianPuhuoActivity.class).getIntExtra("id", 0));
        // An id of 0 makes row() return the whole row view.
        TestUtil.click(row(list, 0, 0));
        assertEquals(62, started(chose, WorkDetailNewActivity.class).getIntExtra("guid", 0));
        TestUtil.click(((ViewGroup) row(list, 1, 0)).getChildAt(0));  // the footer under the list
        // Only the target screen is checked; started() asserts its class.
        started(chose, PublishWorkActivity.class);
    }

    @Test
    public void p17WorkDetailsAndItsTabs() throws Exception {
        loginAgent();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkDetailNewActivity.class);
        intent.putExtra("guid", 61);
        WorkDetailNewActivity detail = open(WorkDetailNewActivity.class, intent);
        // The whole window is laid out before the pager and its pages are used.
        layout(detail.getWindow().getDecorView());
        waitText(detail, R.id.tv_title, "赤龙 GK雕像");
        assertEquals("¥ 599.00", text(detail, R.id.tv_price));
        assertEquals("1", text(detail, R.id.tv_tl_num));
        UltraViewPager pager = detail.findViewById(R.id.viewpager);

        TestUtil.click(detail.findViewById(R.id.ll_xiangqing));
        // Tapping this tab moves the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("青木工作室", text(detail, R.id.tv_studio_name));
        TestUtil.click(detail.findViewById(R.id.ll_xiangguan));
        // The pager is laid out again so the related-works list on the page just selected gets its
        // rows.
        layout(pager);
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.recyclerView_work)).getAdapter().getItemCount());
        TestUtil.click(detail.findViewById(R.id.ll_taolun));
        assertEquals("参与讨论", text(detail, R.id.tv_go));
        // The discussion list sits inside its own fragment, found by type; get() throws if no such
        // fragment exists.
        Fragment discussTab = detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WorkDetailDiscussFragment).findFirst().get();
        RecyclerView discuss = discussTab.getView().findViewById(R.id.recyclerView);
        assertEquals("做工精细，涂装很用心。", ((TextView) row(discuss, 0, R.id.tv_content)).getText().toString());
    }
}
