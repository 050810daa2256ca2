/*
 * Robolectric tests for the input checks that the account and shop-opening flows depend on. They
 * cover password rules on SetPwdActivity and ResetPwdActivity, the failed login that offers a
 * reset, button enabling on CreateShopActivity, and the fields that settle-in steps require.
 * Screen helpers come from AccountLoginTest, and settle, step and auth come from
 * AccountShopOpeningTest. Most checks tap next and read the latest toast, so within a test each
 * case relies on showing a new toast that replaces the one before it.
 */
package com.android.entoy.seller.account;

import static com.android.entoy.seller.TestUtil.idleUntil;
import static com.android.entoy.seller.account.AccountLoginTest.click;
import static com.android.entoy.seller.account.AccountLoginTest.name;
import static com.android.entoy.seller.account.AccountLoginTest.started;
import static com.android.entoy.seller.account.AccountLoginTest.type;
import static com.android.entoy.seller.account.AccountShopOpeningTest.auth;
import static com.android.entoy.seller.account.AccountShopOpeningTest.settle;
import static com.android.entoy.seller.account.AccountShopOpeningTest.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.CreateShopActivity;
import com.android.entoy.seller.activity.ForgetPwdActivity;
import com.android.entoy.seller.activity.LoginActivity;
import com.android.entoy.seller.activity.ResetPwdActivity;
import com.android.entoy.seller.activity.SetPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The checks that the account and shop-opening jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    /** Types the two passwords, taps next, and gives the toast. */
    private static String newPassword(android.app.Activity activity, int second, String pwd, String again) {
        // The second field's id is passed in because SetPwdActivity and ResetPwdActivity name it
        // differently.
        type(activity, R.id.et_pwd, pwd);
        type(activity, second, again);
        click(activity, R.id.tv_next);
        // This is the latest toast shown, so a tap that showed no toast would return the previous
        // case's message.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps next on the shown settle-in step and gives the toast. */
    private static String next(Fragment step) {
        // The fragment version of click is used, since the settle-in fields live inside the step's
        // own view.
        AccountShopOpeningTest.click(step, R.id.tv_next);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void passwordsMustMatchAndBe6To12DigitsAndLetters() {
        SetPwdActivity set = Robolectric.buildActivity(SetPwdActivity.class).setup().get();
        // "abc1234" and "abc12345" would each pass alone, so the mismatch is checked on its own;
        // the next three cases are 5 characters, digits only and 15 characters.
        assertEquals("两次密码输入不一致，请重新输入", newPassword(set, R.id.et_pwd1, "abc1234", "abc12345"));
        assertEquals("请输入6-12位数字和字母组合", newPassword(set, R.id.et_pwd1, "abc12", "abc12"));
        assertEquals("请输入6-12位数字和字母组合", newPassword(set, R.id.et_pwd1, "12345678", "12345678"));
        assertEquals("请输入6-12位数字和字母组合", newPassword(set, R.id.et_pwd1, "abcdef123456789", "abcdef123456789"));
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class).setup().get();
        assertEquals("两次密码输入不一致，请重新输入", newPassword(reset, R.id.et_pwd_1, "abc1234", "abc1235"));
        assertEquals("请输入6-12位数字和字母组合", newPassword(reset, R.id.et_pwd_1, "abcdefg", "abcdefg"));
    }

    @Test
    public void code104LeadsToTheResetPrompt() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.et_phone, AccountLoginTest.AGENT);
        type(activity, R.id.et_pwd, "wrong1");
        // At most five wrong logins are tried, stopping once the screen creates deleteWindow; each
        // try waits for the popup or a toast, then clears the toasts so the next wait needs a new
        // one.
        for (int i = 0; i < 5 && activity.deleteWindow == null; i++) {
            click(activity, R.id.tv_login);
            idleUntil(() -> activity.deleteWindow != null || ShadowToast.shownToastCount() > 0, 5000);
            ShadowToast.reset();
        }
        assertTrue(activity.deleteWindow.isShowing());
        // The popup's tv_clean button leads to ForgetPwdActivity.
        activity.deleteWindow.getContentView().findViewById(R.id.tv_clean).performClick();
        assertEquals(ForgetPwdActivity.class.getName(), name(started(1000)));
    }

    @Test
    public void codeNeedsAnElevenDigitPhoneAndNextNeedsTheCode() {
        CreateShopActivity activity = Robolectric.buildActivity(CreateShopActivity.class).setup().get();
        // Ten digits leave the code button disabled.
        type(activity, R.id.et_phone, "1380000000");
        assertFalse(activity.findViewById(R.id.tv_get_code).isEnabled());
        // Spaces around eleven digits still enable it, so the check ignores surrounding blanks.
        type(activity, R.id.et_phone, " 13800000009 ");
        assertTrue(activity.findViewById(R.id.tv_get_code).isEnabled());
        // The login button also needs a code, so it stays disabled until et_code is filled.
        assertFalse(activity.findViewById(R.id.tv_login).isEnabled());
        type(activity, R.id.et_code, "123456");
        assertTrue(activity.findViewById(R.id.tv_login).isEnabled());
    }

    @Test
    public void companyDetailsMustAllBeGivenWithALicence() {
        // With confirmed false, a STUDIO/COMPANY auth opens on the company step; each field filled
        // moves the error on to the next missing one, ending with the licence picture.
        Fragment company = step(settle(auth("STUDIO", "COMPANY"), false).get());
        assertEquals("企业名称不能为空", next(company));
        AccountShopOpeningTest.type(company, R.id.et_name, "青木文化有限公司");
        assertEquals("统一社会信用代码不能为空", next(company));
        AccountShopOpeningTest.type(company, R.id.et_daima, "91310000MA1FL0000X");
        assertEquals("法定代表人不能为空", next(company));
        AccountShopOpeningTest.type(company, R.id.et_faren, "张青木");
        assertEquals("请上传企业执照", next(company));
    }

    @Test
    public void identityNeedsNameNumberAndBothIdPictures() {
        // A PERSON auth opens on the identity step, where the two ID pictures are checked last.
        Fragment person = step(settle(auth("AGENT", "PERSON"), false).get());
        assertEquals("姓名不能为空", next(person));
        AccountShopOpeningTest.type(person, R.id.et_name, "王小明");
        assertEquals("身份证号不能为空", next(person));
        AccountShopOpeningTest.type(person, R.id.et_cardid, "110101199001019999");
        assertEquals("请上传身份证", next(person));
    }

    @Test
    public void shopNeedsAName() {
        // With confirmed true the screen opens on the shop step; a name of only spaces counts as
        // empty.
        Fragment shop = step(settle(auth("AGENT", "PERSON"), true).get());
        AccountShopOpeningTest.type(shop, R.id.et_name, "  ");
        assertEquals("请先填写店铺名称", next(shop));
    }
}
