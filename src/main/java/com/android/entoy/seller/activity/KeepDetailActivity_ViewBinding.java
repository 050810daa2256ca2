/*
 * Binds KeepDetailActivity's views for ButterKnife. The back image and the status text are looked
 * up with click listeners that forward to onViewClicked. The other fourteen views are looked up
 * and cast straight into the activity's fields. unbind nulls all sixteen fields, detaches the two
 * listeners and refuses a second call.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class KeepDetailActivity_ViewBinding implements Unbinder {
  private KeepDetailActivity target;

  /**
   * Kept, like tvStateView, only for detaching listeners in unbind.
   */
  private View ivBackView;

  private View tvStateView;

  @UiThread
  public KeepDetailActivity_ViewBinding(KeepDetailActivity target) {
    // Searches from the window's decor view, so the activity must have called setContentView
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeepDetailActivity_ViewBinding(final KeepDetailActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first so the same reference can take the listener before being
    // cast for the field. A missing id throws with this description in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both listeners call the same onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each of these lookups both finds and casts, so a view of the wrong class throws rather than
    // leaving the field null.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivProd = Utils.findRequiredViewAsType(source, R.id.iv_prod, "field 'ivProd'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVerName = Utils.findRequiredViewAsType(source, R.id.tv_ver_name, "field 'tvVerName'", TextView.class);
    target.tvProdPrice = Utils.findRequiredViewAsType(source, R.id.tv_prod_price, "field 'tvProdPrice'", TextView.class);
    target.tvProdNum = Utils.findRequiredViewAsType(source, R.id.tv_prod_num, "field 'tvProdNum'", TextView.class);
    target.tvBaozhengjin = Utils.findRequiredViewAsType(source, R.id.tv_baozhengjin, "field 'tvBaozhengjin'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvBaozhengjinAmount = Utils.findRequiredViewAsType(source, R.id.tv_baozhengjin_amount, "field 'tvBaozhengjinAmount'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeepDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so any repeat unbind fails the check above.
    this.target = null;

    target.ivBack = null;
    target.tvState = null;
    target.tvTime = null;
    target.ivState = null;
    target.rlToolbar = null;
    target.tvNickName = null;
    target.tvPhone = null;
    target.ivProd = null;
    target.tvTitle = null;
    target.tvVerName = null;
    target.tvProdPrice = null;
    target.tvProdNum = null;
    target.tvBaozhengjin = null;
    target.tvNum = null;
    target.tvBaozhengjinAmount = null;
    target.tvPayAmount = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;
  }
}
