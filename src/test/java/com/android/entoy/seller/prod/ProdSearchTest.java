/*
 * Checks product search from the agent's product tab. The search screen is started with the
 * on-sale state, and a query of only spaces starts nothing. A real query opens results whose rows
 * carry their stage tag, and the query is added to the history. The clean button empties the
 * history after the confirmation popup.
 */
package com.android.entoy.seller.prod;

import static com.android.entoy.seller.prod.ProdScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.TestUtil;
import com.android.entoy.seller.activity.MainActivity;
import com.android.entoy.seller.activity.ProdSearchActivity;
import com.android.entoy.seller.activity.ProdSearchResultActivity;
import com.android.entoy.seller.fragment.MainProdFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Searching my products, with the history (P15). */
@RunWith(RobolectricTestRunner.class)
public class ProdSearchTest {

    /**
     * Sends the keyboard's search action, which is how the screen submits the typed text, then
     * lets the looper run so any started screen is recorded.
     */
    private static void search(EditText field, String text) {
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestUtil.idle(100);
    }

    @Test
    public void p15SearchWithHistory() throws Exception {
        loginAgent();
        MainActivity main = main();
        MainProdFragment tab = prodTab(main);
        click(tab, R.id.tv_search);
        Intent intent = started(main, ProdSearchActivity.class);
        // The tab passes its current stage, SALEING, and the search screen hands it on to the
        // results.
        assertEquals("SALEING", intent.getStringExtra("prod_sale_state"));
        ActivityController<ProdSearchActivity> controller = Robolectric.buildActivity(ProdSearchActivity.class, intent).setup();
        ProdSearchActivity search = controller.get();
        RecyclerView history = search.findViewById(R.id.recyclerview);
        assertEquals(0, rows(history));

        search(search.findViewById(R.id.et_search), "   ");
        // A query of only spaces is treated as empty, so no result screen is started.
        assertNull(shadowOf(search).getNextStartedActivity());

        search(search.findViewById(R.id.et_search), "赤龙");
        ProdSearchResultActivity result = next(search, ProdSearchResultActivity.class);
        RecyclerView list = result.findViewById(R.id.recyclerview);
        waitRows(list, 2);
        // 赤龙 matches both the 预留 product and the 现货 product, and each row's tag names its own
        // stage.
        assertEquals("#预留", rowText(list, find(list, "赤龙 GK雕像"), R.id.tv_state));
        assertEquals("#现货", rowText(list, find(list, "赤龙 GK雕像 现货"), R.id.tv_state));

        // Pausing and resuming the search screen, as returning from the results would, brings the
        // new query into the history list.
        controller.pause().resume();
        assertEquals(1, rows(history));
        assertEquals("赤龙", rowText(history, 0, R.id.tv_name));

        // tv_clean only opens the confirmation popup. The history is emptied after confirm taps
        // the popup's button.
        tap(search.findViewById(R.id.tv_clean));
        confirm(search);
        assertEquals(0, rows(history));
    }
}
