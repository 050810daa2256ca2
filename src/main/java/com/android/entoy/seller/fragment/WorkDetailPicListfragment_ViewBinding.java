/*
 * ButterKnife view binding of WorkDetailPicListfragment, made with the fragment's root view. Once
 * unbind has run, this object holds no reference to the fragment.
 */
package com.android.entoy.seller.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

/**
 * Binds recyclerView from the fragment's view, and clears it again on unbind.
 */
public class WorkDetailPicListfragment_ViewBinding implements Unbinder {
  private WorkDetailPicListfragment target;

  @UiThread
  public WorkDetailPicListfragment_ViewBinding(final WorkDetailPicListfragment target, View source) {
    this.target = target;

    // This throws if no view has the id recyclerView or if that view is not a RecyclerView, and
    // the quoted field name goes into the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkDetailPicListfragment target = this.target;
    // A second call to unbind throws, since target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
