/*
 * Sign-up screen where a seller registers with a phone number and SMS code, or signs in through
 * WeChat authorization. A shared text watcher enables the get-code button once the phone has 11
 * characters. It enables the login button once a code is also present. A 60-second countdown
 * blocks resending, and the counting flag stops the watcher from re-enabling the button early. The
 * presenter reports back through startCountTimer, showRegister, showWXLogin and showInfoSuc. The
 * WeChat result returns as an EventBus event, so the activity registers in onCreate and
 * unregisters in onDestroy.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.MyApplication;
import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.EventMessageBean;
import com.android.entoy.seller.bean.UserData;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.listener.CounTtimerListener;
import com.android.entoy.seller.presenter.CreateShopPresenter;
import com.android.entoy.seller.utils.CountTimer;
import com.android.entoy.seller.utils.JPushUtil;
import com.android.entoy.seller.views.CreateShopMvpView;
import com.android.entoy.seller.widget.ClearAllEditText;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateShopActivity extends BaseMvpActivity<CreateShopMvpView, CreateShopPresenter> implements CreateShopMvpView, TextWatcher, CounTtimerListener {
    @BindView(R.id.rl_wechat_login)
    RelativeLayout rlWechatLogin;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.et_phone)
    ClearAllEditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;

    /**
     * Created on the first SMS send and reused for later sends.
     */
    private CountTimer countTimer;
    /**
     * True from countdown start until onFinish; afterTextChanged checks it before enabling the
     * get-code button.
     */
    private boolean counting;

    @Override
    public CreateShopPresenter initPresenter() {
        return new CreateShopPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_shop);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        // Span end indexes are exclusive, so ranges 14–18 and 19–23 each mark four characters of
        // this text as clickable.
        SpannableString spannableString = new SpannableString("在点击“下一步”时，我已同意隐私政策和服务条款。");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }
        }, 14, 18, 0);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }
        }, 19, 23, 0);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tvYinsi.setMovementMethod(LinkMovementMethod.getInstance());
        tvYinsi.setText(spannableString);
    }

    private void initData() {

    }

    private void initLisenter() {
        // Both fields share one watcher, and afterTextChanged rereads both fields instead of using
        // its argument, so either edit re-evaluates both buttons.
        etPhone.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
    }

    @OnClick({R.id.rl_wechat_login, R.id.tv_get_code, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wechat_login:
                showLoading();

                // The authorization result is not returned here; the flow continues in
                // onMessageEvent when an event with code 100003 arrives, and the loading indicator
                // stays up until then.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "none";
                MyApplication.getInstance().wx_api.sendReq(req);
                break;
            case R.id.tv_get_code:
                // Clears any stored captcha token before requesting a new SMS; startCountTimer
                // runs once the presenter reports success.
                BaseData.setCaptchaToken(null);
                mPresenter.sendSms(etPhone.getText().toString().trim());
                showLoading();
                break;
            case R.id.tv_login:
                showLoading();
                // Registers with the trimmed phone and code; on success showRegister stores the
                // user data and moves to SetPwdActivity.
                UserInfo userInfo = new UserInfo();
                userInfo.setMobile(etPhone.getText().toString().trim());
                userInfo.setSmsCode(etCode.getText().toString().trim());
                mPresenter.agentRegister(userInfo);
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
        // Exactly 11 trimmed characters are needed. For example, a 10-digit phone disables both
        // buttons. An 11-digit phone with an empty code enables get-code unless a countdown runs,
        // but leaves login disabled.
        if (etPhone.getText().toString().trim().length() == 11) {
            if (!TextUtils.isEmpty(etCode.getText().toString().trim())) {
                tvLogin.setBackgroundResource(R.drawable.shape_color_277dfa_radius_2);
                tvLogin.setEnabled(true);
            } else {
                tvLogin.setBackgroundResource(R.drawable.shape_color_d9dde2_radius_2);
                tvLogin.setEnabled(false);
            }
            if (!counting) {
                tvGetCode.setBackgroundResource(R.drawable.shape_color_277dfa_radius_12);
                tvGetCode.setEnabled(true);
            }
        } else {
            tvGetCode.setBackgroundResource(R.drawable.shape_color_f2f2f2_radius_12);
            tvGetCode.setEnabled(false);

            tvLogin.setBackgroundResource(R.drawable.shape_color_d9dde2_radius_2);
            tvLogin.setEnabled(false);
        }
    }

    @Override
    public void startCountTimer() {
        hideLoading();
        // Enables the code field once an SMS has been sent.
        etCode.setEnabled(true);
        tvGetCode.setEnabled(false);
        tvGetCode.setBackgroundResource(R.drawable.shape_color_f2f2f2_radius_12);
        if (null == countTimer) {
            // Counts down 60000 ms in 1000 ms steps, so onTick runs about once per second before
            // onFinish.
            countTimer = new CountTimer(60000, 1000);
            countTimer.setListener(this);
        }
        counting = true;
        countTimer.start();
    }

    @Override
    public void showRegister(UserData userData) {
        BaseData.setUserData(userData);
        hideLoading();
        Intent intent = new Intent(baseData.mContext, SetPwdActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void showWXLogin(UserData data) {
        // A userId of 0 sends the user to bind a phone and hides loading. Otherwise the data is
        // stored and user info is requested, and loading stays up until showInfoSuc. An event with
        // code 10000 carrying the data is posted for other subscribers.
        if (data.getUserId() == 0) {
            hideLoading();
            startActivity(new Intent(baseData.mContext, BindPhoneActivity.class));
        } else {
            BaseData.setUserData(data);
            mPresenter.getUserInfo();
            EventBus.getDefault().post(new EventMessageBean<UserData>(null, 10000, data));
        }
    }

    @Override
    public void showInfoSuc(UserInfo userInfo) {
        hideLoading();
        BaseData.setUserInfo(userInfo);
        // Push and messaging logins run only when the user info has a shop, but MainActivity opens
        // either way and any HomeActivity is closed.
        if (null != userInfo && null != userInfo.getShop()) {
            JPushUtil.loginJpush(baseData.mContext, BaseData.getUserData().getUserId() + "");
            JPushUtil.loginJIM(BaseData.getUserData().getUserId(), "000000");
        }
        startActivity(new Intent(baseData.mContext, MainActivity.class));
        ActivityUtils.finishActivity(HomeActivity.class);
        finish();

    }

    @Override
    public void onTick(long l) {
        // The remaining time arrives in milliseconds; for example, 59000 shows "59S".
        tvGetCode.setText(l / 1000 + "S");
    }

    @Override
    public void onFinish() {
        counting = false;
        tvGetCode.setText("重新获取");
        // After the countdown, get-code is enabled again only if the phone field still holds 11
        // characters.
        if (etPhone.getText().toString().trim().length() == 11) {
            tvGetCode.setEnabled(true);
            tvGetCode.setBackgroundResource(R.drawable.shape_color_277dfa_radius_12);
        } else {
            tvGetCode.setEnabled(false);
            tvGetCode.setBackgroundResource(R.drawable.shape_color_f2f2f2_radius_12);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so its ticks do not update the views of a destroyed
        // activity.
        if (null != countTimer) {
            countTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessageBean<String> event) {
        // Ignores null events. Code 100003 passes its payload to the WeChat login request, codes
        // 100004 and 999 close the screen, and codes 100007 and 100008 only hide loading.
        if (null == event) {
            return;
        }
        if (event.getCode() == 100003) {
            mPresenter.getWXLoginData(event.getObject());
        } else if (event.getCode() == 100004 || event.getCode() == 999) {
            finish();
        } else if (event.getCode() == 100007 || event.getCode() == 100008) {
            hideLoading();
        }
    }

}
