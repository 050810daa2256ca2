/*
 * Robolectric tests that log in, open each shop-editing screen, check the value it shows first,
 * enter a new value and tap the done button. Success is judged by the screen finishing and the
 * toast it leaves, and in several tests by reading the record back from the server through
 * BaseData's service. The save helper holds the shared type, tap, wait and toast sequence. The
 * studio-introduction and QQ tests also tap done with an empty field first, to check the toast
 * that rejects it. Every test calls login before building any activity.
 */
package com.android.entoy.seller.shop;

import static com.android.entoy.seller.TestUtil.click;
import static com.android.entoy.seller.TestUtil.idleUntil;
import static com.android.entoy.seller.TestUtil.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.ChangePicActivity;
import com.android.entoy.seller.activity.ChangeShopAdressActivity;
import com.android.entoy.seller.activity.ChangeShopJianjieActivity;
import com.android.entoy.seller.activity.ChangeShopNameActivity;
import com.android.entoy.seller.activity.ChangeShopZhuyingActivity;
import com.android.entoy.seller.activity.ChangeStudioJianjieActivity;
import com.android.entoy.seller.activity.KeFuQQqunActivity;
import com.android.entoy.seller.activity.KeFuWechatActivity;
import com.android.entoy.seller.activity.ShopInfoActivity;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.common.BaseData;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** Shop info and its editors (S11-S18), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ShopEditTest {

    /**
     * Both accounts log in with PWD; STUDIO is used only by the studio-introduction test, and
     * AGENT by all the others.
     */
    private static final String AGENT = "13800000001", STUDIO = "13800000002", PWD = "abc123";

    /**
     * Calls execute() on the returned call, so the request runs on the calling thread and returns
     * what the server now holds, not the app's cached BaseData user; a null body() ends in a
     * NullPointerException.
     */
    private static UserInfo serverUser() throws Exception {
        return BaseData.getInstance().mGKService.getUserInfo().execute().body().getData();
    }

    /**
     * Casting to TextView also covers EditText fields; an id missing from the layout gives a
     * NullPointerException, and a view that is not a TextView gives a ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types into the field, taps 完成, and waits until the screen closes. */
    private static void save(Activity activity, int field, String value) {
        ((TextView) activity.findViewById(field)).setText(value);
        // Tapping done starts the save; the next lines depend on the screen closing itself once
        // the save is accepted.
        click(activity.findViewById(R.id.tv_wancheng));
        // Waits up to 5000 ms for the screen to finish after the save; if the save is not accepted
        // the screen stays open and this assertion fails.
        assertTrue(idleUntil(activity::isFinishing, 5000));
        // The toast is read only after the finish wait, so it is the one left by the save.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The shop name arrives after loading, so it is polled. Tapping the name row must then launch
     * the name editor, which is checked through Robolectric's record of started activities.
     */
    @Test
    public void s11ShopInfoShowsNameAndItsRowsOpenTheEditors() throws Exception {
        login(AGENT, PWD);
        ShopInfoActivity activity = Robolectric.buildActivity(ShopInfoActivity.class).setup().get();
        assertTrue(idleUntil(() -> "玩具小铺".equals(text(activity, R.id.tv_shop_name)), 5000));
        click(activity.findViewById(R.id.ll_name));
        // getNextStartedActivity removes the recorded intent; if nothing was started it returns
        // null and the chained call throws.
        assertEquals(ChangeShopNameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void s12RenameTheShop() throws Exception {
        login(AGENT, PWD);
        ChangeShopNameActivity activity = Robolectric.buildActivity(ChangeShopNameActivity.class).setup().get();
        // Unlike the shop tab, the editor shows the current name as soon as setup returns, so no
        // wait is needed.
        assertEquals("玩具小铺", text(activity, R.id.et_name));
        save(activity, R.id.et_name, "新玩具铺");
        // The new name is read from the server rather than from the cached user, which proves the
        // save reached the server.
        assertEquals("新玩具铺", serverUser().getShop().getName());
    }

    @Test
    public void s13ChangeTheShopLogo() throws Exception {
        login(AGENT, PWD);
        // Taken from the cached user before any change, so the final comparison shows the server's
        // logo moved away from this value.
        String before = BaseData.getUserInfo().getShop().getLogo();
        ChangePicActivity activity = Robolectric.buildActivity(ChangePicActivity.class).setup().get();
        click(activity.findViewById(R.id.tv_chose));
        // The choose button starts the picture selector for a result; keeping that intent lets the
        // fake result below answer the same request.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;

        // Writes a real 8x8 ARGB PNG to a temp file so the upload has a readable image;
        // deleteOnExit removes it when the JVM exits.
        File png = File.createTempFile("logo", ".png");
        png.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setRealPath(png.getPath());
        // putIntentResult packs the media list into a result Intent in the picture library's own
        // format; delivering it with RESULT_OK hands the temp file to the screen as if it had been
        // picked.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Finishing is the sign that the upload and update are done before the server is queried.
        assertTrue(idleUntil(activity::isFinishing, 5000));
        // Only a change is asserted, because the new logo value is set by the server.
        assertNotEquals(before, serverUser().getShop().getLogo());
    }

    @Test
    public void s14EditTheShopIntroduction() throws Exception {
        login(AGENT, PWD);
        // This editor's save is checked only through the toast and the closed screen; the server
        // copy is not read back.
        ChangeShopJianjieActivity activity = Robolectric.buildActivity(ChangeShopJianjieActivity.class).setup().get();
        assertEquals("专注正版手办与模型", text(activity, R.id.et_jianjie));
        save(activity, R.id.et_jianjie, "只卖正版");
    }

    @Test
    public void s15EditTheStudioIntroduction() throws Exception {
        login(STUDIO, PWD);
        ChangeStudioJianjieActivity activity = Robolectric.buildActivity(ChangeStudioJianjieActivity.class).setup().get();
        // The introduction loads after setup, so it is polled; the counter beside it is checked
        // only after the text has arrived.
        assertTrue(idleUntil(() -> "原创GK雕像工作室".equals(text(activity, R.id.et_name)), 5000));
        // The counter shows length over a 200 limit: the 9-character introduction "原创GK雕像工作室"
        // gives "9/200".
        assertEquals("9/200", text(activity, R.id.tv_name_num));
        ((TextView) activity.findViewById(R.id.et_name_hw)).setText("");
        // With the second field (et_name_hw) emptied, tapping done is refused with the fill-in
        // toast.
        click(activity.findViewById(R.id.tv_wancheng));
        assertEquals("请填写简介", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.et_name)).setText("新简介");
        ((TextView) activity.findViewById(R.id.et_name_hw)).setText("New intro");
        // Only once both fields are filled does the save go through, with its own studio success
        // toast.
        click(activity.findViewById(R.id.tv_wancheng));
        assertTrue(idleUntil(activity::isFinishing, 5000));
        assertEquals("工作室简介修改成功", ShadowToast.getTextOfLatestToast());
        // Reads work room 31 from the server to confirm the new introduction was stored.
        assertEquals("新简介", BaseData.getInstance().mGKService.findWorkRoomById(31).execute().body().getData().getBriefIntroduction());
    }

    @Test
    public void s16EditTheShopAddress() throws Exception {
        login(AGENT, PWD);
        ChangeShopAdressActivity activity = Robolectric.buildActivity(ChangeShopAdressActivity.class).setup().get();
        assertEquals("上海市徐汇区宜山路700号", text(activity, R.id.et_adress));
        // As with the introduction editor, only the toast and the closed screen confirm this save.
        save(activity, R.id.et_adress, "北京市朝阳区");
    }

    @Test
    public void s17EditTheMainBusiness() throws Exception {
        login(AGENT, PWD);
        ChangeShopZhuyingActivity activity = Robolectric.buildActivity(ChangeShopZhuyingActivity.class).setup().get();
        assertEquals("手办 模型", text(activity, R.id.et_zhuying));
        save(activity, R.id.et_zhuying, "雕像");
    }

    @Test
    public void s18CustomerServiceQqGroupAndWechat() throws Exception {
        login(AGENT, PWD);
        KeFuQQqunActivity qq = Robolectric.buildActivity(KeFuQQqunActivity.class).setup().get();
        assertEquals("123456789", text(qq, R.id.et_qq));
        ((TextView) qq.findViewById(R.id.et_qq)).setText("");
        click(qq.findViewById(R.id.tv_wancheng));
        assertEquals("请填写客服QQ", ShadowToast.getTextOfLatestToast());
        save(qq, R.id.et_qq, "555666");

        // Built in the same test after the QQ screen has finished, so both saves apply to the same
        // logged-in shop.
        KeFuWechatActivity wx = Robolectric.buildActivity(KeFuWechatActivity.class).setup().get();
        assertEquals("toyshop_kf", text(wx, R.id.et_weixin));
        save(wx, R.id.et_weixin, "new_kf");
        // Both values are read back only at the end, which also shows the WeChat save did not
        // overwrite the QQ group.
        assertEquals("555666", serverUser().getShop().getQqGroup());
        assertEquals("new_kf", serverUser().getShop().getKfWx());
    }
}
