/*
 * Connects a CreateShopActivity to its layout. The constructor looks up seven views by resource id
 * and stores them in the activity's fields. Three of them get debounced click listeners, and each
 * listener forwards to the activity's onViewClicked, which tells them apart by the clicked view.
 * The three clickable views are also kept here so unbind can later detach their listeners and drop
 * every reference. Construction must come first, and unbind may run only once.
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

public class CreateShopActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private CreateShopActivity target;

  /**
   * Kept only so unbind can remove the listener attached to this view; the two fields below serve
   * the same purpose for their views.
   */
  private View getCodeClickView;

  private View loginClickView;

  private View wechatLoginClickView;

  @UiThread
  public CreateShopActivity_ViewBinding(CreateShopActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateShopActivity_ViewBinding(CreateShopActivity target, View source) {
    this.target = target;

    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearAllEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // One lookup serves both the field and the listener, and the description names both so a
    // missing id reports everything that depended on it.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    getCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat_login, "field 'rlWechatLogin' and method 'onViewClicked'");
    target.rlWechatLogin = Utils.castView(view, R.id.rl_wechat_login, "field 'rlWechatLogin'", RelativeLayout.class);
    wechatLoginClickView = view;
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
    CreateShopActivity target = this.target;
    // Clearing target before anything else makes a second call fail here instead of reaching the
    // already nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvYinsi = null;
    target.tvLogin = null;
    target.rlWechatLogin = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls back
    // into the released activity.
    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    wechatLoginClickView.setOnClickListener(null);
    wechatLoginClickView = null;
  }
}
