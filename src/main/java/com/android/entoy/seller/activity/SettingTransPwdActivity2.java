/*
 * Second step of setting a transaction password. It takes mobile, smsCode and idNo from the
 * launching intent and has the user enter a password twice. Every edit re-styles both input boxes
 * and enables finish only when both fields are non-empty. Tapping finish checks that the two
 * entries match and are six characters long, then submits them through the presenter. On success
 * the presenter calls showInitTransPasswordData, which posts an event and requests user info;
 * showUserInfo stores it and closes the screen, while errors go to showFailMsg.
 */
package com.android.entoy.seller.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.EventMessageBean;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.presenter.SettingTranPwdPresenter2;
import com.android.entoy.seller.views.SettingTransPwdView2;

import org.greenrobot.eventbus.EventBus;

public class SettingTransPwdActivity2 extends BaseMvpActivity<SettingTransPwdView2, SettingTranPwdPresenter2> implements SettingTransPwdView2,TextWatcher {

  @BindView(R.id.re_password1)
  RelativeLayout re_password1;
  @BindView(R.id.re_password2)
  RelativeLayout re_password2;

  @BindView(R.id.et_password1)
  EditText et_password1;
  @BindView(R.id.et_password2)
  EditText et_password2;

  @BindView(R.id.img_password_eye1)
  ImageView img_password_eye1;
  @BindView(R.id.img_password_eye2)
  ImageView img_password_eye2;

  @BindView(R.id.finish)
  TextView finish;
  /**
   * Read from intent extras in initView and passed unchanged to the presenter; each is null if the
   * launcher omitted that extra.
   */
  private String mobile;
  private String smsCode;
  private String idNo;


  @Override
  public SettingTranPwdPresenter2 initPresenter() {
    return new SettingTranPwdPresenter2();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting_trans_pwd2);
    // initView dereferences the bound EditTexts, so these fields must already be bound when it
    // runs.
    initView();
    initData();
    initListener();
  }

  private void initView() {
    mobile = getIntent().getStringExtra("mobile");
    smsCode = getIntent().getStringExtra("smsCode");
    idNo = getIntent().getStringExtra("idNo");
    // Both fields start masked; because the eye toggle tests for HideReturnsTransformationMethod,
    // the first tap on an eye reveals the text.
    et_password1.setTransformationMethod(PasswordTransformationMethod.getInstance());
    et_password2.setTransformationMethod(PasswordTransformationMethod.getInstance());
  }

  private void initListener() {
    // One watcher serves both fields; refreshBtn recomputes the state of both boxes whichever
    // field changed.
    et_password1.addTextChangedListener(this);
    et_password2.addTextChangedListener(this);
  }

  /**
   * One handler for three views, dispatched by view id.
   */
  @OnClick({R.id.finish,R.id.img_password_eye1,R.id.img_password_eye2})
  public void onClickBt(View view) {
    switch(view.getId()){
      case R.id.finish:
        String password1 = et_password1.getText().toString();
        String password2 = et_password2.getText().toString();
        // The match is checked before the length: "12345" against "123456" shows the mismatch
        // toast, not the length toast.
        if(!password1.equals(password2)){
          m.showToast("两次密码输入不一致，请重新输入");
          return;
        }
        // Exact length comparison: five or seven characters both stop here with a toast, and only
        // six proceed.
        if(password1.length()!=6){
          m.showToast("请输入6位数字");
          return;
        }
        // Loading is shown before the presenter request; the outcome arrives through
        // showInitTransPasswordData or showFailMsg.
        showLoading();
        mPresenter.getInitTransPasswordData(mobile,smsCode,password1,idNo);
        break;
      case R.id.img_password_eye1:
        TransformationMethod method = et_password1.getTransformationMethod();
        // Revealed becomes masked with the grey eye icon; anything else becomes revealed with the
        // cyan icon.
        if(method instanceof HideReturnsTransformationMethod){
          et_password1.setTransformationMethod(PasswordTransformationMethod.getInstance());
          img_password_eye1.setImageResource(R.mipmap.login_edit_eye);
        }else{
          et_password1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
          img_password_eye1.setImageResource(R.mipmap.login_edit_eye_cyan);
        }
        break;
      case R.id.img_password_eye2:
        TransformationMethod method2 = et_password2.getTransformationMethod();
        if(method2 instanceof HideReturnsTransformationMethod){
          et_password2.setTransformationMethod(PasswordTransformationMethod.getInstance());
          img_password_eye2.setImageResource(R.mipmap.login_edit_eye);
        }else{
          et_password2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
          img_password_eye2.setImageResource(R.mipmap.login_edit_eye_cyan);
        }
        break;
    }
  }

  /**
   * Despite their names, phone holds the text of et_password1 and code holds the text of
   * et_password2.
   */
  private void refreshBtn() {
    String phone = et_password1.getText().toString();
    String code = et_password2.getText().toString();
    if (phone == null || "".equals(phone)) {
      re_password1.setBackgroundResource(R.drawable.shape_login_edit_grey);
      img_password_eye1.setVisibility(View.INVISIBLE);
    } else {
      re_password1.setBackgroundResource(R.drawable.shape_login_edit_cyan);
      img_password_eye1.setVisibility(View.VISIBLE);
    }
    if (code == null || "".equals(code)) {
      re_password2.setBackgroundResource(R.drawable.shape_login_edit_grey);
      img_password_eye2.setVisibility(View.INVISIBLE);
    } else {
      re_password2.setBackgroundResource(R.drawable.shape_login_edit_cyan);
      img_password_eye2.setVisibility(View.VISIBLE);
    }
    // finish is enabled only when both fields are non-empty. A disabled view gets no clicks, so
    // the checks in onClickBt run only with both fields filled.
    if (phone == null || "".equals(phone) || code == null || "".equals(code)) {
      finish.setTextColor(Color.parseColor("#999999"));
      finish.setBackgroundResource(R.drawable.shape_login_btn_grey);
      finish.setEnabled(false);
    } else {
      finish.setTextColor(Color.parseColor("#FFFFFF"));
      finish.setBackgroundResource(R.drawable.shape_login_btn_cyan);
      finish.setEnabled(true);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

  }

  @Override
  public void afterTextChanged(Editable editable) {
    // Runs after each edit has been applied, so refreshBtn sees the current text.
    refreshBtn();
  }

  @Override
  public void showInitTransPasswordData() {
    // Posts event code 100006 with a null payload to the default EventBus, then requests user
    // info; the screen closes only once showUserInfo receives it.
    EventBus.getDefault().post(new EventMessageBean<>(null, 100006));
    mPresenter.getUserInfo();
  }

  @Override
  public void showFailMsg(String msg) {
    m.showToast(msg);
  }

  @Override
  public void showUserInfo(UserInfo userInfo) {
    // The user info is stored before finish() so it is already updated when this activity closes.
    BaseData.setUserInfo(userInfo);
    m.showToast("设置成功");
    finish();
  }

  @Override
  protected CharSequence getCustomeTitle() {
    return "设置交易密码";
  }

  private void initData() {

  }

}
