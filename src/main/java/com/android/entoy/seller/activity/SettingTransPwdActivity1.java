/*
 * First step of setting a transaction password. The user confirms the bound phone, verifies an SMS
 * code, and accounts with user type "AGENT" also submit an idNo before moving on to
 * SettingTransPwdActivity2. layout1, layout2 and layout3 are shown in turn: onClickBt sends and
 * checks, and the presenter answers through showSendSMSDate, showCheckSMSDate, showCheckIdNoDate
 * and the error callbacks. Mobile and SMS code are stored in fields at check time, so the idNo
 * path can forward all three. Text watchers enable each submit button only while its input is
 * non-empty, and CountTimer callbacks lock the resend button during a 60-second countdown.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.listener.CounTtimerListener;
import com.android.entoy.seller.presenter.SettingTranPwdPresenter1;
import com.android.entoy.seller.utils.CountTimer;
import com.android.entoy.seller.utils.GsonUtil;
import com.android.entoy.seller.utils.LoginUtils;
import com.android.entoy.seller.views.SettingTransPwdView1;

public class SettingTransPwdActivity1 extends BaseMvpActivity<SettingTransPwdView1, SettingTranPwdPresenter1> implements SettingTransPwdView1, CounTtimerListener, TextWatcher {
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.et_code)
    TextView et_code;
    @BindView(R.id.re_code)
    RelativeLayout re_code;
    @BindView(R.id.tv_timer)
    TextView tv_timer;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.tv_sms_error)
    TextView tv_sms_error;

    @BindView(R.id.et_code_id)
    EditText et_code_id;
    @BindView(R.id.re_code_id)
    RelativeLayout re_code_id;
    @BindView(R.id.finish_id)
    TextView finish_id;
    @BindView(R.id.tv_sms_error_id)
    TextView tv_sms_error_id;

    private UserInfo userInfo;
    private CountTimer countTimer;
    /**
     * Filled in onClickBt just before each check is sent. showCheckIdNoDate reads them afterwards,
     * so the SMS step must succeed before the idNo step can forward a code.
     */
    private String mobile,smsCode,idNo;

    @Override
    protected CharSequence getCustomeTitle() {
        return "设置交易密码";
    }

    @Override
    public SettingTranPwdPresenter1 initPresenter() {
        return new SettingTranPwdPresenter1();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_trans_pwd1);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // The starting intent must carry a "userInfo" JSON extra. Without it Gson yields null, and
        // initData fails on userInfo.getMobile().
        userInfo = GsonUtil.gson.fromJson(getIntent().getStringExtra("userInfo"), UserInfo.class);
    }

    private void initListener() {
        et_code.addTextChangedListener(this);
        // The activity itself watches et_code; this separate watcher drives the idNo field on
        // layout3 through refreshBtnId.
        et_code_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshBtnId();
            }
        });
    }

    private void initData() {
        tv_phone.setText(LoginUtils.handlerPhone(userInfo.getMobile()));
        tv_tip.setText("验证码已发送至+86 " + LoginUtils.handlerPhone(userInfo.getMobile()));
    }

    @OnClick({R.id.next, R.id.tv_timer, R.id.finish, R.id.finish_id})
    public void onClickBt(View view) {
        switch (view.getId()) {
            case R.id.finish:
            {
                String sms = et_code.getText().toString();
                if (TextUtils.isEmpty(sms)) {
                    return;
                }
                // Saved here because, for AGENT users, showCheckSMSDate does not pass these values
                // on. They are needed later in showCheckIdNoDate.
                mobile=userInfo.getMobile();
                smsCode=sms;
                mPresenter.checkSMS(userInfo.getMobile(), sms);
                break;
            }
            case R.id.finish_id:
            {
                String sms1 = et_code_id.getText().toString();
                if (TextUtils.isEmpty(sms1)) {
                    return;
                }
                idNo=sms1;
                mPresenter.checkIdNo(sms1);
                break;
            }
            // Both the initial next button and the resend text land here. Each shows layout2 and
            // asks the presenter for a new SMS, and the countdown starts only once the send
            // succeeds.
            case R.id.next:
            case R.id.tv_timer:
                layout1.setVisibility(View.INVISIBLE);
                layout2.setVisibility(View.VISIBLE);
                mPresenter.sendSMS();
                break;

        }
    }


    /**
     * Called after every edit of et_code. An empty code greys the field and disables finish; any
     * non-empty code enables finish and hides the earlier SMS error, so a wrong-code message
     * clears as soon as the user retypes.
     */
    private void refreshBtn() {
        String userCode = et_code.getText().toString();
        if (userCode == null || "".equals(userCode)) {
            re_code.setBackgroundResource(R.drawable.shape_login_edit_grey);
        } else {
            re_code.setBackgroundResource(R.drawable.shape_login_edit_cyan);
        }

        if (userCode == null || "".equals(userCode)) {
            finish.setTextColor(Color.parseColor("#999999"));
            finish.setBackgroundResource(R.drawable.shape_login_btn_grey);
            finish.setEnabled(false);
        } else {
            finish.setTextColor(Color.parseColor("#FFFFFF"));
            finish.setBackgroundResource(R.drawable.shape_login_btn_cyan);
            finish.setEnabled(true);
            tv_sms_error.setVisibility(View.GONE);
        }

    }

    /**
     * Same rule as refreshBtn, applied to the idNo field, its finish_id button and its own error
     * text.
     */
    private void refreshBtnId() {
        String userCode = et_code_id.getText().toString();
        if (userCode == null || "".equals(userCode)) {
            re_code_id.setBackgroundResource(R.drawable.shape_login_edit_grey);
        } else {
            re_code_id.setBackgroundResource(R.drawable.shape_login_edit_cyan);
        }

        if (userCode == null || "".equals(userCode)) {
            finish_id.setTextColor(Color.parseColor("#999999"));
            finish_id.setBackgroundResource(R.drawable.shape_login_btn_grey);
            finish_id.setEnabled(false);
        } else {
            finish_id.setTextColor(Color.parseColor("#FFFFFF"));
            finish_id.setBackgroundResource(R.drawable.shape_login_btn_cyan);
            finish_id.setEnabled(true);
            tv_sms_error_id.setVisibility(View.GONE);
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
        refreshBtn();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        tv_timer.setTextColor(Color.parseColor("#999999"));
        tv_timer.setBackgroundResource(R.drawable.shape_login_btn_grey);
        // Integer division drops the fraction, so 59400 ms left shows "59S".
        tv_timer.setText(millisUntilFinished / 1000 + "S");
        // Making it unclickable during the countdown keeps onClickBt from sending another SMS
        // until onFinish re-enables it.
        tv_timer.setClickable(false);
    }

    @Override
    public void onFinish() {
        // Restores the resend prompt with a transparent background and makes it clickable again,
        // which routes a tap back through the tv_timer case.
        tv_timer.setText("没收到？重新发送");
        tv_timer.setBackgroundColor(Color.parseColor("#00000000"));
        tv_timer.setTextColor(Color.parseColor("#F85590"));
        tv_timer.setClickable(true);
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further onTick or onFinish calls from touching
        // views after the screen is gone.
        if (countTimer != null) {
            countTimer.cancel();
        }
        super.onDestroy();
    }

    public void startCountTimer() {
        // The timer is created once, with 60 000 ms total and 1000 ms steps, and the same instance
        // is started again on every resend.
        if (countTimer == null) {
            countTimer = new CountTimer(60 * 1000, 1000);
            countTimer.setListener(this);
        }
        countTimer.start();
    }

    @Override
    public void showSendSMSDate() {
        startCountTimer();
    }

    @Override
    public void showFailMsg(String msg) {
        baseData.showToast(msg);
    }

    @Override
    public void showCheckSMSDate(String mobile, String code) {
        // Only users whose type is exactly "AGENT" stay on this screen for the idNo step; every
        // other type goes straight to the next screen with the verified mobile and code.
        if ("AGENT".equals(userInfo.getUserType())) {
            layout2.setVisibility(View.INVISIBLE);
            layout3.setVisibility(View.VISIBLE);
        } else {
            Intent intent = new Intent(baseData.mContext, SettingTransPwdActivity2.class);
            intent.putExtra("mobile", mobile);
            intent.putExtra("smsCode", code);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showSMSError() {
        tv_sms_error.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSMSError1() {
        tv_sms_error_id.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCheckIdNoDate() {
        // Reached only after the AGENT idNo check, and forwards the mobile and SMS code saved
        // during the SMS step together with idNo.
        Intent intent = new Intent(baseData.mContext, SettingTransPwdActivity2.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("smsCode", smsCode);
        intent.putExtra("idNo", idNo);
        startActivity(intent);
        finish();
    }
}
