/*
 * Resolves the notification screen's refresh layout and RecyclerView into
 * OrderNotificationActivity's fields, with no click handling. unbind nulls both fields and throws
 * if it is called twice.
 */
package com.android.entoy.seller.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderNotificationActivity_ViewBinding implements Unbinder {
  private OrderNotificationActivity target;

  @UiThread
  public OrderNotificationActivity_ViewBinding(OrderNotificationActivity target) {
    // Uses the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderNotificationActivity_ViewBinding(final OrderNotificationActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerview = null;
  }
}
