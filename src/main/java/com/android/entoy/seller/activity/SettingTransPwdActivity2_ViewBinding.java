/*
 * Butter Knife view binding for SettingTransPwdActivity2. It fills the activity's seven view
 * fields from the view tree and routes clicks on the two eye icons and finish through debounced
 * listeners to onClickBt. unbind reverses both steps and may run only once.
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

public class SettingTransPwdActivity2_ViewBinding implements Unbinder {
  private SettingTransPwdActivity2 target;

  /**
   * Each clickable view is kept so unbind can detach its listener even after the activity's fields
   * are nulled.
   */
  private View viewFinish;

  private View viewPasswordEye1;

  private View viewPasswordEye2;

  @UiThread
  public SettingTransPwdActivity2_ViewBinding(SettingTransPwdActivity2 target) {
    // The decor view is the search root, so the layout must already be set; a missing id makes the
    // required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingTransPwdActivity2_ViewBinding(final SettingTransPwdActivity2 target, View source) {
    this.target = target;

    View view;
    target.re_password1 = Utils.findRequiredViewAsType(source, R.id.re_password1, "field 're_password1'", RelativeLayout.class);
    target.re_password2 = Utils.findRequiredViewAsType(source, R.id.re_password2, "field 're_password2'", RelativeLayout.class);
    target.et_password1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'et_password1'", EditText.class);
    target.et_password2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'et_password2'", EditText.class);
    // A single lookup is both cast into the field and given the listener, so both refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.img_password_eye1, "field 'img_password_eye1' and method 'onClickBt'");
    target.img_password_eye1 = Utils.castView(view, R.id.img_password_eye1, "field 'img_password_eye1'", ImageView.class);
    viewPasswordEye1 = view;
    // Debouncing collapses a rapid double tap into one call, so a quick second tap on an eye does
    // not toggle it straight back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBt(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_password_eye2, "field 'img_password_eye2' and method 'onClickBt'");
    target.img_password_eye2 = Utils.castView(view, R.id.img_password_eye2, "field 'img_password_eye2'", ImageView.class);
    viewPasswordEye2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBt(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClickBt'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", TextView.class);
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBt(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes any later unbind hit the guard.
    SettingTransPwdActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re_password1 = null;
    target.re_password2 = null;
    target.et_password1 = null;
    target.et_password2 = null;
    target.img_password_eye1 = null;
    target.img_password_eye2 = null;
    target.finish = null;

    // The listeners capture the activity, so removing them stops the views from keeping it alive
    // after unbind.
    viewPasswordEye1.setOnClickListener(null);
    viewPasswordEye1 = null;
    viewPasswordEye2.setOnClickListener(null);
    viewPasswordEye2 = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
