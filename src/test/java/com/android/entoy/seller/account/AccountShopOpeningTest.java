/*
 * Robolectric tests for opening a shop: from the shop tab, through the shop-type and identity-type
 * choices, into SettlePersonActivity and its steps for details, the Alipay result, shop info and
 * shop created. settle builds that activity from a UserAuth and a confirmed flag, step finds the
 * one visible step fragment, and type, text and click act on views inside that fragment. picture
 * writes a real PNG so uploads have a file to send. Most tests first register NEW_PHONE so server
 * calls run for a logged-in user without a shop.
 */
package com.android.entoy.seller.account;

import static com.android.entoy.seller.TestUtil.idleUntil;
import static com.android.entoy.seller.account.AccountLoginTest.RETURN_LINK;
import static com.android.entoy.seller.account.AccountLoginTest.name;
import static com.android.entoy.seller.account.AccountLoginTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.entoy.seller.MyApplication;
import com.android.entoy.seller.R;
import com.android.entoy.seller.TestMyApplication;
import com.android.entoy.seller.activity.ChosePersionTypeActivity;
import com.android.entoy.seller.activity.ChoseShopTypeActivity;
import com.android.entoy.seller.activity.MainActivity;
import com.android.entoy.seller.activity.SettlePersonActivity;
import com.android.entoy.seller.bean.UserAuth;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.fragment.AliConfirmResultFragment;
import com.android.entoy.seller.fragment.CreateShopSucFragment;
import com.android.entoy.seller.fragment.MainWorkFragment;
import com.android.entoy.seller.fragment.SetShopInfoFragment;
import com.android.entoy.seller.fragment.SettlePersonInfoFragment;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** Opening a shop, jobs S1-S7, through the app's own screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountShopOpeningTest {

    /** Registers 13800000009 through the app's GKService and keeps its login, as registration does. */
    static void registerNewUser() throws Exception {
        BaseData m = BaseData.getInstance();
        m.mGKService.sendSms("86", null, AccountLoginTest.NEW_PHONE, "REGISTER").execute();
        UserInfo user = new UserInfo();
        user.setMobile(AccountLoginTest.NEW_PHONE);
        user.setSmsCode(TestMyApplication.server.lastSms(AccountLoginTest.NEW_PHONE));
        // The returned user data is stored in BaseData, so later service calls run as this new
        // user.
        BaseData.setUserData(m.mGKService.agentRegister(user).execute().body().getData());
    }

    static UserAuth auth(String shopType, String authType) {
        UserAuth auth = new UserAuth();
        auth.setShopType(shopType);
        auth.setAuthType(authType);
        return auth;
    }

    static ActivityController<SettlePersonActivity> settle(UserAuth auth, boolean confirmed) {
        // Setting is_confir_suc to true makes the screen open on the shop-info step instead of the
        // details step, as s6 and shopNeedsAName rely on.
        Intent intent = new Intent().putExtra("user_auth", auth).putExtra("is_confir_suc", confirmed);
        return Robolectric.buildActivity(SettlePersonActivity.class, intent).setup();
    }

    /** The step that the settle-in screen shows (its hidden steps keep their views, with the same ids). */
    static Fragment step(SettlePersonActivity activity) {
        Fragment shown = null;
        // Only the app's own fragments are counted; the assertion fails if two of them are visible
        // at once.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getName().startsWith("com.android.entoy.seller.fragment.") && f.isAdded() && !f.isHidden()) {
                assertTrue("two steps shown", shown == null);
                shown = f;
            }
        }
        return shown;
    }

    static boolean shows(SettlePersonActivity activity, Class<? extends Fragment> cls) {
        Fragment f = step(activity);
        // A null view means the fragment has not built its layout yet, so waiting on shows also
        // waits for that.
        return f != null && f.getClass() == cls && f.getView() != null;
    }

    static void type(Fragment step, int id, String text) {
        ((TextView) step.getView().findViewById(id)).setText(text);
    }

    static String text(Fragment step, int id) {
        return ((TextView) step.getView().findViewById(id)).getText().toString();
    }

    static void click(Fragment step, int id) {
        step.getView().findViewById(id).performClick();
        // A 50 ms idle after the tap lets quick follow-up work run, as in AccountLoginTest.click.
        idleUntil(() -> false, 50);
    }

    static LocalMedia picture() throws Exception {
        File file = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8x8 image is written as PNG to a temp file, so the uploader finds a real image
            // file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        // Path and real path both point to the same file, and the MIME type is set, so the media
        // item describes that image.
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/png");
        return media;
    }

    /** Taps an upload box, sees the gallery open, and picks a picture there as the user would. */
    static void pickPicture(Fragment step, int box) throws Exception {
        // Waiting 850 ms, just over the 800 ms, lets two picks in one test both open the gallery.
        idleUntil(() -> false, 850); // the gallery ignores a second open within 800 ms
        click(step, box);
        // The tap must have opened a PictureSelector activity.
        assertTrue(name(started(1000)).startsWith("com.luck.picture.lib."));
        // Instead of driving the gallery screen, the test hands one picture to the result listener
        // that PictureSelectionConfig holds, as the gallery does when the user confirms.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picture()));
    }

    @Test
    public void s1StartOpeningAShopFromTheShopTab() throws Exception {
        registerNewUser();
        // The new user's info, which has no shop, is stored so MainActivity shows the open-shop
        // button.
        BaseData.setUserInfo(BaseData.getInstance().mGKService.getUserInfo().execute().body().getData());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tv_kaidian is awaited until it exists and is visible, because the shop tab may build it
        // only after loading.
        assertTrue(idleUntil(() -> main.findViewById(R.id.tv_kaidian) != null && main.findViewById(R.id.tv_kaidian).isShown(), 5000));
        AccountLoginTest.click(main, R.id.tv_kaidian);
        assertEquals(ChoseShopTypeActivity.class.getName(), name(started(5000)));
    }

    @Test
    public void s2ChooseShopTypeAndIdentityType() {
        ChoseShopTypeActivity types = Robolectric.buildActivity(ChoseShopTypeActivity.class).setup().get();
        AccountLoginTest.click(types, R.id.ll_gongzuoshi);
        Intent next = started(1000);
        assertEquals(ChosePersionTypeActivity.class.getName(), name(next));
        // The intent from the first screen builds the identity-type screen, so the chosen shop
        // type travels on.
        ChosePersionTypeActivity persons = Robolectric.buildActivity(ChosePersionTypeActivity.class, next).setup().get();
        AccountLoginTest.click(persons, R.id.rl_faren);
        next = started(1000);
        assertEquals(SettlePersonActivity.class.getName(), name(next));
        // The extra is turned into JSON with Gson to check its stored field values.
        String auth = new Gson().toJson(next.getSerializableExtra("user_auth"));
        assertTrue(auth, auth.contains("\"shopType\":\"STUDIO\"") && auth.contains("\"authType\":\"COMPANY\""));
        // The first screen is still alive, so tapping its other option starts a screen whose
        // UserAuth has authType PERSON.
        AccountLoginTest.click(types, R.id.ll_dailishang);
        assertEquals("PERSON", ((UserAuth) started(1000).getSerializableExtra("user_auth")).getAuthType());
    }

    @Test
    public void s3EnterCompanyDetailsAndLicence() throws Exception {
        registerNewUser();
        SettlePersonActivity activity = settle(auth("STUDIO", "COMPANY"), false).get();
        Fragment company = step(activity);
        type(company, R.id.et_name, "青木文化有限公司");
        type(company, R.id.et_daima, "91310000MA1FL0000X");
        type(company, R.id.et_faren, "张青木");
        // rl_shangchuan is the licence upload box on the company step.
        pickPicture(company, R.id.rl_shangchuan);
        click(company, R.id.tv_next);
        // After next, the licence uploads and the screen moves on to the identity step.
        assertTrue(idleUntil(() -> shows(activity, SettlePersonInfoFragment.class), 5000));
        String auth = new Gson().toJson(activity.getmUserAuth());
        // The stored UserAuth must now hold a URL under the test server's files path, together
        // with the legal representative's name.
        assertTrue(auth, auth.contains(TestMyApplication.server.baseUrl() + "files/") && auth.contains("张青木"));
    }

    @Test
    public void s4VerifyIdentityThroughAlipay() throws Exception {
        registerNewUser();
        Fragment person = step(settle(auth("AGENT", "PERSON"), false).get());
        type(person, R.id.et_name, "王小明");
        type(person, R.id.et_cardid, "110101199001019999");
        pickPicture(person, R.id.rl_shangchuan);
        pickPicture(person, R.id.rl_shangchuan1);
        click(person, R.id.tv_next);
        Intent alipay = started(5000);
        assertTrue(alipay.getDataString(), alipay.getDataString().startsWith("alipays://platformapi/startapp?appId=20000067&url="));
        // The server's preCreateShop reply is checked once the identity step has sent its request.
        assertEquals("20", BaseData.getInstance().mGKService.preCreateShop().execute().body().getData());
    }

    @Test
    public void s5SeeTheAlipayResultFromTheReturnLink() throws Exception {
        registerNewUser();
        UserAuth auth = auth("AGENT", "PERSON");
        auth.setName("王小明");
        auth.setNum("110101199001019999");
        // Calling certifyInitNew directly starts a certification on the server, so the return link
        // below can be answered with a result.
        BaseData.getInstance().mGKService.certifyInitNew(auth).execute();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(RETURN_LINK + "biz_content=x"));
        // The manifest must route the return link to SettlePersonActivity, which is how the user
        // comes back from Alipay.
        assertEquals(SettlePersonActivity.class.getName(),
                MyApplication.getInstance().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ActivityController<SettlePersonActivity> controller = settle(auth, false);
        SettlePersonActivity activity = controller.get();
        // newIntent hands the link to the existing screen, as happens when the app is reopened
        // while it is running.
        controller.newIntent(link);
        // The result step must show the success text before next is tapped.
        assertTrue(idleUntil(() -> shows(activity, AliConfirmResultFragment.class)
                && "认证成功".equals(text(step(activity), R.id.tv_result)), 5000));
        click(step(activity), R.id.tv_next);
        // Next on the result step moves on to shop info.
        assertTrue(shows(activity, SetShopInfoFragment.class));
    }

    @Test
    public void s6NameTheShopAddALogoAndCreateIt() throws Exception {
        registerNewUser();
        SettlePersonActivity activity = settle(auth("AGENT", "PERSON"), true).get();
        Fragment shop = step(activity);
        type(shop, R.id.et_name, "小明玩具店");
        click(shop, R.id.iv_logo);
        // The logo box starts the gallery for a result; receiveResult returns one picture packed
        // the way PictureSelector packs its results.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        ArrayList<LocalMedia> picked = new ArrayList<>(Collections.singletonList(picture()));
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        click(shop, R.id.tv_next);
        // The logo upload and shop creation end on CreateShopSucFragment.
        assertTrue(idleUntil(() -> shows(activity, CreateShopSucFragment.class), 5000));
        // The server's user info must now carry the new shop with its name and a logo.
        UserInfo info = BaseData.getInstance().mGKService.getUserInfo().execute().body().getData();
        assertEquals("小明玩具店", info.getShop().getName());
        assertNotNull(info.getShop().getLogo());
    }

    /** A user without a shop opens a studio shop from the shop tab; back there, 商品 is a studio's. */
    @Test
    public void s7ShopCreatedStep() throws Exception {
        // Main is built with the new user, certification is started on the server, and then main
        // is paused as if the settle screen had opened on top of it.
        registerNewUser();
        BaseData.setUserInfo(BaseData.getInstance().mGKService.getUserInfo().execute().body().getData());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        UserAuth auth = auth("STUDIO", "PERSON");
        auth.setName("王小明");
        auth.setNum("110101199001019999");
        BaseData.getInstance().mGKService.certifyInitNew(auth).execute();
        main.pause();
        // Confirmed is true, so the step shown first is the shop-name step.
        SettlePersonActivity activity = settle(auth, true).get();
        type(step(activity), R.id.et_name, "小明工作室");
        click(step(activity), R.id.tv_next);
        assertTrue(idleUntil(() -> shows(activity, CreateShopSucFragment.class)
                && "小明工作室".equals(text(step(activity), R.id.tv_shop_name)), 5000));
        // Next on the shop-created step finishes the settle screen.
        click(step(activity), R.id.tv_next);
        assertTrue(activity.isFinishing());
        // Resuming main and tapping the products tab must show MainWorkFragment, so main has
        // picked up the new studio shop.
        main.resume();
        main.get().findViewById(R.id.ll_tab_prod).performClick();
        assertTrue(main.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MainWorkFragment && f.isAdded() && !f.isHidden()));
    }
}
