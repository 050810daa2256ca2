/*
 * Connects WithDrawFinishActivity's two text fields to their views by id and sends clicks on the
 * finish view to onClickBt. unbind clears the fields and the listener.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class WithDrawFinishActivity_ViewBinding implements Unbinder {
  private WithDrawFinishActivity target;

  private View finishView;

  @UiThread
  public WithDrawFinishActivity_ViewBinding(WithDrawFinishActivity target) {
    // Uses the window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawFinishActivity_ViewBinding(final WithDrawFinishActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if an id is missing from the layout or the view is not a
    // TextView.
    target.withdraw_amount = Utils.findRequiredViewAsType(source, R.id.withdraw_amount, "field 'withdraw_amount'", TextView.class);
    target.withdraw_type = Utils.findRequiredViewAsType(source, R.id.withdraw_type, "field 'withdraw_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish, "method 'onClickBt'");
    finishView = view;
    // Debouncing drops repeat taps until the previous click has been handled, so finish runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBt(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawFinishActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdraw_amount = null;
    target.withdraw_type = null;

    finishView.setOnClickListener(null);
    finishView = null;
  }
}
