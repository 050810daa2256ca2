/*
 * Connects OrderShipActivity's company label, tracking number field, cancel button and confirm
 * button to their views by id. The three clickable views forward clicks to onViewClicked, and
 * unbind clears all the fields and listeners.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class OrderShipActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private OrderShipActivity target;

  private View tvCompanyView;
  private View tvCancelView;
  private View tvQuedingView;

  @UiThread
  public OrderShipActivity_ViewBinding(OrderShipActivity target) {
    // The one-argument form looks views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderShipActivity_ViewBinding(final OrderShipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout, so each
    // bound view must exist.
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    tvCompanyView = view;
    // Each clickable view gets a debouncing listener that filters quick repeat clicks before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tracking number field gets no click listener, only its field.
    target.etKuaidiId = Utils.findRequiredViewAsType(source, R.id.et_kuaidi_id, "field 'etKuaidiId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
    target.tvQueding = Utils.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
    tvQuedingView = view;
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
    OrderShipActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompany = null;
    target.etKuaidiId = null;
    target.tvCancel = null;
    target.tvQueding = null;

    // Clearing the listeners stops the views from holding on to the activity.
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvQuedingView.setOnClickListener(null);
    tvQuedingView = null;
  }
}
