/*
 * Runs the first forgot-password screen: it requests an SMS code for a phone, checks the code, and
 * then hands off. A click calls showLoading and then the presenter's sendSms or checkSMS. The view
 * callbacks startCountTimer and showCheckSMSDate hide the loading again and either start a
 * 60-second resend countdown or open ResetPwdActivity. A TextWatcher on the phone and code fields
 * enables the two buttons, and the isCounting flag stops it from re-enabling the code button while
 * the countdown runs.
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
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.listener.CounTtimerListener;
import com.android.entoy.seller.presenter.ForgetPwdPresenter;
import com.android.entoy.seller.utils.CountTimer;
import com.android.entoy.seller.views.ForgetPwdMvpView;

/**
 * Forgot password, first step: the phone gets a RESET_PASSWORD code, the code is checked, and
 * ResetPwdActivity takes the phone, the code and the ID number on to set the new password.
 */
public class ForgetPwdActivity extends BaseMvpActivity<ForgetPwdMvpView, ForgetPwdPresenter> implements ForgetPwdMvpView, TextWatcher, CounTtimerListener {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_idno)
    EditText etIdno;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Created on the first successful send and reused after that, so repeat sends restart the same
     * timer instead of adding another one.
     */
    private CountTimer countTimer;
    /**
     * True from startCountTimer until onFinish; afterTextChanged reads it to keep the code button
     * disabled during the countdown.
     */
    private boolean isCounting;

    @Override
    public ForgetPwdPresenter initPresenter() {
        return new ForgetPwdPresenter();
    }

    @Override
    protected CharSequence getCustomeTitle() {
        return "忘记密码";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        initLisenter();
    }

    private void initLisenter() {
        etPhone.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                BaseData.setCaptchaToken(null);
                mPresenter.sendSms(etPhone.getText().toString().trim());
                showLoading();
                break;
            case R.id.tv_next:
                showLoading();
                // Both values are trimmed, so spaces typed around the phone or the code are not
                // sent.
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
        // The same gate as registration: an 11-digit phone enables the code button, and next also
        // needs a code.
        if (etPhone.getText().toString().trim().length() == 11) {
            // A code made only of spaces counts as empty; the ID number field has no watcher, so
            // it never gates either button.
            if (!TextUtils.isEmpty(etCode.getText().toString().trim())) {
                tvNext.setBackgroundResource(R.drawable.shape_color_277dfa_radius_2);
                tvNext.setEnabled(true);
            } else {
                tvNext.setBackgroundResource(R.drawable.shape_color_d9dde2_radius_2);
                tvNext.setEnabled(false);
            }
            // During a countdown the code button stays disabled even after the phone becomes valid
            // again; onFinish restores it.
            if (!isCounting) {
                tvGetCode.setBackgroundResource(R.drawable.shape_color_277dfa_radius_12);
                tvGetCode.setEnabled(true);
            }
        } else {
            // A trimmed phone of any length other than 11 disables both buttons, even
            // mid-countdown, for example after deleting one digit of a valid number.
            tvGetCode.setBackgroundResource(R.drawable.shape_color_f2f2f2_radius_12);
            tvGetCode.setEnabled(false);

            tvNext.setBackgroundResource(R.drawable.shape_color_d9dde2_radius_2);
            tvNext.setEnabled(false);
        }
    }

    @Override
    public void startCountTimer() {
        hideLoading();
        isCounting = true;
        tvGetCode.setEnabled(false);
        tvGetCode.setBackgroundResource(R.drawable.shape_color_f2f2f2_radius_12);
        if (null == countTimer) {
            // A total of 60000 and a step of 1000, in the milliseconds that onTick divides by
            // 1000.
            countTimer = new CountTimer(60000, 1000);
            countTimer.setListener(this);
        }
        countTimer.start();
    }

    @Override
    public void showCheckSMSDate(String phone, String smsCode) {
        hideLoading();
        Intent intent = new Intent(baseData.mContext, ResetPwdActivity.class);
        intent.putExtra("mobile", phone);
        intent.putExtra("smsCode", smsCode);
        // The ID number is read when the code check answers, not when next was tapped.
        intent.putExtra("idNo", etIdno.getText().toString().trim());
        startActivity(intent);
        // Finishing here means back from the reset screen does not return to this screen.
        finish();
    }

    @Override
    public void onTick(long l) {
        // Shows whole seconds left: a tick of 45000 shows "45S", and 45999 also shows "45S"
        // because of integer division.
        tvGetCode.setText(l / 1000 + "S");
    }

    @Override
    public void onFinish() {
        isCounting = false;
        tvGetCode.setText("重新获取");
        // Re-applies the phone-length check that afterTextChanged skipped while the countdown ran.
        if (etPhone.getText().toString().trim().length() == 11) {
            tvGetCode.setEnabled(true);
            tvGetCode.setBackgroundResource(R.drawable.shape_color_277dfa_radius_12);
        } else {
            tvGetCode.setEnabled(false);
            tvGetCode.setBackgroundResource(R.drawable.shape_color_f2f2f2_radius_12);
        }
    }
}
