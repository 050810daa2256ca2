/*
 * Drives the two-screen transaction-password setup under Robolectric as the seeded agent. The
 * first screen is built with the logged-in user as JSON, then taken through the SMS-code step and
 * the ID-number step, and each step must show its error for a wrong value before the right one
 * passes. The first screen must finish and start the second with the accepted code as an extra.
 * The second screen is built from that same intent and checks its length and match rules by toast.
 * After success, the shared user info must report a transaction password.
 */
package com.android.entoy.seller.fund;

import static com.android.entoy.seller.TestUtil.click;
import static com.android.entoy.seller.TestUtil.idleUntil;
import static com.android.entoy.seller.TestUtil.login;
import static com.android.entoy.seller.fund.FundWithdrawTest.next;
import static com.android.entoy.seller.fund.FundWithdrawTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.TestMyApplication;
import com.android.entoy.seller.activity.SettingTransPwdActivity1;
import com.android.entoy.seller.activity.SettingTransPwdActivity2;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Setting the transaction password (F9) as the seeded agent, with the SMS code from the server's log. */
@RunWith(RobolectricTestRunner.class)
public class FundTransPwdTest {

    /**
     * Sets the text straight on the view found by id, with no key events, so any text watcher
     * still fires; the cast fails if the id is not a TextView.
     */
    static void type(android.app.Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void f9SetTheTransactionPasswordWithSmsCodeAndIdNumber() throws Exception {
        UserInfo user = login("13800000001", "abc123");
        SettingTransPwdActivity1 first = Robolectric.buildActivity(SettingTransPwdActivity1.class,
                new Intent().putExtra("userInfo", GsonUtil.gson.toJson(user))).setup().get();
        // The screen shows the mobile with its middle four digits masked.
        assertEquals("138****0001", text(first, R.id.tv_phone));

        click(first.findViewById(R.id.next));
        assertEquals(View.VISIBLE, first.findViewById(R.id.layout2).getVisibility());
        // The SMS goes out asynchronously after the click, so the test polls the server's log for
        // up to 5 seconds rather than reading it at once.
        assertTrue(idleUntil(() -> TestMyApplication.server.lastSms("13800000001") != null, 5000));
        String code = TestMyApplication.server.lastSms("13800000001");
        // Picks a code that is sure to differ from the real one: 111111 if the server sent 000000,
        // otherwise 000000, so the error path is always taken.
        type(first, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(first.findViewById(R.id.finish));
        assertTrue(idleUntil(() -> first.findViewById(R.id.tv_sms_error).getVisibility() == View.VISIBLE, 5000));
        type(first, R.id.et_code, code);
        click(first.findViewById(R.id.finish));
        // An agent also confirms the ID number.
        assertTrue(idleUntil(() -> first.findViewById(R.id.layout3).getVisibility() == View.VISIBLE, 5000));
        // This ID number differs from the accepted one only in its last digit, so this click must
        // show the ID error.
        type(first, R.id.et_code_id, "110101199001011235");
        click(first.findViewById(R.id.finish_id));
        assertTrue(idleUntil(() -> first.findViewById(R.id.tv_sms_error_id).getVisibility() == View.VISIBLE, 5000));
        type(first, R.id.et_code_id, "110101199001011234");
        click(first.findViewById(R.id.finish_id));
        assertTrue(idleUntil(first::isFinishing, 5000));
        Intent intent = next(first, SettingTransPwdActivity2.class);
        // The second screen receives the SMS code as an extra, and it must be exactly the one the
        // server logged.
        assertEquals(code, intent.getStringExtra("smsCode"));

        SettingTransPwdActivity2 second = Robolectric.buildActivity(SettingTransPwdActivity2.class, intent).setup().get();
        // Five digits fail the six-digit rule before any match check, so the toast is about length
        // even though both fields agree.
        type(second, R.id.et_password1, "12345");
        type(second, R.id.et_password2, "12345");
        click(second.findViewById(R.id.finish));
        assertEquals("请输入6位数字", ShadowToast.getTextOfLatestToast());
        // Both values have six digits but differ in the last one, so the length check passes and
        // the mismatch toast appears.
        type(second, R.id.et_password2, "654320");
        type(second, R.id.et_password1, "654321");
        click(second.findViewById(R.id.finish));
        assertEquals("两次密码输入不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        type(second, R.id.et_password2, "654321");
        click(second.findViewById(R.id.finish));
        assertTrue(idleUntil(second::isFinishing, 5000));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Success must also update the cached user info, not only close the screen.
        assertTrue(BaseData.getUserInfo().isHaveTransactionPassword());
    }
}
