/*
 * Checks the seller's product preview, its WeChat share, the poster screen and the published
 * screen in Robolectric, using data the server returns. Each test logs in as the agent and opens a
 * screen through DetailScreens.open, with the same intent extras its calling screen would put. It
 * then waits for text the server fills in before it asserts anything. The @After hook destroys
 * every screen opened this way. Share results are read from the WeChat SDK's log lines through
 * wechatAnswered, because no WeChat app is there to take the request.
 */
package com.android.entoy.seller.detail;

import static com.android.entoy.seller.detail.DetailScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.TestUtil;
import com.android.entoy.seller.activity.MainActivity;
import com.android.entoy.seller.activity.ProdDetailActivity;
import com.android.entoy.seller.activity.ProdHaibaoShareActivity;
import com.android.entoy.seller.activity.ProdPublishSucActivity;
import com.android.entoy.seller.fragment.SellingProdFragment;
import com.android.entoy.seller.prod.ProdScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

/** Previewing a product (P11), sharing it (P12), its poster (P13), and the published screen (P20). */
@RunWith(RobolectricTestRunner.class)
public class DetailPreviewTest {

    /**
     * Runs after every test, so screens and timers left by one test cannot act during the next
     * one.
     */
    @After
    public void close() {
        closeAll();
    }

    /** The preview as a product row's ll_yulan opens it. */
    private static ProdDetailActivity preview(Integer guid) {
        // The extras use the same keys the product row sends: the product guid and a seller flag
        // set to true.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProdDetailActivity.class);
        intent.putExtra("prodid", guid);
        intent.putExtra("is_seller", true);
        return open(ProdDetailActivity.class, intent);
    }

    @Test
    public void p11PreviewAsBuyersSeeIt() throws Exception {
        loginAgent();
        ProdDetailActivity detail = preview(102);
        // Each waitText idles for up to 5 s while the server's reply fills the view, then asserts,
        // so a slow or wrong reply fails here with the text actually shown.
        waitText(detail, R.id.product_title, "青鸾 GK雕像");
        waitText(detail, R.id.tv_buy_record1, "购买记录(1)");
        waitText(detail, R.id.tv_buy_record2, "0人转单");
        waitText(detail, R.id.discuss_user_name, "小红");
        waitText(detail, R.id.tv_store_name, "玩具小铺");
        // Counts direct child views instead of adapter items, so for product 102 exactly two
        // entries must have been added to this layout.
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.re_collection)).getChildCount());
        // Only requires that the store's other products are not empty; the exact count is not
        // checked.
        assertTrue(((RecyclerView) detail.findViewById(R.id.store_product_recycle)).getAdapter().getItemCount() > 0);
        // Product 105 in the p20 test expects a different bottom label, so this text depends on
        // the product's data.
        assertEquals("预定", text(detail, R.id.tv_bottom_btn));
    }

    @Test
    public void p12ShareToWechatMiniProgram() throws Exception {
        loginAgent();
        ProdDetailActivity detail = preview(102);
        waitText(detail, R.id.product_title, "青鸾 GK雕像");
        TestUtil.click(detail.findViewById(R.id.img_share));
        // No WeChat app here: the SDK answers that WeChat's signature can't be checked.
        assertTrue(TestUtil.idleUntil(() -> wechatAnswered("sendReq failed for wechat app signature check failed"), 5000));

        // From a row of the product list (分享, then 微信): the message waits for its thumbnail,
        // which loads after the tap (WeChat refuses a mini-program message without one).
        ShadowLog.clear();
        MainActivity main = ProdScreens.main();
        ProdScreens.prodTab(main);
        RecyclerView list = ProdScreens.list(ProdScreens.fragment(main, SellingProdFragment.class));
        ProdScreens.waitRows(list, 1);
        ProdScreens.clickRow(list, 0, R.id.ll_share);
        // The share menu is a PopupWindow and not part of the activity's views, so it is taken
        // from the application shadow.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.ll_weixin).performClick();
        // This can hold only because the log was cleared above; otherwise the detail screen's
        // earlier answer would match "sendReq" at once.
        assertFalse(wechatAnswered("sendReq"));
        // Gives the thumbnail load and the SDK's answer up to 5 s after the tap.
        assertTrue(TestUtil.idleUntil(() -> wechatAnswered("sendReq failed for wechat app signature check failed"), 5000));
    }

    @Test
    public void p13MakeAPosterAndSaveIt() throws Exception {
        loginAgent();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProdHaibaoShareActivity.class);
        // The poster screen takes the whole product object rather than an id, so product 102 is
        // fetched from the server first.
        intent.putExtra("prod_data", serverProd(102));
        ProdHaibaoShareActivity poster = open(ProdHaibaoShareActivity.class, intent);
        assertEquals("玩具小铺", text(poster, R.id.tv_name));
        assertEquals("¥ 599", text(poster, R.id.tv_price));
        // Lays the window out at 720x1440 so the poster view has a nonzero size before the tap
        // that saves it as an image.
        layout(poster.findViewById(R.id.ll_share_view));
        TestUtil.click(poster.findViewById(R.id.ll_haibao));
        // Read through DetailScreens.toast, which also handles the toast whose text sits in its
        // own view.
        assertEquals("图片已保存到相册", toast());
        // Exactly one saved file is expected; if the folder was never created, listFiles returns
        // null and the next line throws instead of failing an assertion.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "entoy").listFiles();
        assertEquals(1, saved.length);
        // The save must also broadcast a media-scan intent whose data path equals the saved file's
        // absolute path.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i ->
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction()) && saved[0].getAbsolutePath().equals(i.getData().getPath())));
    }

    @Test
    public void p20PublishedScreenOpensTheProduct() throws Exception {
        loginAgent();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProdPublishSucActivity.class);
        intent.putExtra("prod_id", Integer.valueOf(105));
        ProdPublishSucActivity suc = open(ProdPublishSucActivity.class, intent);
        // started() asserts that the next started intent targets ProdDetailActivity; that same
        // intent is then opened, so the detail screen gets exactly the extras the button put.
        TestUtil.click(suc.findViewById(R.id.tv_to_prod));
        ProdDetailActivity detail = open(ProdDetailActivity.class, started(suc, ProdDetailActivity.class));
        waitText(detail, R.id.product_title, "赤龙 GK雕像 现货");
        assertEquals("购买", text(detail, R.id.tv_bottom_btn));
    }
}
