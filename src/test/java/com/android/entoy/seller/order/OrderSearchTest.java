/*
 * Walks order search from the orders tab. A blank query starts nothing, and a real query opens a
 * result screen whose list pages. A second query on that screen replaces the results, and the
 * order it finds opens. A fresh search screen then lists both queries, newest first; clicking one
 * starts a search with it, and clearing with confirmation empties the list.
 */
package com.android.entoy.seller.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.OrderDetailActivity;
import com.android.entoy.seller.activity.OrderSearchActivity;
import com.android.entoy.seller.activity.OrderSearchResultActivity;
import com.android.entoy.seller.fragment.MainOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** O9 search orders, with the search history, from the orders tab. */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchTest {

    /**
     * Types the text and fires the search action as the keyboard's search key would.
     */
    private static void search(EditText field, String text) {
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchOrdersWithHistory() throws Exception {
        MainOrderFragment tab = OrderScreens.ordersTab();
        OrderScreens.click(tab.getView().findViewById(R.id.tv_search));
        OrderSearchActivity search = OrderScreens.next(tab.getActivity(), OrderSearchActivity.class);
        search(search.findViewById(R.id.et_search), "   ");
        // Three spaces count as blank, so no result screen is started.
        assertNull("a blank query is ignored", shadowOf(search).getNextStartedActivity());

        search(search.findViewById(R.id.et_search), "SO1");
        OrderSearchResultActivity result = OrderScreens.next(search, OrderSearchResultActivity.class);
        RecyclerView list = result.findViewById(R.id.recyclerview);
        // The first page holds 10 matching orders; showing the list's end then asks for page 2,
        // which adds one more for 11.
        OrderScreens.waitRows(list, 10);
        OrderScreens.scrollToEnd(list);
        OrderScreens.waitRows(list, 11);

        // A new search in place replaces the results and is kept in the history.
        search(result.findViewById(R.id.et_search), "赤龙");
        // The query replaces the 11 earlier rows with its 4 matches in the same list.
        OrderScreens.waitRows(list, 4);
        OrderScreens.clickRow(list, 0);
        // Tapping a result must start the order detail screen; next() fails on any other activity.
        OrderScreens.next(result, OrderDetailActivity.class);

        OrderSearchActivity again = OrderScreens.open(OrderSearchActivity.class, null);
        RecyclerView history = again.findViewById(R.id.recyclerview);
        OrderScreens.waitRows(history, 2);
        // The history is newest first: the later query sits at row 0 and the first query at row 1.
        assertEquals("赤龙", OrderScreens.rowText(history, 0, R.id.tv_name));
        OrderScreens.clickRow(history, 1);
        // Clicking a history row starts a search with that query, carried in the search_str extra.
        assertEquals("SO1", shadowOf(again).getNextStartedActivity().getStringExtra("search_str"));

        OrderScreens.click(again.findViewById(R.id.tv_clean));
        // The clean button only opens a confirm popup; the history empties after its confirm.
        OrderScreens.click(again.deleteWindow.getContentView().findViewById(R.id.tv_clean));
        OrderScreens.waitRows(history, 0);
    }
}
