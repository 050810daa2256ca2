/*
 * Connects MainWorkFragment to its inflated layout. The constructor looks up seven views in
 * source, stores them in the fragment's fields, and sends clicks on five of them to the fragment's
 * single onClick method. The five clickable views are also kept here, so that unbind can detach
 * their listeners and clear every field it set. unbind may be called only once.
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

public class MainWorkFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private MainWorkFragment target;

  /**
   * Clickable views are kept only so that unbind can remove the listeners attached in the
   * constructor.
   */
  private View viewTvZaishou;

  private View viewTvCangku;

  private View viewTvYjs;

  private View viewTvSearch;

  private View viewIvPublish;

  @UiThread
  public MainWorkFragment_ViewBinding(final MainWorkFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_zaishou, "field 'tvZaishou' and method 'onClick'");
    target.tvZaishou = Utils.castView(view, R.id.tv_zaishou, "field 'tvZaishou'", TextView.class);
    viewTvZaishou = view;
    // All clickable views share target.onClick, so that method has to tell them apart by the
    // view's id. The debouncing listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cangku, "field 'tvCangku' and method 'onClick'");
    target.tvCangku = Utils.castView(view, R.id.tv_cangku, "field 'tvCangku'", TextView.class);
    viewTvCangku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yjs, "field 'tvYjs' and method 'onClick'");
    target.tvYjs = Utils.castView(view, R.id.tv_yjs, "field 'tvYjs'", TextView.class);
    viewTvYjs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // frame and refreshLayout get no click handler, so each is found and cast in one step.
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_publish, "field 'ivPublish' and method 'onClick'");
    target.ivPublish = Utils.castView(view, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    viewIvPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWorkFragment target = this.target;
    // Rejects a second unbind. target is nulled before the fields are cleared, so any later call
    // fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZaishou = null;
    target.tvCangku = null;
    target.tvYjs = null;
    target.tvSearch = null;
    target.frame = null;
    target.ivPublish = null;
    target.refreshLayout = null;

    // Each anonymous listener holds the fragment, so removing the listeners stops the views from
    // referencing it.
    viewTvZaishou.setOnClickListener(null);
    viewTvZaishou = null;
    viewTvCangku.setOnClickListener(null);
    viewTvCangku = null;
    viewTvYjs.setOnClickListener(null);
    viewTvYjs = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvPublish.setOnClickListener(null);
    viewIvPublish = null;
  }
}
