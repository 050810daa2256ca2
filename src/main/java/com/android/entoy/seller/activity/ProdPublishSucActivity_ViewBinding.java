/*
 * Connects ProdPublishSucActivity's annotated fields to the views in its layout and routes taps on
 * the back, "to product" and continue views to its onViewClicked. The constructor must run after
 * setContentView because it looks each view up by id; llBottom is only looked up and gets no
 * listener. unbind clears the fields and detaches the three listeners, and may be called only
 * once.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class ProdPublishSucActivity_ViewBinding implements Unbinder {
  private ProdPublishSucActivity target;

  private View viewIvBack;

  private View viewTvToProd;

  private View viewTvJixu;

  @UiThread
  public ProdPublishSucActivity_ViewBinding(ProdPublishSucActivity target) {
    // The window's decor view serves as the lookup root, so the activity's layout has to be in
    // place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProdPublishSucActivity_ViewBinding(final ProdPublishSucActivity target, View source) {
    this.target = target;

    View view;
    // The plain View is kept in viewIvBack so unbind can remove the listener set on it just below.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Rapid repeat taps are dropped by the debouncing listener before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_prod, "field 'tvToProd' and method 'onViewClicked'");
    target.tvToProd = Utils.castView(view, R.id.tv_to_prod, "field 'tvToProd'", TextView.class);
    viewTvToProd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jixu, "field 'tvJixu' and method 'onViewClicked'");
    target.tvJixu = Utils.castView(view, R.id.tv_jixu, "field 'tvJixu'", TextView.class);
    viewTvJixu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up only for the field, with no listener, so unbind has nothing to detach for it.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProdPublishSucActivity target = this.target;
    // A second unbind throws here because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToProd = null;
    target.tvJixu = null;
    target.llBottom = null;

    // Detaching each listener releases the anonymous classes that refer back to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvToProd.setOnClickListener(null);
    viewTvToProd = null;
    viewTvJixu.setOnClickListener(null);
    viewTvJixu = null;
  }
}
