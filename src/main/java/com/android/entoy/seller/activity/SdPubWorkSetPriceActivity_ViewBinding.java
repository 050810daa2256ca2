/*
 * Connects SdPubWorkSetPriceActivity's fields and click handling to the views under a given root,
 * matching the activity's @BindView and @OnClick declarations. The one-argument constructor uses
 * the activity window's decor view as that root. Back, next and the two mode rows forward their
 * clicks to target.onClick through debouncing listeners. unbind clears the fields and detaches
 * those listeners, and it may run only once.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class SdPubWorkSetPriceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null and uses that to detect a second call.
   */
  private SdPubWorkSetPriceActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View viewIvBack;

  private View viewTvNext;

  private View viewLlYushou;

  private View viewLlXianhuo;

  @UiThread
  public SdPubWorkSetPriceActivity_ViewBinding(SdPubWorkSetPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SdPubWorkSetPriceActivity_ViewBinding(final SdPubWorkSetPriceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap on next
    // runs checkData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", TextView.class);
    // Bound as a plain View with no cast and no listener; only its background changes when the
    // mode is toggled.
    target.viewYushou = Utils.findRequiredView(source, R.id.view_yushou, "field 'viewYushou'");
    view = Utils.findRequiredView(source, R.id.ll_yushou, "field 'llYushou' and method 'onClick'");
    target.llYushou = Utils.castView(view, R.id.ll_yushou, "field 'llYushou'", LinearLayout.class);
    viewLlYushou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewXianhuo = Utils.findRequiredView(source, R.id.view_xianhuo, "field 'viewXianhuo'");
    view = Utils.findRequiredView(source, R.id.ll_xianhuo, "field 'llXianhuo' and method 'onClick'");
    target.llXianhuo = Utils.castView(view, R.id.ll_xianhuo, "field 'llXianhuo'", LinearLayout.class);
    viewLlXianhuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFashoudiqu = Utils.findRequiredViewAsType(source, R.id.tv_fashoudiqu, "field 'tvFashoudiqu'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SdPubWorkSetPriceActivity target = this.target;
    // A second unbind fails fast here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvNext = null;
    target.ivPic = null;
    target.etTitle = null;
    target.viewYushou = null;
    target.llYushou = null;
    target.viewXianhuo = null;
    target.llXianhuo = null;
    target.tvFashoudiqu = null;
    target.recyclerview = null;
    target.tvTitleNum = null;

    // Detaching the listeners drops their references to the activity through the captured target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewLlYushou.setOnClickListener(null);
    viewLlYushou = null;
    viewLlXianhuo.setOnClickListener(null);
    viewLlXianhuo = null;
  }
}
