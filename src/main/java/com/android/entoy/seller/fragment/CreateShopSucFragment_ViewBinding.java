/*
 * The constructor looks up tv_shop_name and tv_next by id, failing if either is missing or of the
 * wrong type. It then wires a debounced click on tv_next to onViewClicked. unbind reverses all of
 * this and may run only once.
 */
package com.android.entoy.seller.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

/**
 * Fills the shop-created step's view fields and sends clicks on tv_next to onViewClicked. unbind
 * undoes this.
 */
public class CreateShopSucFragment_ViewBinding implements Unbinder {
  private CreateShopSucFragment target;

  private View tvNextView;

  @UiThread
  public CreateShopSucFragment_ViewBinding(final CreateShopSucFragment target, View source) {
    this.target = target;

    View view;
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    // Held so unbind can detach the click listener from this same view.
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateShopSucFragment target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.tvNext = null;

    // Removing the listener drops its reference to the fragment, so the view no longer reaches it
    // after unbinding.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
