/*
 * Assigns the fragment's recyclerview field from the view with id recyclerview, failing if it is
 * missing or is not a RecyclerView. unbind clears that field, and may run only once.
 */
package com.android.entoy.seller.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class KeepsListFragment_ViewBinding implements Unbinder {
  private KeepsListFragment target;

  @UiThread
  public KeepsListFragment_ViewBinding(final KeepsListFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeepsListFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
