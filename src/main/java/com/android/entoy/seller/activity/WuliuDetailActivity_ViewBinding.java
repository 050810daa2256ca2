/*
 * Wires WuliuDetailActivity's annotated view fields to the views in its layout and later undoes
 * that wiring. The constructor looks up each view by id under a root view, casts it to the field's
 * type and stores it on the activity. The copy icon and the address view also get click listeners
 * that forward to onViewClicked. unbind clears every field and both listeners, and it may be
 * called only once.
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

public class WuliuDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private WuliuDetailActivity target;

  /**
   * Kept only so unbind can remove its click listener; tvAddressView exists for the same reason.
   */
  private View ivCopyView;

  private View tvAddressView;

  @UiThread
  public WuliuDetailActivity_ViewBinding(WuliuDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WuliuDetailActivity_ViewBinding(final WuliuDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvWuliuName = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_name, "field 'tvWuliuName'", TextView.class);
    target.tvWuliuId = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_id, "field 'tvWuliuId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    ivCopyView = view;
    // The debouncing listener drops a click that arrives while a previous click is still being
    // handled, so quick repeated taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvCreatTime1 = Utils.findRequiredViewAsType(source, R.id.tv_creat_time1, "field 'tvCreatTime1'", TextView.class);
    target.tvCreatTime2 = Utils.findRequiredViewAsType(source, R.id.tv_creat_time2, "field 'tvCreatTime2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuliuDetailActivity target = this.target;
    // A second unbind throws rather than running on an activity whose bindings are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvWuliuName = null;
    target.tvWuliuId = null;
    target.ivCopy = null;
    target.ll = null;
    target.tvAddress = null;
    target.recyclerview = null;
    target.tvCreatTime1 = null;
    target.tvCreatTime2 = null;

    // Removing the listeners stops the stored views from keeping the activity reachable through
    // the anonymous listener classes.
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
  }
}
