/*
 * Sets the account's initial password after checking that both entries match and pass
 * LoginUtils.isPasswordLegal. The flow runs in a fixed order: initPassword, then showSetSucc
 * stores the returned UserData and calls getUserInfo, then showInfoSuc stores the user info and
 * opens MainActivity.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.android.entoy.seller.presenter.SetPwdPresenter;
import com.android.entoy.seller.utils.LoginUtils;
import com.android.entoy.seller.views.SetPwdMvpView;
import com.blankj.utilcode.util.ActivityUtils;

public class SetPwdActivity extends BaseMvpActivity<SetPwdMvpView, SetPwdPresenter> implements SetPwdMvpView {

    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd1)
    EditText etPwd1;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @Override
    public SetPwdPresenter initPresenter() {
        return new SetPwdPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pwd);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    private void initView() {

    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // The comparison and the legality check use untrimmed text, but the saved password is
        // trimmed. For example, "abc123 " in both fields is sent as "abc123" only if the legality
        // check accepted the trailing space.
        String pwd = etPwd.getText().toString();
        if (!pwd.equals(etPwd1.getText().toString())){
            baseData.showToast("两次密码输入不一致，请重新输入");
            return;
        }
        // The message asks for 6–12 characters mixing digits and letters; the actual rule lives in
        // LoginUtils.
        if(!LoginUtils.isPasswordLegal(pwd)){
            baseData.showToast("请输入6-12位数字和字母组合");
            return;
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setPassword(etPwd.getText().toString().trim());
        mPresenter.initPassword(userInfo);
        // Loading stays visible across both requests and is hidden only in showInfoSuc.
        showLoading();
    }

    @Override
    public void showSetSucc(UserData userData) {
        // UserData is stored before getUserInfo is requested, keeping the set-password and
        // fetch-info steps in that order.
        BaseData.setUserData(userData);
        mPresenter.getUserInfo();
    }

    @Override
    public void showInfoSuc(UserInfo userInfo) {
        hideLoading();
        BaseData.setUserInfo(userInfo);
        // HomeActivity is closed and MainActivity started before this screen finishes, so back
        // navigation skips both.
        ActivityUtils.finishActivity(HomeActivity.class);
        startActivity(new Intent(baseData.mContext, MainActivity.class));
        finish();
    }

    private void initData() {

    }

    private void initLisenter() {

    }
}
