/*
 * Connects the fragment's annotated fields and click handler to views in its layout, and removes
 * those connections again. The constructor finds each view by id, throwing if it is missing or of
 * the wrong type, and writes it into the fragment's field. Each clickable view gets a listener
 * that forwards to onViewClicked and is also kept here, so that unbind can remove the listener and
 * drop the references.
 */
package com.android.entoy.seller.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainProdFragment_ViewBinding implements Unbinder {
  private MainProdFragment target;

  /**
   * Held only so unbind can detach its listener; frame and refreshLayout get no listener, so they
   * have no such field.
   */
  private View tvZaishouView;
  private View tvCangkuView;
  private View ivPublishView;
  private View tvYjsView;
  private View tvSearchView;

  @UiThread
  public MainProdFragment_ViewBinding(final MainProdFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_zaishou, "field 'tvZaishou' and method 'onViewClicked'");
    target.tvZaishou = Utils.castView(view, R.id.tv_zaishou, "field 'tvZaishou'", TextView.class);
    tvZaishouView = view;
    // The debouncing listener ignores repeat taps that come in before the previous click has
    // finished being dispatched, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cangku, "field 'tvCangku' and method 'onViewClicked'");
    target.tvCangku = Utils.castView(view, R.id.tv_cangku, "field 'tvCangku'", TextView.class);
    tvCangkuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_publish, "field 'ivPublish' and method 'onViewClicked'");
    target.ivPublish = Utils.castView(view, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    ivPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_yjs, "field 'tvYjs' and method 'onViewClicked'");
    target.tvYjs = Utils.castView(view, R.id.tv_yjs, "field 'tvYjs'", TextView.class);
    tvYjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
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
    MainProdFragment target = this.target;
    // A second unbind fails, because target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after unbinding.
    target.tvZaishou = null;
    target.tvCangku = null;
    target.frame = null;
    target.ivPublish = null;
    target.refreshLayout = null;
    target.tvYjs = null;
    target.tvSearch = null;

    tvZaishouView.setOnClickListener(null);
    tvZaishouView = null;
    tvCangkuView.setOnClickListener(null);
    tvCangkuView = null;
    ivPublishView.setOnClickListener(null);
    ivPublishView = null;
    tvYjsView.setOnClickListener(null);
    tvYjsView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
