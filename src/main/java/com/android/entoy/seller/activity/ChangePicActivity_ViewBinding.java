/*
 * Binds ivPic and tvChose from the given root and routes taps on tv_chose to onClick through a
 * debouncing listener. unbind() nulls both fields, detaches that listener, and throws if it is
 * called a second time.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class ChangePicActivity_ViewBinding implements Unbinder {
  private ChangePicActivity target;

  /**
   * Kept only so unbind() can detach its listener, which holds the activity.
   */
  private View tvChoseView;

  @UiThread
  public ChangePicActivity_ViewBinding(ChangePicActivity target) {
    // Searches the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePicActivity_ViewBinding(final ChangePicActivity target, View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_chose, "field 'tvChose' and method 'onClick'");
    target.tvChose = Utils.castView(view, R.id.tv_chose, "field 'tvChose'", TextView.class);
    tvChoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePicActivity target = this.target;
    // target was nulled by the first call, so this catches a repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvChose = null;

    tvChoseView.setOnClickListener(null);
    tvChoseView = null;
  }
}
