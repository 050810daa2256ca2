/*
 * Wires LoginActivity's view fields and its three click targets to the layout. The constructor
 * resolves each id from the source view, casts it to the field's type and assigns it. For
 * tv_forgot_pwd, tv_login and rl_wechat_login it also keeps the view in a private field and
 * installs a debouncing listener that calls onViewClicked. Those kept references are how unbind
 * later finds and removes the listeners.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;
import com.android.entoy.seller.widget.ClearAllEditText;

/**
 * Binds the login screen's views and routes clicks on tv_forgot_pwd, tv_login and
 * rl_wechat_login to onViewClicked. unbind() undoes this once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; the check in unbind relies on that null.
   */
  private LoginActivity target;

  private View viewTvForgotPwd;

  private View viewTvLogin;

  private View viewRlWechatLogin;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Resolves views under the decor view, which holds them only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // et_phone is cast to ClearAllEditText, so the layout must use that widget or binding throws.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearAllEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forgot_pwd, "field 'tvForgotPwd' and method 'onViewClicked'");
    target.tvForgotPwd = Utils.castView(view, R.id.tv_forgot_pwd, "field 'tvForgotPwd'", TextView.class);
    viewTvForgotPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat_login, "field 'rlWechatLogin' and method 'onViewClicked'");
    // The listener sits on the RelativeLayout itself, so a tap anywhere inside it reaches
    // onViewClicked.
    target.rlWechatLogin = Utils.castView(view, R.id.rl_wechat_login, "field 'rlWechatLogin'", RelativeLayout.class);
    viewRlWechatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so it no longer holds the views. The listeners are removed
    // next, so the views no longer hold the activity through their callbacks.
    target.ivLogo = null;
    target.etPhone = null;
    target.etPwd = null;
    target.tvForgotPwd = null;
    target.tvLogin = null;
    target.rlWechatLogin = null;

    viewTvForgotPwd.setOnClickListener(null);
    viewTvForgotPwd = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewRlWechatLogin.setOnClickListener(null);
    viewRlWechatLogin = null;
  }
}
