/*
 * Robolectric tests that drive login, registration, WeChat login, password reset, staying logged
 * in and token expiry through the app's real activities, with TestMyApplication.server answering
 * network calls and handing out SMS codes. Each test builds one screen, types into its views and
 * clicks. It then waits through started for the next activity the application launches and checks
 * that activity's class name or extras, while BaseData holds the logged-in user between steps. The
 * static helpers here are reused by AccountRulesTest and AccountShopOpeningTest. started takes
 * intents off the application's started-activity queue, so each call consumes one.
 */
package com.android.entoy.seller.account;

import static com.android.entoy.seller.TestUtil.idleUntil;
import static com.android.entoy.seller.TestUtil.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.android.entoy.seller.MyApplication;
import com.android.entoy.seller.R;
import com.android.entoy.seller.TestMyApplication;
import com.android.entoy.seller.activity.BindPhoneActivity;
import com.android.entoy.seller.activity.CreateShopActivity;
import com.android.entoy.seller.activity.ForgetPwdActivity;
import com.android.entoy.seller.activity.LoginActivity;
import com.android.entoy.seller.activity.MainActivity;
import com.android.entoy.seller.activity.ResetPwdActivity;
import com.android.entoy.seller.activity.SetPwdActivity;
import com.android.entoy.seller.activity.SplashActivity;
import com.android.entoy.seller.bean.UserData;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Account jobs A1-A9 through the app's own screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    /**
     * AGENT with PWD is an account the test server already accepts, since a3 and a8 log in with
     * it; NEW_PHONE is registered during a1, a2 and a5.
     */
    static final String AGENT = "13800000001", PWD = "abc123", NEW_PHONE = "13800000009";
    /** Alipay's return link after certification. */
    static final String RETURN_LINK = "entoyseller://m.seller/certification_result?";
    /** MainActivity comes with the main-screen issue; it is compared by name. */
    static final String MAIN = "com.android.entoy.seller.activity.MainActivity";

    /** The next screen that the app starts, waiting for server replies. */
    static Intent started(long millis) {
        // A one-element array lets the lambda keep the intent it polled, because a lambda may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns from the queue, so the first
        // non-null one ends the wait and is not seen again by a later call.
        idleUntil(() -> (next[0] = shadowOf(MyApplication.getInstance()).getNextStartedActivity()) != null, millis);
        // If nothing started within the time limit, the test fails here with a clear message
        // instead of with a null pointer later.
        assertNotNull("no screen started", next[0]);
        return next[0];
    }

    static String name(Intent intent) {
        // Intents aimed at an explicit class carry a component; an intent without one would throw
        // a NullPointerException here.
        return intent.getComponent().getClassName();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        // After the tap, the code runs on without waiting for a result.
        activity.findViewById(id).performClick();
        // The condition is never true, so idleUntil runs for the full 50 ms, giving posted work
        // and quick server replies time to run before the next step.
        idleUntil(() -> false, 50);
    }

    /** Asks for an SMS code on a screen with et_phone and tv_get_code and types the server's code. */
    static void smsCode(Activity activity, String phone) {
        type(activity, R.id.et_phone, phone);
        click(activity, R.id.tv_get_code);
        // The code button's text ending in "S" marks the countdown as started, which the test
        // takes as the SMS request having gone through; only after that can lastSms return a code.
        assertTrue(idleUntil(() -> ((TextView) activity.findViewById(R.id.tv_get_code)).getText().toString().endsWith("S"), 5000));
        // lastSms gives the code the test server most recently sent to this phone.
        type(activity, R.id.et_code, TestMyApplication.server.lastSms(phone));
    }

    /** The log-in request goes to the WeChat app; what WeChat does after the user allows it: it starts WXEntryActivity with the auth reply. */
    static void wechatAllows(String code) {
        // The tap must have launched an activity in the com.tencent.mm. package, showing that the
        // app handed the login request to WeChat.
        assertTrue(name(started(1000)).startsWith("com.tencent.mm."));
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the SDK's success code; code is the value that the server maps to an
        // account, "wx-agent" to AGENT in a4 and an unbound account for "wx-new-user" in a5.
        resp.errCode = 0;
        resp.code = code;
        resp.state = "none";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // MMessageActV2.send starts an intent aimed at WXEntryActivity, and the following started
        // call picks that intent up.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = MyApplication.getInstance().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(MyApplication.getInstance(), args);
        // WeChat marks its replies with this token, which handleIntent checks.
        Intent reply = started(1000).putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // WXEntryActivity handles the reply as it is created, which sends the WeChat code to the
        // server and leads to the next screen.
        Robolectric.buildActivity(WXEntryActivity.class, reply).setup();
    }

    @Test
    public void a1RegisterWithSmsCode() {
        // Registration through CreateShopActivity ends on SetPwdActivity, and the user is already
        // logged in before any password is set.
        CreateShopActivity activity = Robolectric.buildActivity(CreateShopActivity.class).setup().get();
        smsCode(activity, NEW_PHONE);
        click(activity, R.id.tv_login);
        assertEquals(SetPwdActivity.class.getName(), name(started(5000)));
        assertTrue(BaseData.isLogin());
    }

    @Test
    public void a2SetPasswordAfterRegistering() throws Exception {
        // The account is registered through GKService rather than the screens, so that
        // SetPwdActivity starts with a logged-in user, the state a1 ends in.
        BaseData m = BaseData.getInstance();
        m.mGKService.sendSms("86", null, NEW_PHONE, "REGISTER").execute();
        UserInfo user = new UserInfo();
        user.setMobile(NEW_PHONE);
        user.setSmsCode(TestMyApplication.server.lastSms(NEW_PHONE));
        BaseData.setUserData(m.mGKService.agentRegister(user).execute().body().getData());
        SetPwdActivity activity = Robolectric.buildActivity(SetPwdActivity.class).setup().get();
        type(activity, R.id.et_pwd, "pass1234");
        type(activity, R.id.et_pwd1, "pass1234");
        click(activity, R.id.tv_next);
        assertEquals(MAIN, name(started(5000)));
        // Logging in again with the new password shows the server stored it.
        assertEquals(NEW_PHONE, login(NEW_PHONE, "pass1234").getMobile());
    }

    @Test
    public void a3LogInWithPhoneAndPassword() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity, R.id.tv_login);
        // An empty form is rejected on the device with a toast before any request is made.
        assertEquals("手机号密码不能为空", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_phone, AGENT);
        type(activity, R.id.et_pwd, PWD);
        click(activity, R.id.tv_login);
        assertEquals(MAIN, name(started(5000)));
        // The shop name comes from the user info loaded during login.
        assertEquals("玩具小铺", BaseData.getUserInfo().getShop().getName());
    }

    @Test
    public void a4LogInWithWechat() {
        // The controller is kept so this login screen can be destroyed before the second half of
        // the test.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        click(login.get(), R.id.rl_wechat_login);
        wechatAllows("wx-agent");
        assertEquals(MAIN, name(started(5000)));
        assertEquals(AGENT, BaseData.getUserInfo().getMobile());
        // Destroying the first screen and clearing the user data below make the second WeChat
        // login start from a logged-out state.
        login.destroy();
        // The same account from 我要开店 lands on the main screen too.
        BaseData.setUserData(null);
        CreateShopActivity shop = Robolectric.buildActivity(CreateShopActivity.class).setup().get();
        click(shop, R.id.rl_wechat_login);
        wechatAllows("wx-agent");
        assertEquals(MAIN, name(started(5000)));
    }

    @Test
    public void a5BindAPhoneToANewWechatAccount() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.rl_wechat_login);
        wechatAllows("wx-new-user");
        // A WeChat account with no phone goes to BindPhoneActivity, and the same intent builds
        // that screen so its extras reach it.
        Intent next = started(5000);
        assertEquals(BindPhoneActivity.class.getName(), name(next));
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class, next).setup().get();
        smsCode(activity, NEW_PHONE);
        click(activity, R.id.tv_next);
        assertEquals(MAIN, name(started(5000)));
        assertEquals(NEW_PHONE, BaseData.getUserInfo().getMobile());
        // After binding, the user has the new mobile and the WeChat flag set.
        assertTrue(BaseData.getUserInfo().isBindWx());
    }

    @Test
    public void a6ForgotPasswordVerifiesThePhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forgot_pwd);
        // The intent started by the forgot-password link builds ForgetPwdActivity directly.
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class, started(1000)).setup().get();
        smsCode(activity, AGENT);
        click(activity, R.id.tv_next);
        Intent next = started(5000);
        assertEquals(ResetPwdActivity.class.getName(), name(next));
        // ResetPwdActivity receives the phone and the verified code as extras instead of asking
        // for them again.
        assertEquals(AGENT, next.getStringExtra("mobile"));
        assertEquals(TestMyApplication.server.lastSms(AGENT), next.getStringExtra("smsCode"));
    }

    @Test
    public void a7ResetThePassword() throws Exception {
        // A reset code is requested straight from the service, and the intent ForgetPwdActivity
        // would send is built by hand with an empty idNo.
        BaseData.getInstance().mGKService.sendSms("86", null, AGENT, "RESET_PASSWORD").execute();
        Intent intent = new Intent().putExtra("mobile", AGENT).putExtra("smsCode", TestMyApplication.server.lastSms(AGENT)).putExtra("idNo", "");
        ResetPwdActivity activity = Robolectric.buildActivity(ResetPwdActivity.class, intent).setup().get();
        type(activity, R.id.et_pwd, "new12345");
        type(activity, R.id.et_pwd_1, "new12345");
        click(activity, R.id.tv_next);
        // Success shows up as the screen finishing itself, followed by the toast.
        assertTrue(idleUntil(activity::isFinishing, 5000));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(AGENT, login(AGENT, "new12345").getMobile());
    }

    @Test
    public void a8StayLoggedInOnTheNextStart() throws Exception {
        // TestUtil.login leaves a stored session, so SplashActivity should go straight to
        // MainActivity; up to 6 s is allowed for that.
        login(AGENT, PWD);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MAIN, name(started(6000)));
    }

    @Test
    public void a9TokenExpiryOpensTheLoginScreenOnce() throws Exception {
        login(AGENT, PWD);
        // Replacing the user data with the token "expired" makes the server's next replies report
        // an expired token.
        BaseData.setUserData(new Gson().fromJson("{\"userId\":1,\"token\":\"expired\"}", UserData.class));
        // The main screen and its shop tab both ask the server, and both replies say expired.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), name(started(5000)));
        assertTrue(ShadowToast.showedToast("登录过期，请重新登录"));
        // After 1.5 s more, no second activity has started, so the second expired reply did not
        // open another login screen.
        idleUntil(() -> false, 1500);
        assertNull(shadowOf(MyApplication.getInstance()).getNextStartedActivity());
    }
}
