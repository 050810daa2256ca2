/*
 * Fills the recyclerview field of ProdOrderActivity from its layout and clears it again in unbind;
 * no listeners are involved.
 */
package com.android.entoy.seller.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

/**
 * ButterKnife binding for ProdOrderActivity: the list is its only bound view.
 */
public class ProdOrderActivity_ViewBinding implements Unbinder {
  private ProdOrderActivity target;

  @UiThread
  public ProdOrderActivity_ViewBinding(ProdOrderActivity target) {
    // Searches the decor view, so setContentView must come first; a layout without
    // R.id.recyclerview makes the lookup throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProdOrderActivity_ViewBinding(ProdOrderActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProdOrderActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
