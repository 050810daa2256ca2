/*
 * ButterKnife Unbinder for ProdSearchResultActivity: the constructor finds the back button, the
 * search box and the list in the view tree, stores them in the activity's fields, and sends clicks
 * on the back button and the search box to onViewClicked through debouncing listeners. unbind
 * clears those fields and removes both listeners, and it may run only once.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;
import com.android.entoy.seller.widget.ClearAllEditText;

public class ProdSearchResultActivity_ViewBinding implements Unbinder {
  private ProdSearchResultActivity target;

  private View viewIvBack;

  private View viewEtSearch;

  @UiThread
  public ProdSearchResultActivity_ViewBinding(ProdSearchResultActivity target) {
    // The decor view is the lookup root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProdSearchResultActivity_ViewBinding(final ProdSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if an id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearAllEditText.class);
    viewEtSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProdSearchResultActivity target = this.target;
    // Stops a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.recyclerview = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewEtSearch.setOnClickListener(null);
    viewEtSearch = null;
  }
}
