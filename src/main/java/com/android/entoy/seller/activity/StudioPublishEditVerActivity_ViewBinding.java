/*
 * Binds the version-editing screen's back, next and add buttons, its title list and its fragment
 * container to StudioPublishEditVerActivity fields. Each button gets a debouncing listener that
 * forwards the tapped view to the activity's single onClick, which branches on the view's id. The
 * button views are also kept in fields here so unbind can remove their listeners. unbind clears
 * everything and throws if called again.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class StudioPublishEditVerActivity_ViewBinding implements Unbinder {
  private StudioPublishEditVerActivity target;

  private View viewIvBack;

  private View viewTvNext;

  private View viewIvAdd;

  @UiThread
  public StudioPublishEditVerActivity_ViewBinding(StudioPublishEditVerActivity target) {
    // With no explicit source, views are searched in the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudioPublishEditVerActivity_ViewBinding(final StudioPublishEditVerActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The recycler and the frame need no listener, so they are only looked up and cast, not kept
    // here.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudioPublishEditVerActivity target = this.target;
    // A second unbind finds target already null and fails here instead of reaching the cleared
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvNext = null;
    target.recyclerview = null;
    target.ivAdd = null;
    target.frame = null;

    // Detaching the listeners means the buttons no longer hold handlers that reference the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
  }
}
