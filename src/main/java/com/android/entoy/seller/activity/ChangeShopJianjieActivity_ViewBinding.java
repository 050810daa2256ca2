/*
 * Binds tvBack, tvWancheng and etJianjie from the given root. Both text views send their taps to
 * the activity's single onClick, which switches on the view id. unbind() clears the fields and
 * listeners and throws when repeated.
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

public class ChangeShopJianjieActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind() nulls it; that null marks the binding as cleared.
   */
  private ChangeShopJianjieActivity target;

  /**
   * Stored only so unbind() can remove its listener.
   */
  private View tvBackView;

  private View tvWanchengView;

  @UiThread
  public ChangeShopJianjieActivity_ViewBinding(ChangeShopJianjieActivity target) {
    // Using the decor view means setContentView must already have run, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeShopJianjieActivity_ViewBinding(final ChangeShopJianjieActivity target, View source) {
    this.target = target;

    View view;
    // Throws, quoting this text, if tv_back is missing; the cast that follows throws if it is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wancheng, "field 'tvWancheng' and method 'onClick'");
    target.tvWancheng = Utils.castView(view, R.id.tv_wancheng, "field 'tvWancheng'", TextView.class);
    tvWanchengView = view;
    // Debouncing drops repeat taps that come in quick succession, so a double tap sends one
    // update.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // et_jianjie must be an EditText or the lookup throws.
    target.etJianjie = Utils.findRequiredViewAsType(source, R.id.et_jianjie, "field 'etJianjie'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeShopJianjieActivity target = this.target;
    // A repeat call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvWancheng = null;
    target.etJianjie = null;

    // Removing the listeners releases the activity they captured.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvWanchengView.setOnClickListener(null);
    tvWanchengView = null;
  }
}
