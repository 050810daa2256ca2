/*
 * Final step of a password reset. The mobile number, SMS code and ID number arrive as extras on
 * the launching intent, and the user types the new password twice. The next button validates the
 * entries before ResetPwdPresenter submits all four values. On success the presenter calls
 * showInitPasswordData, which confirms the change and closes the screen.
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
import com.android.entoy.seller.presenter.ResetPwdPresenter;
import com.android.entoy.seller.utils.LoginUtils;
import com.android.entoy.seller.views.ResetPwdMvpView;

public class ResetPwdActivity extends BaseMvpActivity<ResetPwdMvpView, ResetPwdPresenter> implements ResetPwdMvpView {


    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_1)
    EditText etPwd1;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Intent extras read in initData; each is null if the launcher omitted it, and it is passed on
     * unchanged.
     */
    private String mobile;
    private String smsCode;
    private String idNo;

    @Override
    public ResetPwdPresenter initPresenter() {
        return new ResetPwdPresenter();
    }

    @Override
    protected CharSequence getCustomeTitle() {
        return "重置密码";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    private void initData() {
        Intent intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        smsCode = intent.getStringExtra("smsCode");
        idNo = intent.getStringExtra("idNo");
    }

    private void initLisenter() {
    }

    private void initView() {

    }


    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        String pwd = this.etPwd.getText().toString();
        String pwd1 = this.etPwd1.getText().toString();
        // The match is checked before the format, so two different entries get the mismatch
        // message even when both are malformed; for example, "abc123" and "abc124" report a
        // mismatch.
        if (!pwd.equals(pwd1)) {
            baseData.showToast("两次密码输入不一致，请重新输入");
            return;
        }
        if (!LoginUtils.isPasswordLegal(pwd)) {
            baseData.showToast("请输入6-12位数字和字母组合");
            return;
        }
        showLoading();
        // The loading indicator stays up until showInitPasswordData; the password sent is the
        // first entry, already validated.
        mPresenter.getInitPasswordData(mobile, idNo, smsCode, pwd);
    }


    @Override
    public void showInitPasswordData() {
        hideLoading();
        baseData.showToast("修改成功");
        finish();
    }
}
