/*
 * Binds the view fields of WorkDetailXiangGuanFragment: the constructor looks up
 * recyclerView_title in the source view and assigns it to the fragment, and unbind clears that
 * field again.
 */
package com.android.entoy.seller.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class WorkDetailXiangGuanFragment_ViewBinding implements Unbinder {
  private WorkDetailXiangGuanFragment target;

  @UiThread
  public WorkDetailXiangGuanFragment_ViewBinding(WorkDetailXiangGuanFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView; the quoted field name is used
    // in that error message.
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkDetailXiangGuanFragment target = this.target;
    // A second unbind call fails here, because the next line clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTitle = null;
  }
}
