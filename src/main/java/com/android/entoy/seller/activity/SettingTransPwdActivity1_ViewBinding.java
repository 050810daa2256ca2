/*
 * Butter Knife view binding for SettingTransPwdActivity1. The constructor finds each required view
 * under the given root, casts it and stores it in the activity's fields. It gives four views
 * (finish, tv_timer, finish_id and next) debounced click listeners that all forward to
 * target.onClickBt, so one handler serves every button. It keeps those four views in its own
 * fields so that unbind can detach their listeners. unbind clears the activity's fields and the
 * listeners and works only once.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class SettingTransPwdActivity1_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private SettingTransPwdActivity1 target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener later.
   */
  private View viewFinish;

  private View viewTimer;

  private View viewFinishId;

  private View viewNext;

  @UiThread
  public SettingTransPwdActivity1_ViewBinding(SettingTransPwdActivity1 target) {
    // Uses the window's decor view as the search root, so the content view must already be set;
    // otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingTransPwdActivity1_ViewBinding(final SettingTransPwdActivity1 target, View source) {
    this.target = target;

    View view;
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", TextView.class);
    // The view is looked up once and then cast, so the same instance fills the field and receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClickBt'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", TextView.class);
    viewFinish = view;
    // A debouncing listener drops a rapid second click until the first one's dispatch has passed,
    // so a double tap reaches onClickBt once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBt(v);
      }
    });
    target.re_code = Utils.findRequiredViewAsType(source, R.id.re_code, "field 're_code'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_timer, "field 'tv_timer' and method 'onClickBt'");
    target.tv_timer = Utils.castView(view, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    viewTimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBt(v);
      }
    });
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.tv_sms_error = Utils.findRequiredViewAsType(source, R.id.tv_sms_error, "field 'tv_sms_error'", TextView.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
    target.re_code_id = Utils.findRequiredViewAsType(source, R.id.re_code_id, "field 're_code_id'", RelativeLayout.class);
    target.et_code_id = Utils.findRequiredViewAsType(source, R.id.et_code_id, "field 'et_code_id'", EditText.class);
    view = Utils.findRequiredView(source, R.id.finish_id, "field 'finish_id' and method 'onClickBt'");
    target.finish_id = Utils.castView(view, R.id.finish_id, "field 'finish_id'", TextView.class);
    viewFinishId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBt(v);
      }
    });
    target.tv_sms_error_id = Utils.findRequiredViewAsType(source, R.id.tv_sms_error_id, "field 'tv_sms_error_id'", TextView.class);
    // next has no field on the activity; viewNext is the only reference kept, and it serves solely
    // to detach the listener.
    view = Utils.findRequiredView(source, R.id.next, "method 'onClickBt'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBt(v);
      }
    });
  }

  /**
   * Must be called at most once per binding; a second call throws instead of silently repeating
   * the work.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingTransPwdActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a nested or repeated unbind call hits the
    // guard above.
    this.target = null;

    target.tv_phone = null;
    target.tv_tip = null;
    target.et_code = null;
    target.finish = null;
    target.re_code = null;
    target.tv_timer = null;
    target.layout1 = null;
    target.layout2 = null;
    target.tv_sms_error = null;
    target.layout3 = null;
    target.re_code_id = null;
    target.et_code_id = null;
    target.finish_id = null;
    target.tv_sms_error_id = null;

    // The anonymous listeners capture target, so detaching them stops the views from holding the
    // activity after unbind.
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewTimer.setOnClickListener(null);
    viewTimer = null;
    viewFinishId.setOnClickListener(null);
    viewFinishId = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
