/*
 * Wires RechargeActivity's ButterKnife fields and click handlers. The constructor looks up
 * et_amount, tv_btn and view under the given root and routes clicks on tv_btn and img_back to
 * onClickBt, keeping those two views so unbind can detach their listeners. unbind clears the
 * fields and listeners once, and a second call throws.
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

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View tvBtnView;

  private View imgBackView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set,
    // as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    // Looked up once and used both as the field and as the click target; a missing id fails with
    // the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'onClickBt'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    tvBtnView = view;
    // The debouncing listener guards against rapid repeated taps before forwarding the click to
    // onClickBt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBt(v);
      }
    });
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickBt'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBt(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // Because target is cleared first, any second unbind call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_amount = null;
    target.tv_btn = null;
    target.view = null;

    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
