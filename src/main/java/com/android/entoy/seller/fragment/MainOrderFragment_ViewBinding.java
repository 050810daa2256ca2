/*
 * Wires MainOrderFragment's annotated fields and click handler to views found under a layout root.
 * The constructor looks up each required view by id, casts it into the target's field, and keeps
 * the two clickable views so that unbind can detach their listeners later. unbind clears the
 * target's fields and listeners and drops this object's references, and it works only once.
 */
package com.android.entoy.seller.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class MainOrderFragment_ViewBinding implements Unbinder {
  private MainOrderFragment target;

  private View tvOrderView;

  private View tvYuliuOrderView;

  @UiThread
  public MainOrderFragment_ViewBinding(final MainOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing under source, so the
    // layout must contain all three ids.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    // Both tabs route to the same onViewClicked, which branches on the clicked view's id; the
    // debouncing wrapper suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuliu_order, "field 'tvYuliuOrder' and method 'onViewClicked'");
    target.tvYuliuOrder = Utils.castView(view, R.id.tv_yuliu_order, "field 'tvYuliuOrder'", TextView.class);
    tvYuliuOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainOrderFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.tvYuliuOrder = null;
    target.frame = null;

    // Removing the listeners stops later clicks from reaching a fragment whose view fields are now
    // null.
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvYuliuOrderView.setOnClickListener(null);
    tvYuliuOrderView = null;
  }
}
