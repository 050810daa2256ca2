/*
 * Sets the recyclerview field of ProdYjsActivity from its layout on construction and nulls it on
 * unbind; nothing else is bound.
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
 * ButterKnife binding for ProdYjsActivity: the list is its only bound view.
 */
public class ProdYjsActivity_ViewBinding implements Unbinder {
  private ProdYjsActivity target;

  @UiThread
  public ProdYjsActivity_ViewBinding(ProdYjsActivity target) {
    // Looks in the window's decor view, which holds the layout only after setContentView; a
    // missing list id throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProdYjsActivity_ViewBinding(ProdYjsActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProdYjsActivity target = this.target;
    // The first unbind cleared target, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
