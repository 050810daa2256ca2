/*
 * Binds SellingProdFragment's five text tabs, its list and its refresh layout to views in the
 * inflated layout. Taps on any of the five tabs go to the single onViewClicked(View) handler. The
 * constructor does every lookup. unbind nulls the fields and detaches the five click listeners,
 * and it can run only once per binding.
 */
package com.android.entoy.seller.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SellingProdFragment_ViewBinding implements Unbinder {
  private SellingProdFragment target;

  /**
   * Each of the five clickable views is kept so that unbind can remove its click listener.
   */
  private View yuliuView;

  private View yudingView;

  private View jiedingView;

  private View bukuanView;

  private View xianhuoView;

  @UiThread
  public SellingProdFragment_ViewBinding(final SellingProdFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method text when the id is missing from the
    // layout, so every id bound here must exist in it.
    view = Utils.findRequiredView(source, R.id.tv_yuliu, "field 'tvYuliu' and method 'onViewClicked'");
    target.tvYuliu = Utils.castView(view, R.id.tv_yuliu, "field 'tvYuliu'", TextView.class);
    yuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so the shared handler can tell the five tabs apart,
        // for example by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuding, "field 'tvYuding' and method 'onViewClicked'");
    target.tvYuding = Utils.castView(view, R.id.tv_yuding, "field 'tvYuding'", TextView.class);
    yudingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jieding, "field 'tvJieding' and method 'onViewClicked'");
    target.tvJieding = Utils.castView(view, R.id.tv_jieding, "field 'tvJieding'", TextView.class);
    jiedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bukuan, "field 'tvBukuan' and method 'onViewClicked'");
    target.tvBukuan = Utils.castView(view, R.id.tv_bukuan, "field 'tvBukuan'", TextView.class);
    bukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xianhuo, "field 'tvXianhuo' and method 'onViewClicked'");
    target.tvXianhuo = Utils.castView(view, R.id.tv_xianhuo, "field 'tvXianhuo'", TextView.class);
    xianhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views have no click handler, so each is looked up and cast in one step and needs
    // no kept reference.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellingProdFragment target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYuliu = null;
    target.tvYuding = null;
    target.tvJieding = null;
    target.tvBukuan = null;
    target.tvXianhuo = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer to
    // the fragment.
    yuliuView.setOnClickListener(null);
    yuliuView = null;
    yudingView.setOnClickListener(null);
    yudingView = null;
    jiedingView.setOnClickListener(null);
    jiedingView = null;
    bukuanView.setOnClickListener(null);
    bukuanView = null;
    xianhuoView.setOnClickListener(null);
    xianhuoView = null;
  }
}
