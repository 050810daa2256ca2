/*
 * Wires SettingActivity's annotated fields and its single click handler to views found under a
 * root view, and undoes that wiring on unbind. Each required lookup throws an error naming the
 * field or method when the id is missing or the view has another type. The four clickable views
 * are kept here so that unbind can detach their listeners.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View ivEyeView;
  private View llVersionUpView;
  private View tvLogoutView;
  private View llTqskView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the activity's decor view as the root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    ivEyeView = view;
    // Each clickable view gets a debouncing listener that ignores rapid repeat clicks and forwards
    // the rest to onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_version_up, "field 'llVersionUp' and method 'onViewClicked'");
    target.llVersionUp = Utils.castView(view, R.id.ll_version_up, "field 'llVersionUp'", LinearLayout.class);
    llVersionUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swTqsk = Utils.findRequiredViewAsType(source, R.id.sw_tqsk, "field 'swTqsk'", Switch.class);
    // ll_tqsk has no field in the activity; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.ll_tqsk, "method 'onViewClicked'");
    llTqskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Bindings can be cleared only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.ivEye = null;
    target.tvVersion = null;
    target.llVersionUp = null;
    target.tvLogout = null;
    target.swTqsk = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    llVersionUpView.setOnClickListener(null);
    llVersionUpView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    llTqskView.setOnClickListener(null);
    llTqskView = null;
  }
}
