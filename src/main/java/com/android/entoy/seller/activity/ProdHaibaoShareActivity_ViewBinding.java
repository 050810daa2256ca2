/*
 * Connects ProdHaibaoShareActivity's annotated fields to the views in its layout and routes taps
 * on the WeChat, save and cancel views to its onClick. The constructor must run after
 * setContentView, since it looks every view up by id. It keeps the three clickable views so that
 * unbind can detach their listeners; unbind then clears the activity's fields and may be called
 * only once.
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

public class ProdHaibaoShareActivity_ViewBinding implements Unbinder {
  private ProdHaibaoShareActivity target;

  private View viewLlWeixin;

  private View viewLlHaibao;

  private View viewTvCancel;

  @UiThread
  public ProdHaibaoShareActivity_ViewBinding(ProdHaibaoShareActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProdHaibaoShareActivity_ViewBinding(final ProdHaibaoShareActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is missing from the
    // layout or the view has a different type, instead of leaving the field null.
    target.ivHeaderBg = Utils.findRequiredViewAsType(source, R.id.iv_header_bg, "field 'ivHeaderBg'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    target.llShareView = Utils.findRequiredViewAsType(source, R.id.ll_share_view, "field 'llShareView'", LinearLayout.class);
    // For clickable views the plain View is looked up first, then cast for the field and kept here
    // so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onClick'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    viewLlWeixin = view;
    // The debouncing listener drops a tap that follows another too quickly, which keeps a double
    // tap from saving or sharing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_haibao, "field 'llHaibao' and method 'onClick'");
    target.llHaibao = Utils.castView(view, R.id.ll_haibao, "field 'llHaibao'", LinearLayout.class);
    viewLlHaibao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProdHaibaoShareActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBg = null;
    target.ivLogo = null;
    target.tvName = null;
    target.ivPic = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.ivErweima = null;
    target.llShareView = null;
    target.llWeixin = null;
    target.llHaibao = null;
    target.tvCancel = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so it can be
    // collected after unbinding.
    viewLlWeixin.setOnClickListener(null);
    viewLlWeixin = null;
    viewLlHaibao.setOnClickListener(null);
    viewLlHaibao = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
