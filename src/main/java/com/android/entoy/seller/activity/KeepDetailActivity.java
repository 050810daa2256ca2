/*
 * Shows one keep record for the seller. It reads the record id from the launching intent, asks the
 * presenter for the detail, and in showKeepDetail fills in the buyer, product and deposit fields.
 * The same method picks the header text and icon from the record's status. For a KEEPING record it
 * also starts a countdown to the payment deadline. CountTimer calls back onTick to refresh the
 * remaining-time text and onFinish to hide it, and onDestroy cancels any timer still running.
 */
package com.android.entoy.seller.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.MyApplication;
import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.UserKeepsDetail;
import com.android.entoy.seller.listener.CounTtimerListener;
import com.android.entoy.seller.presenter.KeepDetailPresenter;
import com.android.entoy.seller.utils.CountTimer;
import com.android.entoy.seller.utils.FormatUtil;
import com.android.entoy.seller.views.KeepDetailMvpView;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;

public class KeepDetailActivity extends BaseMvpActivity<KeepDetailMvpView, KeepDetailPresenter> implements KeepDetailMvpView, CounTtimerListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_prod)
    ImageView ivProd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ver_name)
    TextView tvVerName;
    @BindView(R.id.tv_prod_price)
    TextView tvProdPrice;
    @BindView(R.id.tv_prod_num)
    TextView tvProdNum;
    @BindView(R.id.tv_baozhengjin)
    TextView tvBaozhengjin;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_baozhengjin_amount)
    TextView tvBaozhengjinAmount;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;

    /**
     * Id taken from the "keep_id" extra and used only for the single detail request.
     */
    private String mId;

    @Override
    public KeepDetailPresenter initPresenter() {
        return new KeepDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keep_detail);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        hideToolBar();
    }

    private void initData() {
        mId = getIntent().getStringExtra("keep_id");
        showLoading();
        mPresenter.getOneKeepsInfo(mId);
    }

    private void initLisenter() {

    }

    @OnClick({R.id.iv_back, R.id.tv_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_state:
                break;
        }
    }

    @Override
    public void showKeepDetail(UserKeepsDetail userKeepsDetail) {
        hideLoading();
        // A null result stops here after the loading indicator is hidden, leaving every field at
        // its layout default.
        if (userKeepsDetail == null) {
            baseData.showToast("获取数据失败");
            return;
        }
        // A status not listed here leaves the header text unchanged. Only KEEPING starts the
        // countdown, and only KEEPING and KEEP_FAIL change the icon; KEEP_FAIL also turns the
        // toolbar grey.
        switch (userKeepsDetail.getUserKeeps().getWebStatus()) {
            case "KEEPING":
                tvState.setText("待付预留保证金");
                startCountTimer(userKeepsDetail.getUserKeeps().getPayDeadLine());
                ivState.setImageResource(R.mipmap.ic_order_state_daifu);
                break;
            case "KEEP_SUCC":
                tvState.setText("预留成功");
                break;
            case "KEEP_SUCC_PENGDING_ORDER":
                tvState.setText("预留成功-等待开定");
                break;
            case "KEEP_SUCC_TO_PAY":
                tvState.setText("预留成功-待补齐定金");
                break;
            case "KEEP_SUCC_HAD_PAY":
                tvState.setText("预留成功-已补齐定金");
                break;
            case "KEEP_SUCC_PENGDING_RECEIPT":
                tvState.setText("预留成功-待收货");
                break;
            case "KEEP_SUCC_HAD_RECEIPT":
                tvState.setText("预留成功-已收货");
                break;
            case "KEEP_FAIL":
                tvState.setText("预留失败");
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText("超时未支付预留保证金");
                rlToolbar.setBackgroundColor(Color.parseColor("#9FA1A8"));
                ivState.setImageResource(R.mipmap.ic_order_state_fail);
                break;
        }
        tvNickName.setText("买家昵称：" + userKeepsDetail.getUserAccount().getUserName());
        tvPhone.setText("买家手机号：" + userKeepsDetail.getUserAccount().getMobile());
        Glide.with(baseData.mContext).load(userKeepsDetail.getUserKeeps().getProdUrl()).into(ivProd);
        tvVerName.setText(userKeepsDetail.getUserKeeps().getProdVerName());
        tvTitle.setText(userKeepsDetail.getUserKeeps().getTitle());
        tvProdPrice.setText(FormatUtil.getDecimalFormat(2).format(userKeepsDetail.getUserKeeps().getProdPrice()));
        // Quantity is shown twice, beside the unit price and beside the per-unit deposit.
        tvProdNum.setText(userKeepsDetail.getUserKeeps().getQuantity() + "");
        tvBaozhengjin.setText(FormatUtil.getDecimalFormat(2).format(userKeepsDetail.getUserKeeps().getKeepPrice()));
        tvNum.setText(userKeepsDetail.getUserKeeps().getQuantity() + "");
        // The deposit total is the per-unit keep price times the quantity, e.g. 20.5 × 3 = 61.5,
        // then formatted by FormatUtil.getDecimalFormat(2).
        tvBaozhengjinAmount.setText(FormatUtil.getDecimalFormat(2).format(userKeepsDetail.getUserKeeps().getKeepPrice() * userKeepsDetail.getUserKeeps().getQuantity()));
        tvPayAmount.setText(FormatUtil.getDecimalFormat(2).format(userKeepsDetail.getUserKeeps().getPaymentAmount()));
    }

    /**
     * Parses the payment deadline in the device's default time zone. A string in any other layout
     * throws and is caught in startCountTimer.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 开始
     */
    public void startCountTimer(String s) {
        // The time line is made visible before any branch, so an empty deadline still shows the
        // undetermined text.
        tvTime.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(s)) {
            tvTime.setText("剩余时间：待定");
            return;
        }
        try {
            // A deadline that does not parse lands in the catch, which shows the undetermined text
            // instead of a countdown.
            long date = sdf.parse(s).getTime();
            // An existing timer is reused and only restarted, so a later call with a different
            // deadline does not change its duration.
            if (countTimer == null) {
                // Remaining time is the deadline minus the current time shifted by the app-wide
                // disSystime offset. For example, a deadline of 10:00:00 and a corrected now of
                // 09:58:30 give 90,000 ms. A deadline already past gives a negative value.
                long countTimerMillis = date - (System.currentTimeMillis() + MyApplication.getInstance().disSystime);
                countTimer = new CountTimer(countTimerMillis, 1000L);
                countTimer.setListener(this);
            }
            countTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
            tvTime.setText("剩余时间：待定");
        }

    }

    /**
     * Null while no countdown exists. It is set in startCountTimer and cleared by onFinish and
     * onDestroy.
     */
    private CountTimer countTimer;

    @Override
    public void onTick(long millisUntilFinished) {
        // The remaining time picks one of three displays. At least a day shows days and hours:
        // 90,000,000 ms is 25 hours, shown as 1 day 1 hour. At least an hour shows hours and
        // minutes. Anything shorter shows minutes and seconds: 90,000 ms shows 1 minute 30
        // seconds. Lower units are truncated, not rounded.
        if (millisUntilFinished >= 24 * 60 * 60 * 1000) { // longer than one day
            tvTime.setText("倒计时" + ((millisUntilFinished / 1000)/60 / 60) / 24 + "天" + ((millisUntilFinished / 1000)/60 / 60) % 24 + "小时");
        } else { // less than one day
            if (millisUntilFinished >= 60 * 60 * 1000) {
                tvTime.setText("倒计时" + ((millisUntilFinished / 1000)/ 60) / 60 + "小时" + ((millisUntilFinished / 1000) / 60) % 60 + "分");
            } else { // less than one hour
                tvTime.setText("倒计时" + ((millisUntilFinished / 1000))/ 60 + "分" + ((millisUntilFinished / 1000)) % 60 + "秒");
            }

        }
    }

    @Override
    public void onFinish() {
        // Nulling the field lets a later startCountTimer build a fresh timer instead of restarting
        // this one.
        countTimer.cancel();
        countTimer = null;
        tvTime.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no further tick or finish callback writes to the
        // views of a destroyed screen.
        if (countTimer != null) {
            countTimer.cancel();
            countTimer = null;
        }
        super.onDestroy();
    }
}
