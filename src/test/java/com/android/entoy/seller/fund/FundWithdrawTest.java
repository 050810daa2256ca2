/*
 * Exercises the withdrawal screen end to end against the test server and provides the text and
 * next helpers that FundTransPwdTest reuses. Each test logs in, queries the user's fund
 * synchronously through the app's own service, and builds WithDrawActivity with that fund as an
 * extra. A payee is chosen through the popup, and submitting waits for a new PasswordInputDialog,
 * which appears once the server has made the order. Typing into the dialog is enough to send the
 * password, with no further click. Outcomes are read from the next started activity, from toasts,
 * and from a fresh fund query that shows whether the balance moved.
 */
package com.android.entoy.seller.fund;

import static com.android.entoy.seller.TestUtil.click;
import static com.android.entoy.seller.TestUtil.idle;
import static com.android.entoy.seller.TestUtil.idleUntil;
import static com.android.entoy.seller.TestUtil.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.WithDrawActivity;
import com.android.entoy.seller.activity.WithDrawFinishActivity;
import com.android.entoy.seller.bean.UserFund;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.widget.PasswordInputDialog;
import com.android.entoy.seller.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Withdrawal (F6), binding a payee (F7) and the withdrawal's rules, against the stand-in server.
 * The seeded studio has a bound Alipay payee (青木); the seeded agent has none.
 */
@RunWith(RobolectricTestRunner.class)
public class FundWithdrawTest {

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Popups are tracked on the application's shadow, so right after re_select is clicked the
     * latest one is the payee popup.
     */
    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Takes the next started-activity intent from the activity's shadow, which removes it from the
     * queue, and asserts which class it targets.
     */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static UserFund fund() throws Exception {
        // Calls the service with execute() on the test thread, so the result reflects the server's
        // state at that moment; it is used both to open the screen and to check balances
        // afterwards.
        return BaseData.getInstance().mGKService.queryFundByUserId("OTHER").execute().body().getData();
    }

    /** Opens the withdrawal screen as ZhanghuyueDetailActivity does, once the user info has come. */
    static WithDrawActivity open(String mobile) throws Exception {
        login(mobile, "abc123");
        WithDrawActivity activity = Robolectric.buildActivity(WithDrawActivity.class,
                new Intent().putExtra("fund_info", fund())).setup().get();
        // Idles half a second so the screen's startup work can settle before any view is read.
        idle(500);
        return activity;
    }

    /** Opens the payee popup, picks the Alipay row and confirms. */
    static void chooseAlipay(WithDrawActivity activity) {
        click(activity.findViewById(R.id.re_select));
        // The rows live in the popup's content view, not in the activity's layout.
        View popup = latestPopup().getContentView();
        click(popup.findViewById(R.id.layout_alipay));
        // This tv_btn is the popup's confirm button, a different view from the activity's tv_btn
        // with the same id.
        click(popup.findViewById(R.id.tv_btn));
    }

    static void amount(WithDrawActivity activity, String amount) {
        ((EditText) activity.findViewById(R.id.et_amount)).setText(amount);
    }

    /**
     * The password dialog that the button opens once the server has made the withdrawal order
     * (performClick: a disabled button still runs its click handler, as the rules tests need).
     */
    static PasswordInputDialog submit(WithDrawActivity activity) {
        // Remembers the current dialog so that the wait below accepts only a newly shown one,
        // never a dialog left over from an earlier submit.
        Dialog before = ShadowDialog.getLatestDialog();
        click(activity.findViewById(R.id.tv_btn));
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof PasswordInputDialog, 5000));
        return (PasswordInputDialog) ShadowDialog.getLatestDialog();
    }

    static void typePassword(Dialog dialog, String password) {
        ((EditText) dialog.findViewById(R.id.et_password)).setText(password);
    }

    @Test
    public void f6WithdrawToTheBoundPayeeWithTheTransactionPassword() throws Exception {
        WithDrawActivity activity = open("13800000002");
        // The seeded studio starts with 3000.00 available.
        assertEquals("可用余额 3000.00元", text(activity, R.id.tv_balance));
        chooseAlipay(activity);
        assertEquals("青木", text(activity, R.id.add2));

        // 3000.01 exceeds the balance by one cent, so the button is disabled.
        amount(activity, "3000.01");
        assertFalse(activity.findViewById(R.id.tv_btn).isEnabled());
        amount(activity, "4");
        // 4 is within the balance, so the button is enabled and the click goes through, but 4 is
        // below the 5 minimum and is refused with a toast.
        click(activity.findViewById(R.id.tv_btn));
        assertEquals("提现金额最少5元，最多10W元", ShadowToast.getTextOfLatestToast());

        amount(activity, "10");
        PasswordInputDialog dialog = submit(activity);
        // A wrong password marks the dialog with an error; the seeded password then succeeds.
        typePassword(dialog, "111111");
        assertTrue(idleUntil(() -> dialog.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE, 5000));
        typePassword(dialog, "123456");
        assertTrue(idleUntil(activity::isFinishing, 5000));
        Intent finish = next(activity, WithDrawFinishActivity.class);
        // The finish screen's label joins the payee type with the bound name in full-width
        // brackets.
        assertEquals("支付宝（青木）", finish.getStringExtra("withdraw_type"));

        WithDrawFinishActivity result = Robolectric.buildActivity(WithDrawFinishActivity.class, finish).setup().get();
        assertEquals("¥10", text(result, R.id.withdraw_amount));
        // A 10 withdrawal from 3000 leaves 2990 withdrawable on the server.
        assertEquals(2990.0, fund().getWithdrawalAmount(), 0.001);
    }

    @Test
    public void f7BindAPayeeThroughTheWechatCallbackOrTheAlipaySdk() throws Exception {
        // The seeded agent has no bound payee, so both rows start unbound.
        WithDrawActivity activity = open("13800000001");
        click(activity.findViewById(R.id.re_select));
        View popup = latestPopup().getContentView();
        assertEquals("未绑定", ((TextView) popup.findViewById(R.id.wx_name)).getText().toString());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.wx_to_bind).getVisibility());
        // The row sends the auth request to WeChat, which answers through WXEntryActivity.
        click(popup.findViewById(R.id.layout_wx));
        // Builds a successful auth response; the bound name shown below is "微信用户" followed by this
        // code.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-agent";
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // Building the callback activity with the reply intent makes it handle the response as if
        // WeChat had called it.
        Robolectric.buildActivity(WXEntryActivity.class, wechatReply(WXEntryActivity.class, resp)).setup();

        // contentEquals is used because getText returns a CharSequence, not a String.
        assertTrue(idleUntil(() -> popup.findViewById(R.id.wx_to_bind).getVisibility() == View.INVISIBLE
                && "微信用户wx-agent".contentEquals(((TextView) popup.findViewById(R.id.wx_name)).getText()), 5000));
        assertEquals(View.VISIBLE, popup.findViewById(R.id.img_wx).getVisibility());

        // Alipay goes through the served SDK's AuthTask, which grants nothing here (no Alipay app).
        click(popup.findViewById(R.id.layout_alipay));
        // This path is given a 30-second wait, longer than the 5 seconds used elsewhere.
        assertTrue(idleUntil(() -> "授权取消".equals(ShadowToast.getTextOfLatestToast()), 30000));
        assertEquals(View.VISIBLE, popup.findViewById(R.id.alipay_to_bind).getVisibility());

        // Choosing the newly bound WeChat row and confirming puts its name on the screen.
        click(popup.findViewById(R.id.layout_wx));
        click(popup.findViewById(R.id.tv_btn));
        assertEquals("微信用户wx-agent", text(activity, R.id.add2));
    }

    @Test
    public void theButtonNeedsAPositiveAmountWithinTheBalanceAndAPayee() throws Exception {
        WithDrawActivity activity = open("13800000002");
        View button = activity.findViewById(R.id.tv_btn);
        // With an amount but no payee, the button stays disabled.
        amount(activity, "10");
        assertFalse(button.isEnabled());
        chooseAlipay(activity);
        assertTrue(button.isEnabled());
        amount(activity, "0");
        assertFalse(button.isEnabled());
        // 3000 equals the balance exactly and is allowed, while 3000.5 is over it; an empty field
        // also disables the button.
        amount(activity, "3000");
        assertTrue(button.isEnabled());
        amount(activity, "3000.5");
        assertFalse(button.isEnabled());
        amount(activity, "");
        assertFalse(button.isEnabled());
    }

    @Test
    public void amountsOutside5To100000AreRefusedBeforeAnyOrder() throws Exception {
        WithDrawActivity activity = open("13800000002");
        chooseAlipay(activity);
        // 4.99 is one cent under the minimum and 100000.01 one cent over the maximum.
        for (String amount : new String[]{"4.99", "100000.01"}) {
            amount(activity, amount);
            // performClick is needed because 100000.01 is above the 3000 balance, which leaves the
            // button disabled, while its handler must still run and show the toast.
            activity.findViewById(R.id.tv_btn).performClick();
            assertEquals("提现金额最少5元，最多10W元", ShadowToast.getTextOfLatestToast());
            // A short idle gives any order request time to open a dialog, so the check below would
            // catch it.
            idle(100);
            assertFalse(ShadowDialog.getLatestDialog() instanceof PasswordInputDialog);
        }
        // 5 is the exact minimum and opens the password dialog.
        amount(activity, "5");
        assertNotNull(submit(activity));
    }

    @Test
    public void passwordErrorMarksTheDialogAndOtherCodesSayBalanceTooLow() throws Exception {
        WithDrawActivity activity = open("13800000002");
        chooseAlipay(activity);
        amount(activity, "20");
        PasswordInputDialog dialog = submit(activity);
        typePassword(dialog, "654321");
        assertTrue(idleUntil(() -> dialog.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE, 5000));
        assertTrue(dialog.isShowing());
        // A wrong password keeps the dialog open and clears the field for another try.
        assertEquals("", ((EditText) dialog.findViewById(R.id.et_password)).getText().toString());

        // More than the withdrawable balance: the server answers BALANCE_NOT_ENOUGH_ERROR.
        amount(activity, "5000");
        // 5000 is above the balance, so the button is disabled, but submit clicks it anyway.
        PasswordInputDialog second = submit(activity);
        typePassword(second, "123456");
        assertTrue(idleUntil(() -> !second.isShowing(), 5000));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // Neither attempt withdrew anything, so the balance is still 3000.
        assertEquals(3000.0, fund().getWithdrawalAmount(), 0.001);
    }

    /** The intent with which the WeChat app starts the app's callback activity, carrying resp. */
    static Intent wechatReply(Class<?> callback, BaseResp resp) {
        // The response is serialized into the bundle so that the callback can rebuild it from the
        // intent.
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://stand-in";
        int sdkVersion = 0x27000D41;
        // The content, SDK version and package extras must match the three arguments passed to the
        // checksum call; change one and the other must change with it.
        return new Intent(RuntimeEnvironment.getApplication(), callback).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", resp.getType());
    }
}
