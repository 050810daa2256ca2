/*
 * Checks the rules behind the product actions: which state button each stage offers, which screens
 * the agent and the studio reach from a row, and how list prices are formatted. The action helper
 * switches SellingProdFragment to a stage tab and reads the titled row's button. The branch test
 * watches which activity each tap starts: first as the agent, then as the studio on a list added
 * through sellingIn, then from a search result screen built directly.
 */
package com.android.entoy.seller.prod;

import static com.android.entoy.seller.prod.ProdScreens.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.EditProdActivity;
import com.android.entoy.seller.activity.EditWorkActivity;
import com.android.entoy.seller.activity.KaidingActivity;
import com.android.entoy.seller.activity.MainActivity;
import com.android.entoy.seller.activity.ProdSearchResultActivity;
import com.android.entoy.seller.activity.WorkKaiDingActivity;
import com.android.entoy.seller.fragment.SellingProdFragment;
import com.android.entoy.seller.utils.FormatUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the product jobs rest on: each stage's action, the agent and studio branches, prices. */
@RunWith(RobolectricTestRunner.class)
public class ProdRulesTest {

    /** The state button of the titled row on a stage tab ("" when the button is hidden). */
    private static String action(SellingProdFragment selling, int tab, String title) {
        RecyclerView list = list(selling);
        click(selling, tab);
        waitRow(list, title);
        // A hidden button gives "", so an expected "" means the row offers no action, as with the
        // distributed product and the 现货 product.
        return row(list, find(list, title), R.id.tv_change_state).isShown()
                ? rowText(list, find(list, title), R.id.tv_change_state) : "";
    }

    @Test
    public void eachSaleStateOffersItsAction() throws Exception {
        loginAgent();
        MainActivity main = main();
        prodTab(main);
        SellingProdFragment selling = fragment(main, SellingProdFragment.class);
        assertEquals("开定", action(selling, R.id.tv_yuliu, "赤龙 GK雕像"));
        assertEquals("截定", action(selling, R.id.tv_yuding, "青鸾 GK雕像"));
        // This is the same 预定 tab as the line above, but the distributed copy of the product gets
        // no action.
        assertEquals("", action(selling, R.id.tv_yuding, "青鸾 GK雕像 分销"));
        assertEquals("补款", action(selling, R.id.tv_jieding, "麒麟 GK雕像"));
        assertEquals("结束", action(selling, R.id.tv_bukuan, "星河 机甲模型"));
        assertEquals("", action(selling, R.id.tv_xianhuo, "赤龙 GK雕像 现货"));
    }

    @Test
    public void agentAndStudioBranches() throws Exception {
        loginAgent();
        MainActivity main = main();
        prodTab(main);
        SellingProdFragment agent = fragment(main, SellingProdFragment.class);
        RecyclerView list = list(agent);
        waitRows(list, 1);
        // The agent's first row is the seeded 预留 product. Its button leads to KaidingActivity, and
        // the row itself leads to EditProdActivity.
        clickRow(list, 0, R.id.tv_change_state);
        started(main, KaidingActivity.class);
        clickRow(list, 0, 0);
        started(main, EditProdActivity.class);

        // The studio starts on 预定 and lists its procure products.
        loginStudio();
        // The studio's list is added by sellingIn rather than through the product tab. It opens on
        // 预定, where one procure product is listed.
        SellingProdFragment studio = sellingIn(main());
        RecyclerView works = list(studio);
        waitRow(works, "青鸾 GK雕像");
        assertEquals(1, rows(works));
        click(studio, R.id.tv_yuliu);
        waitRow(works, "赤龙 GK雕像");
        // For the studio, the same two taps lead to WorkKaiDingActivity and EditWorkActivity
        // instead.
        clickRow(works, 0, R.id.tv_change_state);
        started(studio.getActivity(), WorkKaiDingActivity.class);
        clickRow(works, 0, 0);
        started(studio.getActivity(), EditWorkActivity.class);

        // Search results branch the same way.
        Intent search = new Intent().putExtra("search_str", "赤龙").putExtra("prod_sale_state", "SALEING");
        // The result screen is built from the two extras that the search screen passes, while the
        // studio is still logged in. Its 赤龙 row branches to the studio's booking screen.
        ProdSearchResultActivity result = Robolectric.buildActivity(ProdSearchResultActivity.class, search).setup().get();
        RecyclerView found = result.findViewById(R.id.recyclerview);
        clickRow(found, waitRow(found, "赤龙 GK雕像"), R.id.tv_change_state);
        started(result, WorkKaiDingActivity.class);
    }

    @Test
    public void listPricesAreNotScaled() throws Exception {
        // The lists show prices through FormatUtil.dou2StrSell: no 万/亿 scaling (formatVolumn's),
        // whole values without decimals, others with two.
        loginAgent();
        // Both products are published as EXIT_GOODS with a reference price, so they join the
        // seeded one on the 现货 tab, making three rows.
        publish("大件 雕像", "SALEING", "EXIT_GOODS", 123456.0);
        publish("小件 雕像", "SALEING", "EXIT_GOODS", 12.5);
        MainActivity main = main();
        prodTab(main);
        SellingProdFragment selling = fragment(main, SellingProdFragment.class);
        RecyclerView list = list(selling);
        // The first tab's rows come first: a late reply of theirs would replace the 现货 rows.
        waitRows(list, 1);
        click(selling, R.id.tv_xianhuo);
        waitRows(list, 3);
        // 123456.0 is whole, so it prints without decimals. 12.5 is not, so it prints with two
        // decimals as 12.50.
        assertEquals("123456", rowText(list, find(list, "大件 雕像"), R.id.tv_price));
        assertEquals("12.50", rowText(list, find(list, "小件 雕像"), R.id.tv_price));
        // formatVolumn, by contrast, scales into 万 or 亿 units with two decimals. 123456 becomes
        // 12.3456万, shown as 12.35万; 123456789 becomes 1.23456789亿, shown as 1.23亿.
        assertEquals("12.35万", FormatUtil.formatVolumn(123456.0));
        assertEquals("1.23亿", FormatUtil.formatVolumn(123456789));
    }
}
