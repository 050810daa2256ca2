/*
 * Wires the picture, title, version list and action button of WorkKaiDingActivity to its fields.
 * The constructor finds all four, and unbind clears them and both listeners, once.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

/**
 * Binding for WorkKaiDingActivity. It wires the picture and the action button to onViewClicked.
 */
public class WorkKaiDingActivity_ViewBinding implements Unbinder {
  private WorkKaiDingActivity target;

  /**
   * Kept so that unbind can remove the listeners after it has nulled the target's fields.
   */
  private View viewIvPic;

  private View viewTvKaiding;

  @UiThread
  public WorkKaiDingActivity_ViewBinding(WorkKaiDingActivity target) {
    // Uses the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkKaiDingActivity_ViewBinding(final WorkKaiDingActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View and then cast; a missing view or a wrong type throws
    // IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    viewIvPic = view;
    // Both clickable views call the same onViewClicked, whose switch on the view id separates
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_kaiding, "field 'tvKaiding' and method 'onViewClicked'");
    target.tvKaiding = Utils.castView(view, R.id.tv_kaiding, "field 'tvKaiding'", TextView.class);
    viewTvKaiding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkKaiDingActivity target = this.target;
    // A second unbind throws here, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.recyclerview = null;
    target.tvKaiding = null;

    // The listeners capture the activity, so removing them drops the views' reference to it.
    viewIvPic.setOnClickListener(null);
    viewIvPic = null;
    viewTvKaiding.setOnClickListener(null);
    viewTvKaiding = null;
  }
}
