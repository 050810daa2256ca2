/*
 * Binds KeFuWechatActivity's back and done text views and its WeChat edit field, and routes both
 * text views' clicks to the activity's onClick. unbind clears the fields and listeners and may run
 * only once.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;
import com.android.entoy.seller.widget.ClearAllEditText;

public class KeFuWechatActivity_ViewBinding implements Unbinder {
  private KeFuWechatActivity target;

  /**
   * Held so unbind can remove the listener set on this view.
   */
  private View tvBackView;

  private View tvWanchengView;

  @UiThread
  public KeFuWechatActivity_ViewBinding(KeFuWechatActivity target) {
    // The lookup root is the decor view, so this constructor works only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeFuWechatActivity_ViewBinding(final KeFuWechatActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wancheng, "field 'tvWancheng' and method 'onClick'");
    target.tvWancheng = Utils.castView(view, R.id.tv_wancheng, "field 'tvWancheng'", TextView.class);
    tvWanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The edit field has no click handler, so no separate view reference is kept for it.
    target.etWeixin = Utils.findRequiredViewAsType(source, R.id.et_weixin, "field 'etWeixin'", ClearAllEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeFuWechatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvWancheng = null;
    target.etWeixin = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvWanchengView.setOnClickListener(null);
    tvWanchengView = null;
  }
}
