/*
 * Binds four TextViews of ZhanghuyueDetailActivity from a source view, and forwards clicks on
 * tv_tixian and tv_chongzhi to onViewClicked, which switches on the view id. The two clickable
 * views are also held in this object's fields. That lets unbind remove their listeners after it
 * has cleared the activity's fields. unbind may be called only once; a second call throws.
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

public class ZhanghuyueDetailActivity_ViewBinding implements Unbinder {
  private ZhanghuyueDetailActivity target;

  private View tixianClickView;

  private View chongzhiClickView;

  @UiThread
  public ZhanghuyueDetailActivity_ViewBinding(ZhanghuyueDetailActivity target) {
    // Searches from the decor view, so this must run after setContentView, as
    // ZhanghuyueDetailActivity does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhanghuyueDetailActivity_ViewBinding(final ZhanghuyueDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvZhanghuyue = Utils.findRequiredViewAsType(source, R.id.tv_zhanghuyue, "field 'tvZhanghuyue'", TextView.class);
    target.tvKetixianyue = Utils.findRequiredViewAsType(source, R.id.tv_ketixianyue, "field 'tvKetixianyue'", TextView.class);
    // Looked up once for both the field and the listener; if the id is missing, the error message
    // names both uses.
    view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onViewClicked'");
    target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
    tixianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view so that onViewClicked's switch on its id picks the withdrawal
        // branch or the recharge branch.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "field 'tvChongzhi' and method 'onViewClicked'");
    target.tvChongzhi = Utils.castView(view, R.id.tv_chongzhi, "field 'tvChongzhi'", TextView.class);
    chongzhiClickView = view;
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
    ZhanghuyueDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails at the check above instead of working
    // on fields that are already null.
    this.target = null;

    target.tvZhanghuyue = null;
    target.tvKetixianyue = null;
    target.tvTixian = null;
    target.tvChongzhi = null;

    // Removing the listeners drops their references to the activity once it is unbound.
    tixianClickView.setOnClickListener(null);
    tixianClickView = null;
    chongzhiClickView.setOnClickListener(null);
    chongzhiClickView = null;
  }
}
