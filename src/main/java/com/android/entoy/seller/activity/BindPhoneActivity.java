/*
 * Drives binding as a chain of presenter calls and view callbacks. Tapping tv_get_code calls
 * sendSms. Tapping tv_next calls checkSMS. showCheckSMSDate then calls getBindData, showBindDate
 * calls getUserInfo, and showUserInfo stores the result and opens MainActivity. A text watcher on
 * both fields decides which buttons are enabled. The shared counting flag stops that watcher from
 * re-enabling the code button during the 60-second countdown. Each click raises the loading
 * dialog, and only startCountTimer and showUserInfo hide it.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.UserData;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.listener.CounTtimerListener;
import com.android.entoy.seller.presenter.BindPhonePresenter;
import com.android.entoy.seller.utils.CountTimer;
import com.android.entoy.seller.utils.JPushUtil;
import com.android.entoy.seller.views.BindPhoneView;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * Binds a phone to a WeChat account that has none yet: the phone gets a LOGIN code, the code is
 * checked, the WeChat account is bound to the phone, and the user is then logged in.
 */
public class BindPhoneActivity extends BaseMvpActivity<BindPhoneView, BindPhonePresenter> implements BindPhoneView, TextWatcher, CounTtimerListener {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Created on the first startCountTimer call and restarted on later ones; onDestroy cancels it.
     */
    private CountTimer countTimer;
    /**
     * True from startCountTimer until onFinish. While it is set, afterTextChanged leaves tvGetCode
     * disabled even for an 11-character phone, so a new code can't be requested mid-countdown.
     */
    private boolean counting;

    @Override
    public BindPhonePresenter initPresenter() {
        return new BindPhonePresenter();
    }

    @Override
    protected CharSequence getCustomeTitle() {
        return "绑定手机号";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        initLisenter();
    }

    /**
     * Both fields share this activity as their watcher, so an edit to either field re-evaluates
     * both buttons in afterTextChanged.
     */
    private void initLisenter() {
        etPhone.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The phone and code are trimmed before they reach the presenter, the same way
                // afterTextChanged trims them for its length test.
                mPresenter.sendSms(etPhone.getText().toString().trim());
                showLoading();
                break;
            case R.id.tv_next:
                showLoading();
                mPresenter.checkSMS(etPhone.getText().toString().trim(), etCode.getText().toString().trim());
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The same gate as registration: an 11-digit phone enables the code button, and binding
        // also needs a code.
        if (etPhone.getText().toString().trim().length() == 11) {
            if (!TextUtils.isEmpty(etCode.getText().toString().trim())) {
                tvNext.setBackgroundResource(R.drawable.shape_color_277dfa_radius_2);
                tvNext.setEnabled(true);
            } else {
                tvNext.setBackgroundResource(R.drawable.shape_color_d9dde2_radius_2);
                tvNext.setEnabled(false);
            }
            // During a countdown the code button stays as startCountTimer left it; onFinish
            // re-applies this rule once counting clears.
            if (!counting) {
                tvGetCode.setBackgroundResource(R.drawable.shape_color_277dfa_radius_12);
                tvGetCode.setEnabled(true);
            }
        } else {
            // A phone of any other trimmed length, for example 10 or 12 characters, disables both
            // buttons whatever the code field holds.
            tvGetCode.setBackgroundResource(R.drawable.shape_color_f2f2f2_radius_12);
            tvGetCode.setEnabled(false);

            tvNext.setBackgroundResource(R.drawable.shape_color_d9dde2_radius_2);
            tvNext.setEnabled(false);
        }
    }

    @Override
    public void startCountTimer() {
        // Ends the loading raised by the code click and greys out tvGetCode for the countdown.
        hideLoading();
        tvGetCode.setEnabled(false);
        tvGetCode.setBackgroundResource(R.drawable.shape_color_f2f2f2_radius_12);
        if (null == countTimer) {
            // A 60000 ms countdown in 1000 ms steps, with this activity as listener so it receives
            // onTick and onFinish.
            countTimer = new CountTimer(60000, 1000);
            countTimer.setListener(this);
        }
        counting = true;
        countTimer.start();
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled so that it does not go on after the screen is destroyed.
        if (null != countTimer) {
            countTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void showCheckSMSDate(String phone, String smsCode) {
        // Passes the same phone and code on to getBindData; the loading raised by tv_next stays up
        // through this step and the next.
        mPresenter.getBindData(phone, smsCode);
    }

    /**
     * The presenter has stored the bound user's data (with its token) before this runs.
     */
    @Override
    public void showBindDate(UserData userData) {
        mPresenter.getUserInfo();
    }

    @Override
    public void showUserInfo(UserInfo info) {
        hideLoading();
        // The info is stored in BaseData before the logins below and before the screen switch.
        BaseData.setUserInfo(info);
        // The JPush and JIM logins run only when the info has a shop. Both take the user id from
        // the stored UserData: loginJpush gets it as a string, loginJIM gets the raw value.
        if (null != info.getShop()) {
            JPushUtil.loginJpush(baseData.mContext, BaseData.getUserData().getUserId() + "");
            JPushUtil.loginJIM(BaseData.getUserData().getUserId(), "000000");
        }
        // Finishing any open HomeActivity, LoginActivity and CreateShopActivity, and then this
        // screen, keeps back navigation from MainActivity from returning to them.
        ActivityUtils.finishActivity(HomeActivity.class);
        ActivityUtils.finishActivity(LoginActivity.class);
        ActivityUtils.finishActivity(CreateShopActivity.class);
        startActivity(new Intent(baseData.mContext, MainActivity.class));
        finish();
    }

    @Override
    public void onTick(long l) {
        // l / 1000 is integer division, so 59500 shows 59S and 999 shows 0S.
        tvGetCode.setText(l / 1000 + "S");
    }

    @Override
    public void onFinish() {
        // counting clears first. tvGetCode is then set from the phone length here, because
        // afterTextChanged runs only on an edit and would otherwise leave the button disabled.
        counting = false;
        tvGetCode.setText("重新获取");
        if (etPhone.getText().toString().trim().length() == 11) {
            tvGetCode.setEnabled(true);
            tvGetCode.setBackgroundResource(R.drawable.shape_color_277dfa_radius_12);
        } else {
            tvGetCode.setEnabled(false);
            tvGetCode.setBackgroundResource(R.drawable.shape_color_f2f2f2_radius_12);
        }
    }
}
