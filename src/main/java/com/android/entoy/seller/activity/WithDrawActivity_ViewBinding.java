/*
 * Connects WithDrawActivity's four @BindView fields to their views by id, and routes clicks on
 * tv_btn, tv_all_withdraw and re_select to onClickBt. unbind reverses both, clearing the fields
 * and listeners.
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

public class WithDrawActivity_ViewBinding implements Unbinder {
  private WithDrawActivity target;

  private View tvBtnView;

  private View tvAllWithdrawView;

  private View reSelectView;

  @UiThread
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw when the id is absent from the layout or the view has a
    // different type.
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'onClickBt'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    tvBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls onClickBt once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBt(clicked);
      }
    });
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.add2 = Utils.findRequiredViewAsType(source, R.id.add2, "field 'add2'", TextView.class);
    // tv_all_withdraw and re_select have no field; only their click listeners are kept so unbind
    // can remove them.
    view = Utils.findRequiredView(source, R.id.tv_all_withdraw, "method 'onClickBt'");
    tvAllWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBt(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_select, "method 'onClickBt'");
    reSelectView = view;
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
    WithDrawActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_amount = null;
    target.tv_btn = null;
    target.tv_balance = null;
    target.add2 = null;

    // Removing the listeners stops the views from holding the activity through onClickBt.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    tvAllWithdrawView.setOnClickListener(null);
    tvAllWithdrawView = null;
    reSelectView.setOnClickListener(null);
    reSelectView = null;
  }
}
