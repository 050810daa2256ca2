/*
 * Connects SettlePersonActivity's annotated fields to views in its layout and sends clicks on
 * iv_back and frame to the activity's onViewClicked. ButterKnife.bind(activity) finds this class
 * by name and calls the one-argument constructor, which searches the window's decor view, and
 * unbind clears every assignment and detaches both listeners. The activity must call
 * setContentView first, because each lookup requires its view to exist.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class SettlePersonActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SettlePersonActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed on it.
   */
  private View ivBackView;

  private View frameView;

  @UiThread
  public SettlePersonActivity_ViewBinding(SettlePersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlePersonActivity_ViewBinding(final SettlePersonActivity target, View source) {
    this.target = target;

    // Reused for the two views that also get listeners; all other views are looked up straight
    // into the target's fields.
    View view;
    // Throws IllegalStateException naming the field if the id is missing from source or the view
    // is not of the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so rapid repeat taps do not call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    target.tvTip3 = Utils.findRequiredViewAsType(source, R.id.tv_tip3, "field 'tvTip3'", TextView.class);
    target.tvTip4 = Utils.findRequiredViewAsType(source, R.id.tv_tip4, "field 'tvTip4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frame, "field 'frame' and method 'onViewClicked'");
    target.frame = Utils.castView(view, R.id.frame, "field 'frame'", FrameLayout.class);
    frameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTip0 = Utils.findRequiredViewAsType(source, R.id.tv_tip0, "field 'tvTip0'", TextView.class);
    target.ll0 = Utils.findRequiredViewAsType(source, R.id.ll_0, "field 'll0'", LinearLayout.class);
    // These fields are declared as plain View, so no cast is needed.
    target.line0to1 = Utils.findRequiredView(source, R.id.line_0to1, "field 'line0to1'");
    target.line1Qian = Utils.findRequiredView(source, R.id.line_1_qian, "field 'line1Qian'");
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.line1Hou = Utils.findRequiredView(source, R.id.line_1_hou, "field 'line1Hou'");
    target.line1to2 = Utils.findRequiredView(source, R.id.line_1to2, "field 'line1to2'");
    target.line2Qian = Utils.findRequiredView(source, R.id.line_2_qian, "field 'line2Qian'");
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.line2Hou = Utils.findRequiredView(source, R.id.line_2_hou, "field 'line2Hou'");
    target.line2to3 = Utils.findRequiredView(source, R.id.line_2to3, "field 'line2to3'");
    target.line3Qian = Utils.findRequiredView(source, R.id.line_3_qian, "field 'line3Qian'");
    target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
    target.line3Hou = Utils.findRequiredView(source, R.id.line_3_hou, "field 'line3Hou'");
    target.line3to4 = Utils.findRequiredView(source, R.id.line_3to4, "field 'line3to4'");
    target.line4Qian = Utils.findRequiredView(source, R.id.line_4_qian, "field 'line4Qian'");
    target.view4 = Utils.findRequiredView(source, R.id.view_4, "field 'view4'");
    target.line4Hou = Utils.findRequiredView(source, R.id.line_4_hou, "field 'line4Hou'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and nulls the field first, so a second call fails at once
    // while this call can still clear all the fields.
    SettlePersonActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.tvTip1 = null;
    target.tvTip2 = null;
    target.tvTip3 = null;
    target.tvTip4 = null;
    target.frame = null;
    target.tvTip0 = null;
    target.ll0 = null;
    target.line0to1 = null;
    target.line1Qian = null;
    target.view1 = null;
    target.line1Hou = null;
    target.line1to2 = null;
    target.line2Qian = null;
    target.view2 = null;
    target.line2Hou = null;
    target.line2to3 = null;
    target.line3Qian = null;
    target.view3 = null;
    target.line3Hou = null;
    target.line3to4 = null;
    target.line4Qian = null;
    target.view4 = null;
    target.line4Hou = null;

    // The listeners are removed as well, since otherwise the views would keep a reference to the
    // activity through the anonymous listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    frameView.setOnClickListener(null);
    frameView = null;
  }
}
