/*
 * Connects YijianPuhuoActivity's annotated fields to the views found by id under a root view, and
 * releases them again. The picture and the publish view get debouncing click listeners that
 * forward to onViewClicked. unbind nulls every field, removes both listeners and throws if called
 * twice.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class YijianPuhuoActivity_ViewBinding implements Unbinder {
  private YijianPuhuoActivity target;

  /**
   * Held so unbind can clear this view's listener; tvPublishView serves the same purpose.
   */
  private View ivPicView;

  private View tvPublishView;

  @UiThread
  public YijianPuhuoActivity_ViewBinding(YijianPuhuoActivity target) {
    // Searches from the decor view, so setContentView must come first, as onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YijianPuhuoActivity_ViewBinding(final YijianPuhuoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the quoted field and method in the
    // message; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    ivPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    // Repeated taps are suppressed by the debouncing listener, so a quick double tap sends a
    // single publish request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YijianPuhuoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.ivPic = null;
    target.etTitle = null;
    target.tvState = null;
    target.recyclerview = null;
    target.tvPublish = null;
    target.llBottom = null;

    ivPicView.setOnClickListener(null);
    ivPicView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}
