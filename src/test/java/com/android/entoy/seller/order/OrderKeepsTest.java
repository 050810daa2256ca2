/*
 * Covers the reservations page of the orders tab: the per-state counts and lists, a reservation's
 * detail screen with its countdown, and searching reservations with a kept history. keeps()
 * switches the tab to that page and waits until its counts are bound; list() picks one state's
 * list by the index of its child fragment. The tests then wait on row counts, click rows or
 * buttons, and build the activity that the click started.
 */
package com.android.entoy.seller.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.TestUtil;
import com.android.entoy.seller.activity.KeepDetailActivity;
import com.android.entoy.seller.activity.KeepSearchActivity;
import com.android.entoy.seller.activity.KeepSearchResultActivity;
import com.android.entoy.seller.fragment.KeepsListFragment;
import com.android.entoy.seller.fragment.MainOrderFragment;
import com.android.entoy.seller.fragment.MyKeepsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** K1 reservations by state, K2 a reservation's details, K3 searching reservations; from the orders tab. */
@RunWith(RobolectricTestRunner.class)
public class OrderKeepsTest {

    /** The reservations page of the orders tab, with its counts loaded. */
    private static MyKeepsFragment keeps() throws Exception {
        MainOrderFragment tab = OrderScreens.ordersTab();
        OrderScreens.click(tab.getView().findViewById(R.id.tv_yuliu_order));
        // The reservations page is taken as the tab's second child fragment, so this relies on the
        // order in which the tab adds its children.
        MyKeepsFragment keeps = (MyKeepsFragment) tab.getChildFragmentManager().getFragments().get(1);
        // The second count reaching 3 shows the counts reply has been bound before any test reads
        // the other counts.
        OrderScreens.waitText(keeps.getView().findViewById(R.id.tv_count2), "3");
        return keeps;
    }

    /** The list of the reservations page at index (0 KEEPING, 1 KEEP_SUCC, 2 KEEP_FAIL). */
    private static RecyclerView list(MyKeepsFragment keeps, int index) {
        // Each state's list sits in its own child fragment of the reservations page; the cast
        // fails if the children are added in another order.
        KeepsListFragment page = (KeepsListFragment) keeps.getChildFragmentManager().getFragments().get(index);
        return page.getView().findViewById(R.id.recyclerview);
    }

    @Test
    public void reservationsByStateWithCounts() throws Exception {
        MyKeepsFragment keeps = keeps();
        View v = keeps.getView();
        // With the second count at 3 (checked in keeps()), the seeded counts are 1, 3 and 1 for
        // the three states.
        assertEquals("1", ((TextView) v.findViewById(R.id.tv_count1)).getText().toString());
        assertEquals("1", ((TextView) v.findViewById(R.id.tv_count3)).getText().toString());
        // The first state's list is the one shown at first, with its single reservation.
        OrderScreens.waitRows(list(keeps, 0), 1);
        OrderScreens.click(v.findViewById(R.id.ll_2));
        // The 200 ms idle lets the page switch and the new list's request start before its rows
        // are awaited.
        TestUtil.idle(200);
        OrderScreens.waitRows(list(keeps, 1), 3);
        OrderScreens.pullToRefresh(v.findViewById(R.id.refresh_layout));
        // After the pull the list still has 3 rows, so the refresh replaced the rows rather than
        // appending a second page.
        OrderScreens.waitRows(list(keeps, 1), 3);
        assertEquals("待补齐定金", OrderScreens.rowText(list(keeps, 1), 0, R.id.tv_state));
    }

    @Test
    public void aReservationsDetails() throws Exception {
        MyKeepsFragment keeps = keeps();
        RecyclerView keeping = list(keeps, 0);
        OrderScreens.waitRows(keeping, 1);
        // Tapping the only reservation starts its detail screen, which next() builds from the
        // started intent.
        OrderScreens.clickRow(keeping, 0);
        KeepDetailActivity detail = OrderScreens.next(keeps.getActivity(), KeepDetailActivity.class);
        OrderScreens.waitText(detail.findViewById(R.id.tv_state), "待付预留保证金");
        // The deposit countdown starts just under a day, so it reads 23 hours 59 minutes once
        // bound.
        OrderScreens.waitText(detail.findViewById(R.id.tv_time), "倒计时23小时59分");
        assertEquals("买家昵称：小红", ((TextView) detail.findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals("50.00", ((TextView) detail.findViewById(R.id.tv_baozhengjin_amount)).getText().toString());
    }

    @Test
    public void searchReservationsWithHistory() throws Exception {
        MyKeepsFragment keeps = keeps();
        OrderScreens.click(keeps.getView().findViewById(R.id.tv_search));
        KeepSearchActivity search = OrderScreens.next(keeps.getActivity(), KeepSearchActivity.class);
        EditText field = search.findViewById(R.id.et_search);
        // A query of one space counts as blank: the search action starts no result screen.
        field.setText(" ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull("a blank query is ignored", shadowOf(search).getNextStartedActivity());
        field.setText("阿强");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A real query starts the result screen, which loads the matching reservations.
        KeepSearchResultActivity result = OrderScreens.next(search, KeepSearchResultActivity.class);
        RecyclerView list = result.findViewById(R.id.recyclerview);
        OrderScreens.waitRows(list, 1);
        EditText again = result.findViewById(R.id.et_search);
        // Searching again on the result screen reloads the same list in place: one match becomes
        // five.
        again.setText("赤龙");
        again.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        OrderScreens.waitRows(list, 5);

        // A new search screen built without an intent shows the stored history: both queries were
        // kept, giving two rows.
        KeepSearchActivity back = OrderScreens.open(KeepSearchActivity.class, null);
        RecyclerView history = back.findViewById(R.id.recyclerview);
        OrderScreens.waitRows(history, 2);
        // Clearing asks for confirmation in the deleteWindow popup, and only its confirm empties
        // the history list.
        OrderScreens.click(back.findViewById(R.id.tv_clean));
        OrderScreens.click(back.deleteWindow.getContentView().findViewById(R.id.tv_clean));
        OrderScreens.waitRows(history, 0);
    }
}
