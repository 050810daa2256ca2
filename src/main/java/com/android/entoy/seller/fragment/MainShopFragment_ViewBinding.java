/*
 * Binds the views of a MainShopFragment layout to that fragment's fields and routes their clicks
 * to it, then undoes the binding in unbind. The constructor looks up each view by resource id in
 * source and assigns it, cast to the declared type, into the matching target field. Fifteen of
 * those views also get a DebouncingOnClickListener, and each of those fifteen is kept in its own
 * click* field. unbind clears the target's fields first and then detaches the fifteen listeners
 * through the click* fields. A second call to unbind throws.
 */
package com.android.entoy.seller.fragment;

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

public class MainShopFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in and later cleared; set to null by unbind, so a null value
   * marks the binding as already released.
   */
  private MainShopFragment target;

  /**
   * The click* fields hold the fifteen clickable views apart from the fragment's own fields,
   * because unbind nulls those fields before it detaches the listeners.
   */
  private View clickKaidian;

  private View clickShopCloseTip;

  private View clickShopInfo;

  private View clickWodezijin;

  private View clickZhanghuyue;

  private View clickDaijiesuan;

  private View clickDianpuzhuying;

  private View clickDianpujianjie;

  private View clickDianpudizhi;

  private View clickJiaoyimima;

  private View clickLianxiwomen;

  private View clickTqsk;

  private View clickSetting;

  private View clickQqqun;

  private View clickWeixin;

  /**
   * Must run on the UI thread; any id missing from source, or a view of the wrong class, makes the
   * ButterKnife lookup throw, naming the field in the message.
   */
  @UiThread
  public MainShopFragment_ViewBinding(final MainShopFragment target, View source) {
    this.target = target;

    // Reused for each clickable view so the same raw View can be cast into the target field,
    // stored in a click* field and given a listener.
    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopStatus = Utils.findRequiredViewAsType(source, R.id.tv_shop_status, "field 'tvShopStatus'", TextView.class);
    // Uses findRequiredView plus castView instead of findRequiredViewAsType because the uncast
    // View is still needed for the listener; the description names both the field and the method
    // so a lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.tv_kaidian, "field 'tvKaidian' and method 'onViewClicked'");
    target.tvKaidian = Utils.castView(view, R.id.tv_kaidian, "field 'tvKaidian'", TextView.class);
    clickKaidian = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick runs, so one quick
    // double tap produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Uses the final constructor parameter, not this.target, so the call still reaches the
        // fragment after this.target is nulled; unbind removes the listener to end that link.
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handling are fetched and cast in one call and get no click* field.
    target.tvDpzy = Utils.findRequiredViewAsType(source, R.id.tv_dpzy, "field 'tvDpzy'", TextView.class);
    target.tvDpjj = Utils.findRequiredViewAsType(source, R.id.tv_dpjj, "field 'tvDpjj'", TextView.class);
    target.tvDpdz = Utils.findRequiredViewAsType(source, R.id.tv_dpdz, "field 'tvDpdz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_close_tip, "field 'ivShopCloseTip' and method 'onViewClicked'");
    target.ivShopCloseTip = Utils.castView(view, R.id.iv_shop_close_tip, "field 'ivShopCloseTip'", ImageView.class);
    clickShopCloseTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view forwards to the same onViewClicked with itself as the argument, so
        // one method on the fragment serves all fifteen views.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_info, "field 'rlShopInfo' and method 'onViewClicked'");
    target.rlShopInfo = Utils.castView(view, R.id.rl_shop_info, "field 'rlShopInfo'", RelativeLayout.class);
    clickShopInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wodezijin, "field 'llWodezijin' and method 'onViewClicked'");
    target.llWodezijin = Utils.castView(view, R.id.ll_wodezijin, "field 'llWodezijin'", LinearLayout.class);
    clickWodezijin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Looked up independently of llZhanghuyue below; order of lookups does not matter since each
    // searches source on its own.
    target.tvZhanghuyue = Utils.findRequiredViewAsType(source, R.id.tv_zhanghuyue, "field 'tvZhanghuyue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhanghuyue, "field 'llZhanghuyue' and method 'onViewClicked'");
    target.llZhanghuyue = Utils.castView(view, R.id.ll_zhanghuyue, "field 'llZhanghuyue'", LinearLayout.class);
    clickZhanghuyue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDaijiesuan = Utils.findRequiredViewAsType(source, R.id.tv_daijiesuan, "field 'tvDaijiesuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_daijiesuan, "field 'llDaijiesuan' and method 'onViewClicked'");
    target.llDaijiesuan = Utils.castView(view, R.id.ll_daijiesuan, "field 'llDaijiesuan'", LinearLayout.class);
    clickDaijiesuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianpuzhuying, "field 'llDianpuzhuying' and method 'onViewClicked'");
    target.llDianpuzhuying = Utils.castView(view, R.id.ll_dianpuzhuying, "field 'llDianpuzhuying'", LinearLayout.class);
    clickDianpuzhuying = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianpujianjie, "field 'llDianpujianjie' and method 'onViewClicked'");
    target.llDianpujianjie = Utils.castView(view, R.id.ll_dianpujianjie, "field 'llDianpujianjie'", LinearLayout.class);
    clickDianpujianjie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianpudizhi, "field 'llDianpudizhi' and method 'onViewClicked'");
    target.llDianpudizhi = Utils.castView(view, R.id.ll_dianpudizhi, "field 'llDianpudizhi'", LinearLayout.class);
    clickDianpudizhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvJiaoyiPwdUnset = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi_pwd_unset, "field 'tvJiaoyiPwdUnset'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jiaoyimima, "field 'llJiaoyimima' and method 'onViewClicked'");
    target.llJiaoyimima = Utils.castView(view, R.id.ll_jiaoyimima, "field 'llJiaoyimima'", LinearLayout.class);
    clickJiaoyimima = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lianxiwomen, "field 'llLianxiwomen' and method 'onViewClicked'");
    target.llLianxiwomen = Utils.castView(view, R.id.ll_lianxiwomen, "field 'llLianxiwomen'", LinearLayout.class);
    clickLianxiwomen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llZijin = Utils.findRequiredViewAsType(source, R.id.ll_zijin, "field 'llZijin'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTqsk = Utils.findRequiredViewAsType(source, R.id.tv_tqsk, "field 'tvTqsk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tqsk, "field 'llTqsk' and method 'onViewClicked'");
    target.llTqsk = Utils.castView(view, R.id.ll_tqsk, "field 'llTqsk'", LinearLayout.class);
    clickTqsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    clickSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvQqqun = Utils.findRequiredViewAsType(source, R.id.tv_qqqun, "field 'tvQqqun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qqqun, "field 'llQqqun' and method 'onViewClicked'");
    target.llQqqun = Utils.castView(view, R.id.ll_qqqun, "field 'llQqqun'", LinearLayout.class);
    clickQqqun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    clickWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a plain View with no cast, so any view class under this id is accepted.
    target.viewDpzyXia = Utils.findRequiredView(source, R.id.view_dpzy_xia, "field 'viewDpzyXia'");
    target.viewDpdzXia = Utils.findRequiredView(source, R.id.view_dpdz_xia, "field 'viewDpdzXia'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local, checks it, then nulls the field, so a repeated unbind hits the
    // null check and throws IllegalStateException instead of clearing twice.
    MainShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty-one fields the constructor filled, so the fragment keeps no view references
    // once unbound.
    target.ivLogo = null;
    target.tvShopName = null;
    target.tvShopStatus = null;
    target.tvKaidian = null;
    target.tvDpzy = null;
    target.tvDpjj = null;
    target.tvDpdz = null;
    target.ivShopCloseTip = null;
    target.rlShopInfo = null;
    target.llWodezijin = null;
    target.tvZhanghuyue = null;
    target.llZhanghuyue = null;
    target.tvDaijiesuan = null;
    target.llDaijiesuan = null;
    target.llDianpuzhuying = null;
    target.llDianpujianjie = null;
    target.llDianpudizhi = null;
    target.tvJiaoyiPwdUnset = null;
    target.llJiaoyimima = null;
    target.llLianxiwomen = null;
    target.llZijin = null;
    target.ivRight = null;
    target.tvTqsk = null;
    target.llTqsk = null;
    target.ivSetting = null;
    target.tvQqqun = null;
    target.llQqqun = null;
    target.tvWeixin = null;
    target.llWeixin = null;
    target.viewDpzyXia = null;
    target.viewDpdzXia = null;

    // Listeners are removed through the click* fields because the target's fields were nulled just
    // above; clearing them drops the captured fragment reference held by each anonymous listener.
    clickKaidian.setOnClickListener(null);
    clickKaidian = null;
    clickShopCloseTip.setOnClickListener(null);
    clickShopCloseTip = null;
    clickShopInfo.setOnClickListener(null);
    clickShopInfo = null;
    clickWodezijin.setOnClickListener(null);
    clickWodezijin = null;
    clickZhanghuyue.setOnClickListener(null);
    clickZhanghuyue = null;
    clickDaijiesuan.setOnClickListener(null);
    clickDaijiesuan = null;
    clickDianpuzhuying.setOnClickListener(null);
    clickDianpuzhuying = null;
    clickDianpujianjie.setOnClickListener(null);
    clickDianpujianjie = null;
    clickDianpudizhi.setOnClickListener(null);
    clickDianpudizhi = null;
    clickJiaoyimima.setOnClickListener(null);
    clickJiaoyimima = null;
    clickLianxiwomen.setOnClickListener(null);
    clickLianxiwomen = null;
    clickTqsk.setOnClickListener(null);
    clickTqsk = null;
    clickSetting.setOnClickListener(null);
    clickSetting = null;
    clickQqqun.setOnClickListener(null);
    clickQqqun = null;
    clickWeixin.setOnClickListener(null);
    clickWeixin = null;
  }
}
