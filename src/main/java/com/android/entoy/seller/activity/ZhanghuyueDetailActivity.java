/*
 * Shows two amounts from a UserFund and offers withdrawal, recharge and a fund-details screen.
 * Each onResume asks the presenter for the fund, and the presenter answers through showUserFund.
 * showUserFund stores the fund and writes both amounts to the screen with two decimals. The click
 * handlers read the stored fund, which stays null until the first answer arrives.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.UserFund;
import com.android.entoy.seller.presenter.ZhanghuyueDetailPresenter;
import com.android.entoy.seller.utils.FormatUtil;
import com.android.entoy.seller.views.ZhanghuyueDetailMvpView;

public class ZhanghuyueDetailActivity extends BaseMvpActivity<ZhanghuyueDetailMvpView, ZhanghuyueDetailPresenter> implements ZhanghuyueDetailMvpView {

    @BindView(R.id.tv_zhanghuyue)
    TextView tvZhanghuyue;
    @BindView(R.id.tv_ketixianyue)
    TextView tvKetixianyue;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;
    @BindView(R.id.tv_chongzhi)
    TextView tvChongzhi;

    /**
     * Null until showUserFund first runs, then replaced by each later query result.
     */
    private UserFund userFund;

    @Override
    public ZhanghuyueDetailPresenter initPresenter() {
        return new ZhanghuyueDetailPresenter();
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(R.layout.activity_zhanghuyue_detail);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }


    @Override
    protected CharSequence getCustomeTitle() {
        return "";
    }

    private void initView() {
        // Sets the text on the right of the title bar; initLisenter makes a click there open
        // FundMingxiListActivity.
        setTvRightText("资金明细");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here rather than in onCreate reloads the amounts each time the screen returns
        // to the foreground, for example after WithDrawActivity or RechargeActivity closes.
        mPresenter.queryFundByUserId();
    }

    private void initLisenter() {
        setRightClickLisenter(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(baseData.mContext, FundMingxiListActivity.class));
            }
        });
    }

    private void initData() {

    }

    @OnClick({R.id.tv_tixian, R.id.tv_chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tixian:
                // Passes the stored fund under the extra key "fund_info"; this branch sends it
                // even while it is still null.
                Intent intent = new Intent(baseData.mContext,WithDrawActivity.class);
                intent.putExtra("fund_info", userFund);
                startActivity(intent);
                break;
            case R.id.tv_chongzhi:
                // Recharge needs the fund's guid, so a click before showUserFund has run does
                // nothing.
                if (userFund == null) {
                    break;
                }
                Intent rechargeIntent = new Intent(baseData.mContext, RechargeActivity.class);
                rechargeIntent.putExtra("fundsGuid", userFund.getGuid());
                startActivity(rechargeIntent);

                break;
        }
    }

    @Override
    public void showUserFund(UserFund userFundn) {
        this.userFund = userFundn;
        // Formats from the field just assigned, so both TextViews always show the newest query
        // result.
        tvZhanghuyue.setText(FormatUtil.getDecimalFormat(2).format(userFund.getTotalAmount()));
        tvKetixianyue.setText(FormatUtil.getDecimalFormat(2).format(userFund.getWithdrawalAmount()));
    }
}
