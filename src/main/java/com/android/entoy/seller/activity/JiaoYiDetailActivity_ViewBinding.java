/*
 * Assigns each of JiaoYiDetailActivity's nine view fields (six TextViews and three LinearLayouts)
 * from the layout by id, and clears them again on unbind. No click listeners are set, so the
 * activity's views have no handlers from here. When binding from the activity alone, the search
 * root is its window's decor view, so setContentView has to run first.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class JiaoYiDetailActivity_ViewBinding implements Unbinder {
  private JiaoYiDetailActivity target;

  @UiThread
  public JiaoYiDetailActivity_ViewBinding(JiaoYiDetailActivity target) {
    // Delegates to the two-argument constructor with the decor view as the root for every id
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiaoYiDetailActivity_ViewBinding(JiaoYiDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws
    // IllegalStateException, quoting the field name, and the fields after it stay unassigned.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.llZhifufangshi = Utils.findRequiredViewAsType(source, R.id.ll_zhifufangshi, "field 'llZhifufangshi'", LinearLayout.class);
    target.llZhuanzhangshijian = Utils.findRequiredViewAsType(source, R.id.ll_zhuanzhangshijian, "field 'llZhuanzhangshijian'", LinearLayout.class);
    target.llJiaoyidanhao = Utils.findRequiredViewAsType(source, R.id.ll_jiaoyidanhao, "field 'llJiaoyidanhao'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiaoYiDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are all null, so any later use of them throws
    // NullPointerException.
    target.tvState = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvPayType = null;
    target.tvTime = null;
    target.tvOrderId = null;
    target.llZhifufangshi = null;
    target.llZhuanzhangshijian = null;
    target.llJiaoyidanhao = null;
  }
}
