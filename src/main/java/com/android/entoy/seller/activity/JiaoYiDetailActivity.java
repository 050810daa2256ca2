/*
 * Displays one fund record, passed in the launching Intent as a serialized InOutVo under
 * "in_out_vo". initData maps the record's type code to a label and badge background, its amount to
 * a signed and colored price, and its pay-way code to a label, then fills in the time and order
 * id. The "is_djs" flag hides three rows, but only for INCENTIVE records. All data comes from the
 * Intent; the presenter is created but never called here.
 */
package com.android.entoy.seller.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.InOutVo;
import com.android.entoy.seller.presenter.JiaoYiDetailPresenter;
import com.android.entoy.seller.utils.DynamicTimeUtils;
import com.android.entoy.seller.utils.FormatUtil;
import com.android.entoy.seller.views.JiaoYiDetailMvpView;

public class JiaoYiDetailActivity extends BaseMvpActivity<JiaoYiDetailMvpView,JiaoYiDetailPresenter> implements  JiaoYiDetailMvpView {

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.ll_zhifufangshi)
    LinearLayout llZhifufangshi;
    @BindView(R.id.ll_zhuanzhangshijian)
    LinearLayout llZhuanzhangshijian;
    @BindView(R.id.ll_jiaoyidanhao)
    LinearLayout llJiaoyidanhao;
    /**
     * initData dereferences this without a check, so the Intent must carry the extra.
     */
    private InOutVo inOutVo;
    /**
     * Defaults to false when the extra is absent, and is read only in the INCENTIVE branch.
     */
    private boolean mIsDjs;

    @Override
    public JiaoYiDetailPresenter initPresenter() {
        return new JiaoYiDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiaoyi_detail);
        // Binding must come before initData, which writes straight into the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    private void initData() {
        inOutVo = (InOutVo) getIntent().getSerializableExtra("in_out_vo");
        mIsDjs = getIntent().getBooleanExtra("is_djs",false);
        // The type codes are compared with equals on getType(), so getType() must not be null. A
        // code not listed here leaves the badge text and background as the layout defines them.
        if(inOutVo.getType().equals("INCENTIVE")) {
            tvState.setText("奖励");
            tvState.setBackgroundResource(R.drawable.shape_adapter_fund_list_state_tv_bg_blue);
            // Hides llJiaoyidanhao, llZhifufangshi and llZhuanzhangshijian only for INCENTIVE
            // records with is_djs set. For every other type, or without the flag, they stay
            // visible.
            if(mIsDjs) {
                llJiaoyidanhao.setVisibility(View.GONE);
                llZhifufangshi.setVisibility(View.GONE);
                llZhuanzhangshijian.setVisibility(View.GONE);
            }
        }else if(inOutVo.getType().equals("RECHARGE")) {
            tvState.setText("充值");
            tvState.setBackgroundResource(R.drawable.shape_adapter_fund_list_state_tv_bg_blue);
        }else if(inOutVo.getType().equals("WITHDRAW")) {
            tvState.setText("提现");
            tvState.setBackgroundResource(R.drawable.shape_adapter_fund_list_state_tv_bg_yellow);
        }else if(inOutVo.getType().equals("COST")) {
            tvState.setText("费用");
            tvState.setBackgroundResource(R.drawable.shape_adapter_fund_list_state_tv_bg_black);
        }else if(inOutVo.getType().equals("REPAY")) {
            tvState.setText("还款");
            tvState.setBackgroundResource(R.drawable.shape_adapter_fund_list_state_tv_bg_black);
        }
        tvTitle.setText(inOutVo.getTitle());
        // Only strictly positive amounts get a leading "+" and the highlight color. Zero and
        // negative amounts take the black branch, and a negative one keeps the minus sign the
        // formatter gives. For example, 5 shows as "+" before the formatted 5, while -5 shows only
        // the formatted -5.
        if(inOutVo.getAmount() > 0) {
            tvPrice.setTextColor(Color.parseColor("#FFF5A623"));
            tvPrice.setText("+"+FormatUtil.getDecimalFormat(2).format(inOutVo.getAmount()));
        }else {
            tvPrice.setTextColor(Color.parseColor("#FF000000"));
            tvPrice.setText(FormatUtil.getDecimalFormat(2).format(inOutVo.getAmount()));
        }
        // A null pay way leaves tvPayType with its layout text. A non-null code outside the four
        // listed shows the fallback label.
        if(inOutVo.getPayWay() != null) {
            if(inOutVo.getPayWay().equals("ALI_PAY")) {
                tvPayType.setText("支付宝");
            }else if(inOutVo.getPayWay().equals("WX_PAY")) {
                tvPayType.setText("微信");
            }else if(inOutVo.getPayWay().equals("BALANCE_PAY")) {
                tvPayType.setText("余额");
            }else if(inOutVo.getPayWay().equals("BANK")) {
                tvPayType.setText("银行卡");
            }else {
                tvPayType.setText("未知");
            }
        }
        // Time and order id are filled in for every type, even when their rows were hidden above.
        tvTime.setText(DynamicTimeUtils.getNianYuerishifen(inOutVo.getPayAt()));
        tvOrderId.setText(inOutVo.getOrderId());
    }

    private void initLisenter() {
    }

    private void initView() {
    }

    @Override
    protected CharSequence getCustomeTitle() {
        return "交易详情";
    }

}
