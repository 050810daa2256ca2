/*
 * Connects FundMingxiListActivity to its layout. It looks up each bound view under a root view,
 * stores it in the matching activity field, and routes clicks on the type label, the month label
 * and the close icon to onViewClicked. unbind reverses this by clearing the fields and detaching
 * the three click listeners, and it can run only once.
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

public class FundMingxiListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private FundMingxiListActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f090456;

  private View view7f0904be;

  private View view7f0901c4;

  @UiThread
  public FundMingxiListActivity_ViewBinding(FundMingxiListActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundMingxiListActivity_ViewBinding(final FundMingxiListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_jiaoyileixing, "field 'tvJiaoyileixing' and method 'onViewClicked'");
    target.tvJiaoyileixing = Utils.castView(view, R.id.tv_jiaoyileixing, "field 'tvJiaoyileixing'", TextView.class);
    view7f090456 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view7f0904be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are looked up and cast in a single step.
    target.tvOutPrice = Utils.findRequiredViewAsType(source, R.id.tv_out_price, "field 'tvOutPrice'", TextView.class);
    target.tvInPrice = Utils.findRequiredViewAsType(source, R.id.tv_in_price, "field 'tvInPrice'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_tqsk_close, "field 'ivTqskClose' and method 'onViewClicked'");
    target.ivTqskClose = Utils.castView(view, R.id.iv_tqsk_close, "field 'ivTqskClose'", ImageView.class);
    view7f0901c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llTqsk = Utils.findRequiredViewAsType(source, R.id.ll_tqsk, "field 'llTqsk'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundMingxiListActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJiaoyileixing = null;
    target.tvTime = null;
    target.tvOutPrice = null;
    target.tvInPrice = null;
    target.recyclerview = null;
    target.ivTqskClose = null;
    target.llTqsk = null;

    // Detaching the listeners drops their references to the activity.
    view7f090456.setOnClickListener(null);
    view7f090456 = null;
    view7f0904be.setOnClickListener(null);
    view7f0904be = null;
    view7f0901c4.setOnClickListener(null);
    view7f0901c4 = null;
  }
}
