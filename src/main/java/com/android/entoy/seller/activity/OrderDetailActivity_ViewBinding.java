/*
 * Attaches OrderDetailActivity's 32 view fields to the order detail layout. Clicks on seven of
 * them go to onViewClicked: iv_back, tv_tuikuan, tv_wulliu, tv_to_wuliu, iv_copy, iv_lianxi_buyer
 * and tv_change_price. The constructor resolves the views in layout order and casts each to its
 * field type. For each clickable view it also stores the view in a private field and attaches a
 * debouncing listener. unbind nulls every field, detaches the seven listeners through those stored
 * references, and may run only once.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here marks the binding as already
   * released.
   */
  private OrderDetailActivity target;

  /**
   * The seven clickable views, kept so unbind can detach their listeners after the activity's own
   * fields have been cleared.
   */
  private View ivBackView;
  private View ivCopyView;
  private View ivLianxiBuyerView;
  private View tvTuikuanView;
  private View tvWulliuView;
  private View tvToWuliuView;
  private View tvChangePriceView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The one-argument form searches the window's decor view, so setContentView must have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // iv_back goes through onViewClicked like the others, so the activity decides what a back tap
    // does. Each listener passes the clicked view, and its id is what lets onViewClicked tell the
    // seven apart.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up, cast and assigned. A missing id or wrong
    // type throws IllegalStateException here, and the message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tuikuan, "field 'tvTuikuan' and method 'onViewClicked'");
    target.tvTuikuan = Utils.castView(view, R.id.tv_tuikuan, "field 'tvTuikuan'", TextView.class);
    tvTuikuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wulliu, "field 'tvWulliu' and method 'onViewClicked'");
    target.tvWulliu = Utils.castView(view, R.id.tv_wulliu, "field 'tvWulliu'", TextView.class);
    tvWulliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_wuliu, "field 'tvToWuliu' and method 'onViewClicked'");
    target.tvToWuliu = Utils.castView(view, R.id.tv_to_wuliu, "field 'tvToWuliu'", TextView.class);
    tvToWuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These and the later text and image fields are display-only here; the binding sets no text,
    // image or visibility on them.
    target.llWuliu = Utils.findRequiredViewAsType(source, R.id.ll_wuliu, "field 'llWuliu'", LinearLayout.class);
    target.ivWuliu = Utils.findRequiredViewAsType(source, R.id.iv_wuliu, "field 'ivWuliu'", ImageView.class);
    target.tvWuliuName = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_name, "field 'tvWuliuName'", TextView.class);
    target.tvWuliuId = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_id, "field 'tvWuliuId'", TextView.class);
    target.tvWuliuEmpty = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_empty, "field 'tvWuliuEmpty'", TextView.class);
    target.llKuaidi = Utils.findRequiredViewAsType(source, R.id.ll_kuaidi, "field 'llKuaidi'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    ivCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUseradd = Utils.findRequiredViewAsType(source, R.id.tv_useradd, "field 'tvUseradd'", TextView.class);
    target.ivProd = Utils.findRequiredViewAsType(source, R.id.iv_prod, "field 'ivProd'", ImageView.class);
    target.tvVerName = Utils.findRequiredViewAsType(source, R.id.tv_ver_name, "field 'tvVerName'", TextView.class);
    target.tvProdPrice = Utils.findRequiredViewAsType(source, R.id.tv_prod_price, "field 'tvProdPrice'", TextView.class);
    target.tvProdNum = Utils.findRequiredViewAsType(source, R.id.tv_prod_num, "field 'tvProdNum'", TextView.class);
    target.tvTailAmount = Utils.findRequiredViewAsType(source, R.id.tv_tail_amount, "field 'tvTailAmount'", TextView.class);
    target.tvFrightAmount = Utils.findRequiredViewAsType(source, R.id.tv_fright_amount, "field 'tvFrightAmount'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_lianxi_buyer, "field 'ivLianxiBuyer' and method 'onViewClicked'");
    target.ivLianxiBuyer = Utils.castView(view, R.id.iv_lianxi_buyer, "field 'ivLianxiBuyer'", ImageView.class);
    ivLianxiBuyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_price, "field 'tvChangePrice' and method 'onViewClicked'");
    target.tvChangePrice = Utils.castView(view, R.id.tv_change_price, "field 'tvChangePrice'", TextView.class);
    tvChangePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewBottom is bound as a plain View, so a widget of any type with id view_bottom passes the
    // cast.
    target.viewBottom = Utils.findRequiredViewAsType(source, R.id.view_bottom, "field 'viewBottom'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Copying target to a local lets this.target be cleared before the fields are, so a second
    // call throws instead of running on a half-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 32 fields that the constructor set are nulled, in the same order, so the activity drops
    // its references to the layout.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvTuikuan = null;
    target.rlToolbar = null;
    target.ivState = null;
    target.tvTime = null;
    target.tvWulliu = null;
    target.tvToWuliu = null;
    target.llWuliu = null;
    target.ivWuliu = null;
    target.tvWuliuName = null;
    target.tvWuliuId = null;
    target.tvWuliuEmpty = null;
    target.llKuaidi = null;
    target.tvUserName = null;
    target.ivCopy = null;
    target.tvUseradd = null;
    target.ivProd = null;
    target.tvVerName = null;
    target.tvProdPrice = null;
    target.tvProdNum = null;
    target.tvTailAmount = null;
    target.tvFrightAmount = null;
    target.tvOrderAmount = null;
    target.tvPayAmount = null;
    target.llBottom = null;
    target.tvNickName = null;
    target.tvPhone = null;
    target.ivLianxiBuyer = null;
    target.tvChangePrice = null;
    target.viewBottom = null;

    // The listeners are detached through the stored views because the activity's fields are
    // already null; removing them drops each listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
    ivLianxiBuyerView.setOnClickListener(null);
    ivLianxiBuyerView = null;
    tvTuikuanView.setOnClickListener(null);
    tvTuikuanView = null;
    tvWulliuView.setOnClickListener(null);
    tvWulliuView = null;
    tvToWuliuView.setOnClickListener(null);
    tvToWuliuView = null;
    tvChangePriceView.setOnClickListener(null);
    tvChangePriceView = null;
  }
}
