/*
 * Tests the recharge screen through the Alipay SDK the server serves, the WeChat pay callback
 * activity, and the classes that read Alipay's result maps. open() logs in as the agent and starts
 * the recharge screen for funds account 41. The recharge test checks the amount gating of the
 * button, then pays by Alipay and accepts any of the unpaid outcomes, since no Alipay app is
 * present. The callback test starts WXPayEntryActivity with a built pay response while the
 * recharge screen is open, and checks that screen's reaction. The map test builds the result maps
 * directly.
 */
package com.android.entoy.seller.fund;

import static com.android.entoy.seller.TestUtil.click;
import static com.android.entoy.seller.TestUtil.idleUntil;
import static com.android.entoy.seller.TestUtil.login;
import static com.android.entoy.seller.fund.FundWithdrawTest.latestPopup;
import static com.android.entoy.seller.fund.FundWithdrawTest.wechatReply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.RechargeActivity;
import com.android.entoy.seller.alipay.AuthResult;
import com.android.entoy.seller.alipay.PayResult;
import com.android.entoy.seller.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Recharge (F8) through the served Alipay SDK, the WeChat pay callback, and the Alipay result maps. */
@RunWith(RobolectricTestRunner.class)
public class FundRechargeTest {

    static RechargeActivity open() throws Exception {
        login("13800000001", "abc123");
        // The account id 41 matches the one the balance screen passes to this screen.
        return Robolectric.buildActivity(RechargeActivity.class, new Intent().putExtra("fundsGuid", 41)).setup().get();
    }

    @Test
    public void f8RechargeThroughAlipayEndsUnpaid() throws Exception {
        RechargeActivity activity = open();
        View button = activity.findViewById(R.id.tv_btn);
        // With no amount typed the button is disabled, and an amount of 0 also leaves it disabled,
        // so only a positive amount enables it.
        assertFalse(button.isEnabled());
        ((EditText) activity.findViewById(R.id.et_amount)).setText("0");
        assertFalse(button.isEnabled());
        ((EditText) activity.findViewById(R.id.et_amount)).setText("100");
        assertTrue(button.isEnabled());

        click(button);
        View popup = latestPopup().getContentView();
        // The popup hides the WeChat option, so Alipay is the only payment picked here.
        assertEquals(View.GONE, popup.findViewById(R.id.layout_wx).getVisibility());
        click(popup.findViewById(R.id.layout_alipay));
        // The SDK refuses a second payment within 3 s of the last one, which it counts from boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        click(popup.findViewById(R.id.tv_btn));
        // The server makes an unpaid order; the served SDK cannot pay it here (no Alipay app).
        List<String> unpaid = Arrays.asList("支付失败", "取消支付", "支付结果确认中", "支付错误");
        // Any of these four failure or pending toasts ends the test; up to 60 s are allowed
        // because the served SDK works over the network.
        assertTrue(idleUntil(() -> unpaid.contains(ShadowToast.getTextOfLatestToast()), 60000));
        // An unpaid order leaves the recharge screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theWechatPayCallbackTellsTheRechargeScreen() throws Exception {
        RechargeActivity activity = open();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // wechatReply packs the response into an intent as the WeChat SDK would deliver it to the
        // callback activity.
        Robolectric.buildActivity(WXPayEntryActivity.class, wechatReply(WXPayEntryActivity.class, resp)).setup();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // A cancelled payment only shows a toast and leaves the recharge screen open.
        assertFalse(activity.isFinishing());

        // The same response object is reused; only its code changes before a second callback
        // activity is built.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Robolectric.buildActivity(WXPayEntryActivity.class, wechatReply(WXPayEntryActivity.class, resp)).setup();
        assertEquals("付款成功", ShadowToast.getTextOfLatestToast());
        // A successful WeChat payment closes the already-open recharge screen, so the callback
        // reaches it from a separate activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void alipayResultMapsGiveTheirCodes() {
        Map<String, String> pay = new HashMap<>();
        pay.put("resultStatus", "6001");
        pay.put("result", "");
        pay.put("memo", "用户取消");
        assertEquals("6001", new PayResult(pay).getResultStatus());

        Map<String, String> auth = new HashMap<>();
        auth.put("resultStatus", "9000");
        // The result string holds quoted key-value pairs joined by &; AuthResult is expected to
        // strip the quotes, giving result code 200 and auth code A1B2.
        auth.put("result", "success=\"true\"&auth_code=\"A1B2\"&result_code=\"200\"&alipay_open_id=\"x\"&user_id=\"2088\"");
        AuthResult granted = new AuthResult(auth, true);
        assertEquals("9000", granted.getResultStatus());
        assertEquals("200", granted.getResultCode());
        assertEquals("A1B2", granted.getAuthCode());

        // The same map is reused with only two keys overwritten; an empty result string leaves the
        // auth code null.
        auth.put("resultStatus", "6001");
        auth.put("result", "");
        AuthResult cancelled = new AuthResult(auth, true);
        assertEquals("6001", cancelled.getResultStatus());
        assertNull(cancelled.getAuthCode());
    }
}
