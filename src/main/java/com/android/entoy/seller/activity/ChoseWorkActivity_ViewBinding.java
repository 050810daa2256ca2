/*
 * Attaches ChoseWorkActivity's views to its fields by resource id and sends clicks on five of them
 * to the activity's onViewClicked. Each clickable view is looked up, cast to its field type and
 * also kept in a private field, so that unbind can remove its listener. Clicks go through
 * DebouncingOnClickListener, which drops taps that arrive too soon after the previous one. unbind
 * clears every field and listener, and it can run only once per binding.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class ChoseWorkActivity_ViewBinding implements Unbinder {
  private ChoseWorkActivity target;

  private View ivBackView;

  private View etSearchView;

  private View tvAllView;

  private View tvOnlyFenxiaoView;

  private View tvAddWorkView;

  @UiThread
  public ChoseWorkActivity_ViewBinding(ChoseWorkActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseWorkActivity_ViewBinding(final ChoseWorkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list is bound without a click listener, so no extra View reference is kept for it.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_only_fenxiao, "field 'tvOnlyFenxiao' and method 'onViewClicked'");
    target.tvOnlyFenxiao = Utils.castView(view, R.id.tv_only_fenxiao, "field 'tvOnlyFenxiao'", TextView.class);
    tvOnlyFenxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_work, "field 'tvAddWork' and method 'onViewClicked'");
    target.tvAddWork = Utils.castView(view, R.id.tv_add_work, "field 'tvAddWork'", TextView.class);
    tvAddWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseWorkActivity target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields, then removes each click listener, so the views no longer
    // hold the activity.
    target.ivBack = null;
    target.etSearch = null;
    target.recyclerview = null;
    target.tvAll = null;
    target.tvOnlyFenxiao = null;
    target.tvAddWork = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvOnlyFenxiaoView.setOnClickListener(null);
    tvOnlyFenxiaoView = null;
    tvAddWorkView.setOnClickListener(null);
    tvAddWorkView = null;
  }
}
