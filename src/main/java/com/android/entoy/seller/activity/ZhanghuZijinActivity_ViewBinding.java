/*
 * Binds five views of a ZhanghuZijinActivity from a source view into the activity's fields, and
 * sends clicks on three of them to the activity's onViewClicked. The constructor looks up each
 * view by id and casts it to the field's type. It also keeps the three clickable views in its own
 * fields, so that unbind can remove their listeners later. unbind may run only once: it clears the
 * target reference first, then nulls the activity's fields and detaches the listeners.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class ZhanghuZijinActivity_ViewBinding implements Unbinder {
  private ZhanghuZijinActivity target;

  private View llZhanghuyueClickView;

  private View ivDaijiesuanTipClickView;

  private View llDaijiesuanjineClickView;

  @UiThread
  public ZhanghuZijinActivity_ViewBinding(ZhanghuZijinActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's layout can be
    // found. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhanghuZijinActivity_ViewBinding(final ZhanghuZijinActivity target, View source) {
    this.target = target;

    View view;
    target.tvZhanghuyue = Utils.findRequiredViewAsType(source, R.id.tv_zhanghuyue, "field 'tvZhanghuyue'", TextView.class);
    // The view is looked up once and then cast, because it serves as both a field and a click
    // source. The description names both uses, so an error for a missing id mentions each of them.
    view = Utils.findRequiredView(source, R.id.ll_zhanghuyue, "field 'llZhanghuyue' and method 'onViewClicked'");
    target.llZhanghuyue = Utils.castView(view, R.id.ll_zhanghuyue, "field 'llZhanghuyue'", LinearLayout.class);
    // Kept here because unbind still needs this view to remove its listener after the activity's
    // field has been nulled.
    llZhanghuyueClickView = view;
    // The debouncing listener ignores a rapid repeat click, so onViewClicked does not run twice
    // for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners call the same method with the clicked view, so the activity must
        // tell them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_daijiesuan_tip, "field 'ivDaijiesuanTip' and method 'onViewClicked'");
    target.ivDaijiesuanTip = Utils.castView(view, R.id.iv_daijiesuan_tip, "field 'ivDaijiesuanTip'", ImageView.class);
    ivDaijiesuanTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDaijiesuanjine = Utils.findRequiredViewAsType(source, R.id.tv_daijiesuanjine, "field 'tvDaijiesuanjine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_daijiesuanjine, "field 'llDaijiesuanjine' and method 'onViewClicked'");
    target.llDaijiesuanjine = Utils.castView(view, R.id.ll_daijiesuanjine, "field 'llDaijiesuanjine'", LinearLayout.class);
    llDaijiesuanjineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhanghuZijinActivity target = this.target;
    // A second unbind reaches this check and throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZhanghuyue = null;
    target.llZhanghuyue = null;
    target.ivDaijiesuanTip = null;
    target.tvDaijiesuanjine = null;
    target.llDaijiesuanjine = null;

    // Removing the listeners drops the anonymous listeners' references back to the activity.
    llZhanghuyueClickView.setOnClickListener(null);
    llZhanghuyueClickView = null;
    ivDaijiesuanTipClickView.setOnClickListener(null);
    ivDaijiesuanTipClickView = null;
    llDaijiesuanjineClickView.setOnClickListener(null);
    llDaijiesuanjineClickView = null;
  }
}
