/*
 * Signs a seller in by phone and password or through WeChat, then opens MainActivity. A password
 * login goes to the presenter's agentLogin. Its result arrives in showLoginSuc, which stores the
 * UserData and asks for user info, which arrives in showInfoSuc. A WeChat login sends an
 * authorization request and waits for an EventBus event with code 100003, whose object goes to
 * getWXLoginData. showWXLogin then either opens phone binding or follows the same user-info path.
 * The activity stays registered on EventBus from onCreate until onDestroy.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.android.entoy.seller.MyApplication;
import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.EventMessageBean;
import com.android.entoy.seller.bean.UserData;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.db.UserEntry;
import com.android.entoy.seller.presenter.LoginPresenter;
import com.android.entoy.seller.utils.JPushUtil;
import com.android.entoy.seller.utils.imutils.SharePreferenceManager;
import com.android.entoy.seller.views.LoginMvpView;
import com.android.entoy.seller.widget.ClearAllEditText;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能:商家登录
 */
public class LoginActivity extends BaseMvpActivity<LoginMvpView, LoginPresenter>
        implements LoginMvpView {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.et_phone)
    ClearAllEditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_forgot_pwd)
    TextView tvForgotPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.rl_wechat_login)
    RelativeLayout rlWechatLogin;

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(LoginActivity.this);
        // Registering here lets events posted during WeChat authorization reach onMessageEvent.
        EventBus.getDefault().register(this);
        initView();
        initData();
        initLisenter();
    }

    private void initView() {

    }

    private void initData() {

    }

    private void initLisenter() {

    }

    @OnClick({R.id.tv_forgot_pwd, R.id.tv_login, R.id.rl_wechat_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forgot_pwd:
                startActivity(new Intent(baseData.mContext, ForgetPwdActivity.class));
                break;
            case R.id.tv_login:
                // Both fields are checked after trimming, so input of only spaces counts as empty
                // and shows a toast instead of sending a request.
                if (checkEmpty()) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.setMobile(etPhone.getText().toString().trim());
                    userInfo.setPassword(etPwd.getText().toString().trim());
                    mPresenter.agentLogin(userInfo);
                    showLoading();
                } else {
                    baseData.showToast("手机号密码不能为空");
                }
                break;
            case R.id.rl_wechat_login:
                // Loading shows while WeChat handles the request; events 100007 or 100008 hide it
                // again in onMessageEvent.
                showLoading();
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "none";
                MyApplication.getInstance().wx_api.sendReq(req);
                break;
        }
    }

    private boolean checkEmpty() {
        // True only when both trimmed fields hold text.
        if (!TextUtils.isEmpty(etPhone.getText().toString().trim())
                && !TextUtils.isEmpty(etPwd.getText().toString().trim())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void showLoginSuc(UserData userData) {
        BaseData.setUserData(userData);
        mPresenter.getUserInfo();
    }

    @Override
    public void showInfoSuc(UserInfo userInfo) {
        // Loading is hidden and the user info stored before the chat login starts, so a later chat
        // login failure only shows a toast.
        hideLoading();
        BaseData.setUserInfo(userInfo);
        // A null user info, or one without a shop, skips the chat logins and goes straight to
        // MainActivity, closing any open HomeActivity first.
        if (userInfo == null || userInfo.getShop() == null) {
            ActivityUtils.finishActivity(HomeActivity.class);
            startActivity(new Intent(baseData.mContext, MainActivity.class));
            this.finish();
        } else {
            // The chat account name is the user id with an "agent_" prefix, so id 25 gives
            // "agent_25". The push login uses the UserData user id as a string.
            String userId = "agent_" + userInfo.getId();
            String passwork = "000000";
            String deviceId = BaseData.getUserData().getUserId() + "";
            JPushUtil.loginJpush(baseData.mContext, deviceId);
            JMessageClient.login(userId, passwork, new BasicCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage) {
                    // Only response code 0 counts as success; any other code shows the returned
                    // message and keeps this screen open.
                    if (responseCode == 0) {
                        SharePreferenceManager.setCachedPsw(passwork);
                        cn.jpush.im.android.api.model.UserInfo myInfo = JMessageClient.getMyInfo();
                        File avatarFile = myInfo.getAvatarFile();
                        // The cached avatar path is set when the chat account has an avatar file,
                        // and set to null when it has none.
                        if (avatarFile != null) {
                            SharePreferenceManager.setCachedAvatarPath(avatarFile.getAbsolutePath());
                        } else {
                            SharePreferenceManager.setCachedAvatarPath(null);
                        }
                        String mUserName = myInfo.getUserName();
                        String mAppKey = myInfo.getAppKey();
                        // A local UserEntry is created for this account name and app key only when
                        // none exists yet. A failure here is only logged and does not stop
                        // navigation.
                        try {
                            UserEntry user = UserEntry.getUser(mUserName, mAppKey);
                            if (null == user) {
                                UserEntry entry = new UserEntry(mUserName, mAppKey);
                                entry.save();
                            }
                        } catch (Exception e) {
                            LogUtils.d(e);
                        }
                        ActivityUtils.finishActivity(HomeActivity.class);
                        startActivity(new Intent(baseData.mContext, MainActivity.class));
                        LoginActivity.this.finish();
                    } else {
                        baseData.showToast(responseMessage);
                    }
                }
            });
        }
    }

    @Override
    public void showFailMsg(String msg, int code) {
        hideLoading();
        // Code 104 opens a dialog asking the user to reset the password, and its button leads to
        // ForgetPwdActivity. Any other failure shows the message as a toast.
        if (code == 104) {
            showDeleteWindow("您输入密码错误次数过多，请先重置密码再进行登录",
                    "", "重置", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            hideDeleteWindow();
                            startActivity(new Intent(baseData.mContext, ForgetPwdActivity.class));
                        }
                    });
        } else {
            baseData.showToast(msg);
        }
    }

    @Override
    public void showWXLogin(UserData userData) {
        // A user id of 0 hides loading and sends the user to BindPhoneActivity. Otherwise the data
        // is stored, user info is fetched as after a password login, and an event with code 10000
        // carries the UserData to other subscribers.
        if (userData.getUserId() == 0) {
            hideLoading();
            startActivity(new Intent(baseData.mContext, BindPhoneActivity.class));
        } else {
            BaseData.setUserData(userData);
            mPresenter.getUserInfo();
            EventBus.getDefault().post(new EventMessageBean<String>(null,
                    10000, userData));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the handler may touch views and start requests directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessageBean<String> eventMessageBean) {
        if (eventMessageBean == null) {
            return;
        }
        // Code 100003 passes the event's object to getWXLoginData. Code 100004 or 999 closes this
        // screen. Code 100007 or 100008 only hides loading. Other codes are ignored.
        if (eventMessageBean.getCode() == 100003) {
            mPresenter.getWXLoginData(eventMessageBean.getObject());
        } else if (eventMessageBean.getCode() == 100004
                || eventMessageBean.getCode() == 999) {
            finish();
        } else if (eventMessageBean.getCode() == 100007
                || eventMessageBean.getCode() == 100008) {
            hideLoading();
        }
    }
}
