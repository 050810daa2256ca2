/*
 * Walks the agent's funds screens: the overview, the balance detail, the monthly statement, the
 * pending detail and a transaction detail. Each test logs in and builds its screen with
 * Robolectric. It waits through idleUntil for the server's figures, then taps views and checks the
 * next started activity with FundWithdrawTest.next. The statement tests first ask the server for
 * the month's rows through month(), so the expected counts come from the same data the screen
 * loads. The helpers read the list adapter, lay the screen out so rows exist, and search a
 * dialog's views for its number wheels and its confirm button.
 */
package com.android.entoy.seller.fund;

import static com.android.entoy.seller.TestUtil.click;
import static com.android.entoy.seller.TestUtil.idleUntil;
import static com.android.entoy.seller.TestUtil.login;
import static com.android.entoy.seller.fund.FundWithdrawTest.latestPopup;
import static com.android.entoy.seller.fund.FundWithdrawTest.next;
import static com.android.entoy.seller.fund.FundWithdrawTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.DaijsMingxiActivity;
import com.android.entoy.seller.activity.FundMingxiListActivity;
import com.android.entoy.seller.activity.JiaoYiDetailActivity;
import com.android.entoy.seller.activity.OrderDetailActivity;
import com.android.entoy.seller.activity.RechargeActivity;
import com.android.entoy.seller.activity.WithDrawActivity;
import com.android.entoy.seller.activity.ZhanghuZijinActivity;
import com.android.entoy.seller.activity.ZhanghuyueDetailActivity;
import com.android.entoy.seller.bean.InOutVo;
import com.android.entoy.seller.bean.UserFund;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.utils.DynamicTimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The funds screens F1-F5 as the seeded agent, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FundScreensTest {

    @SuppressWarnings("unchecked")
    static List<InOutVo> rows(Activity activity) {
        // Re-reads the adapter on every call, so idleUntil conditions see whatever list the
        // adapter holds after a reload.
        return ((BaseQuickAdapter<InOutVo, ?>) ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter()).getData();
    }

    static void clickRow(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        View root = list.getRootView();
        // The list has no size until it is measured; without this layout
        // findViewHolderForAdapterPosition returns null and the click throws.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Picks a type in the screen's type popup (the option with this view id). */
    static void pickType(int optionId) {
        // Uses the most recent popup, so the type menu must be the last one opened.
        click(latestPopup().getContentView().findViewById(optionId));
    }

    @Test
    public void f1OverviewShowsBalancePendingAndTheTip() throws Exception {
        login("13800000001", "abc123");
        ZhanghuZijinActivity activity = Robolectric.buildActivity(ZhanghuZijinActivity.class).setup().get();
        // Both figures come from the server, so the test waits until both show their seeded
        // values.
        assertTrue(idleUntil(() -> text(activity, R.id.tv_zhanghuyue).equals("1580.00")
                && text(activity, R.id.tv_daijiesuanjine).equals("644.00"), 5000));

        click(activity.findViewById(R.id.iv_daijiesuan_tip));
        PopupWindow tip = latestPopup();
        assertTrue(tip.isShowing());
        assertEquals("待结算金额", ((TextView) tip.getContentView().findViewById(R.id.tv_title)).getText().toString());
        click(tip.getContentView().findViewById(R.id.iv_back));
        // The back icon inside the tip must close the popup.
        assertTrue(!tip.isShowing());

        click(activity.findViewById(R.id.ll_daijiesuanjine));
        next(activity, DaijsMingxiActivity.class);
        click(activity.findViewById(R.id.ll_zhanghuyue));
        next(activity, ZhanghuyueDetailActivity.class);
    }

    @Test
    public void f2BalanceDetailLeadsToWithdrawRechargeAndStatement() throws Exception {
        login("13800000001", "abc123");
        ZhanghuyueDetailActivity activity = Robolectric.buildActivity(ZhanghuyueDetailActivity.class).setup().get();
        // The withdrawable amount 1200 is smaller than the balance 1580, so the two figures are
        // checked separately.
        assertTrue(idleUntil(() -> text(activity, R.id.tv_ketixianyue).equals("1200.00"), 5000));
        assertEquals("1580.00", text(activity, R.id.tv_zhanghuyue));

        click(activity.findViewById(R.id.tv_tixian));
        UserFund fund = (UserFund) next(activity, WithDrawActivity.class).getSerializableExtra("fund_info");
        // The withdraw screen receives the fund object, and its withdrawable amount must match the
        // figure shown, 1200.
        assertEquals(1200.0, fund.getWithdrawalAmount(), 0.001);
        click(activity.findViewById(R.id.tv_chongzhi));
        assertEquals(41, next(activity, RechargeActivity.class).getIntExtra("fundsGuid", 0));
        click(activity.findViewById(R.id.rl_right));
        next(activity, FundMingxiListActivity.class);
    }

    @Test
    public void f3MonthStatementFiltersByTypeAndMonth() throws Exception {
        login("13800000001", "abc123");
        Calendar now = Calendar.getInstance();
        // Expected counts are fetched before the screen opens: all of this month's rows and only
        // the deposit rows.
        int all = month(now, null).size(), deposits = month(now, "DEPOSIT").size();
        FundMingxiListActivity activity = Robolectric.buildActivity(FundMingxiListActivity.class).setup().get();
        // Calendar months count from 0, so 1 is added to show months 1 to 12 in the title.
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(activity, R.id.tv_time));
        assertTrue(idleUntil(() -> rows(activity).size() == all, 5000));
        // The seed's shop has early collection on, so the banner shows until closed. It comes with the
        // shop's own reply, which may arrive after the rows.
        idleUntil(() -> activity.findViewById(R.id.ll_tqsk).getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_tqsk).getVisibility());

        click(activity.findViewById(R.id.tv_jiaoyileixing));
        pickType(R.id.tv_dingjin);
        assertEquals("定金", text(activity, R.id.tv_jiaoyileixing));
        assertTrue(idleUntil(() -> rows(activity).size() == deposits, 5000));
        // Every row left after the filter must be of type DEPOSIT.
        for (InOutVo row : rows(activity)) {
            assertEquals("DEPOSIT", row.getType());
        }

        // The month picker: turn the year to the first one (2019) and confirm.
        click(activity.findViewById(R.id.tv_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        // The month picker must hold exactly two wheels, year first and month second.
        assertEquals(2, wheels.size());
        // Sets the year wheel's value to 0 through the hidden setter with notify set to true, so
        // the picker's change listener runs as after a real scroll.
        ReflectionHelpers.callInstanceMethod(wheels.get(0), "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, 0), ReflectionHelpers.ClassParameter.from(boolean.class, true));
        click(findText(picker.getWindow().getDecorView(), "确定"));
        // Only the year changes; the month stays the current one.
        assertEquals("2019年" + (now.get(Calendar.MONTH) + 1) + "月", text(activity, R.id.tv_time));
        assertTrue(idleUntil(() -> rows(activity).isEmpty(), 5000));
    }

    @Test
    public void f4PendingDetailFiltersByTypeAndOpensTheOrder() throws Exception {
        login("13800000001", "abc123");
        DaijsMingxiActivity activity = Robolectric.buildActivity(DaijsMingxiActivity.class).setup().get();
        // The seeded pending detail holds three rows before any filter.
        assertTrue(idleUntil(() -> rows(activity).size() == 3, 5000));

        click(activity.findViewById(R.id.tv_jiaoyileixing));
        pickType(R.id.tv_yongjin);
        assertTrue(idleUntil(() -> rows(activity).size() == 1, 5000));
        assertEquals("BROKERAGE", rows(activity).get(0).getType());
        clickRow(activity, 0);
        // The brokerage row opens its order's detail with order id SO1006.
        assertEquals("SO1006", next(activity, OrderDetailActivity.class).getStringExtra("order_id"));
    }

    @Test
    public void f5TransactionDetailShowsAWithdrawal() throws Exception {
        login("13800000001", "abc123");
        List<InOutVo> expected = month(Calendar.getInstance(), "RECHARGE_AND_WITHDRAW");
        int withdraw = 0;
        // Finds the index of the first WITHDRAW row in the server's list; the screen is assumed to
        // show rows in the same order, so the same index is clicked.
        while (withdraw < expected.size() && !expected.get(withdraw).getType().equals("WITHDRAW")) {
            withdraw++;
        }
        // Fails if this month holds no withdrawal.
        assertTrue(withdraw < expected.size());
        FundMingxiListActivity list = Robolectric.buildActivity(FundMingxiListActivity.class).setup().get();
        click(list.findViewById(R.id.tv_jiaoyileixing));
        pickType(R.id.tv_chongzhitixian);
        assertTrue(idleUntil(() -> rows(list).size() == expected.size(), 5000));
        clickRow(list, withdraw);
        Intent intent = next(list, JiaoYiDetailActivity.class);

        // The started intent is opened as is, so the detail screen gets exactly the extras the row
        // put.
        JiaoYiDetailActivity activity = Robolectric.buildActivity(JiaoYiDetailActivity.class, intent).setup().get();
        assertEquals("提现", text(activity, R.id.tv_state));
        assertEquals("提现到支付宝", text(activity, R.id.tv_title));
        assertEquals("-300.00", text(activity, R.id.tv_price));
        assertEquals("支付宝", text(activity, R.id.tv_pay_type));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_jiaoyidanhao).getVisibility());
        // The expected time is formatted with the app's own DynamicTimeUtils, so the check follows
        // that helper's format.
        assertEquals(DynamicTimeUtils.getNianYuerishifen(expected.get(withdraw).getCreateAt()), text(activity, R.id.tv_time));
    }

    /** The month's statement as the server gives it, for comparison with the screen. */
    static List<InOutVo> month(Calendar month, String type) throws Exception {
        // A null type asks for all types; the month is turned from Calendar's 0-based value into 1
        // to 12.
        return BaseData.getInstance().mGKService.inOutOrderForAgent(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, type)
                .execute().body().getData().getList();
    }

    static void collect(View view, List<NumberPicker> out) {
        // NumberPicker is itself a ViewGroup, so it is matched first and its children are never
        // searched.
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static View findText(View view, String text) {
        // contentEquals compares the text's characters, so styled text matches as well.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns the first match in depth-first order, or null when no view has this exact text.
        return null;
    }
}
