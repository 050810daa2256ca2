/*
 * Connects the layout of WorkDetailNewActivity to its fields: header images and texts, a pager,
 * four tab containers each with a text and a plain view, title, price, buy count, a row of fire
 * images, and follow and reminder controls with their counts. Eight views get a listener that
 * passes the tapped view to the activity's onViewClicked, so that method has to tell them apart by
 * id. The constructor binds everything in one pass. unbind nulls each field it set, then detaches
 * the eight listeners, and may run only once.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;
import com.tmall.ultraviewpager.UltraViewPager;

/**
 * ButterKnife binding for WorkDetailNewActivity. The four tabs, follow, reminder, go and back
 * route to onViewClicked; the other views are bound without a listener.
 */
public class WorkDetailNewActivity_ViewBinding implements Unbinder {
  private WorkDetailNewActivity target;

  /**
   * Each of these eight fields keeps one clickable view so that unbind can detach its listener
   * after it has already nulled the matching target field.
   */
  private View viewLlGuantu;

  private View viewLlXiangqing;

  private View viewLlXiangguan;

  private View viewLlTaolun;

  private View viewIvFollow;

  private View viewLlTixing;

  private View viewTvGo;

  private View viewIvBack;

  @UiThread
  public WorkDetailNewActivity_ViewBinding(WorkDetailNewActivity target) {
    // The one-argument form searches the activity's decor view, so it must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkDetailNewActivity_ViewBinding(final WorkDetailNewActivity target, View source) {
    // Lookups run in order, and the first id missing from the layout throws IllegalStateException
    // with the field's description, which leaves the fields after it unset.
    this.target = target;

    // Reused for each clickable view: the view is found as a plain View, cast into the target
    // field, kept in its own field and given its listener.
    View view;
    // Views without a listener are found and cast in one call; a layout view whose type differs
    // from the field's type throws IllegalStateException.
    target.ivTopPic = Utils.findRequiredViewAsType(source, R.id.iv_top_pic, "field 'ivTopPic'", ImageView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    target.llHeaderBg = Utils.findRequiredViewAsType(source, R.id.ll_header_bg, "field 'llHeaderBg'", LinearLayout.class);
    target.ivHeaderBg = Utils.findRequiredViewAsType(source, R.id.iv_header_bg, "field 'ivHeaderBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The anonymous listener captures the final target, which is why unbind has to clear it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must use UltraViewPager at this id, or the cast fails.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", UltraViewPager.class);
    // Each of the four tab containers routes its taps to onViewClicked; their texts and views,
    // bound further down, get no listener.
    view = Utils.findRequiredView(source, R.id.ll_guantu, "field 'llGuantu' and method 'onViewClicked'");
    target.llGuantu = Utils.castView(view, R.id.ll_guantu, "field 'llGuantu'", LinearLayout.class);
    viewLlGuantu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiangqing, "field 'llXiangqing' and method 'onViewClicked'");
    target.llXiangqing = Utils.castView(view, R.id.ll_xiangqing, "field 'llXiangqing'", LinearLayout.class);
    viewLlXiangqing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiangguan, "field 'llXiangguan' and method 'onViewClicked'");
    target.llXiangguan = Utils.castView(view, R.id.ll_xiangguan, "field 'llXiangguan'", LinearLayout.class);
    viewLlXiangguan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_taolun, "field 'llTaolun' and method 'onViewClicked'");
    target.llTaolun = Utils.castView(view, R.id.ll_taolun, "field 'llTaolun'", LinearLayout.class);
    viewLlTaolun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGuantu = Utils.findRequiredViewAsType(source, R.id.tv_guantu, "field 'tvGuantu'", TextView.class);
    target.tvXiangqing = Utils.findRequiredViewAsType(source, R.id.tv_xiangqing, "field 'tvXiangqing'", TextView.class);
    target.tvXiangguan = Utils.findRequiredViewAsType(source, R.id.tv_xiangguan, "field 'tvXiangguan'", TextView.class);
    target.tvTaolun = Utils.findRequiredViewAsType(source, R.id.tv_taolun, "field 'tvTaolun'", TextView.class);
    // These four are bound as plain View with no cast, so any view class in the layout fits.
    target.viewGuantu = Utils.findRequiredView(source, R.id.view_guantu, "field 'viewGuantu'");
    target.viewXiangqing = Utils.findRequiredView(source, R.id.view_xiangqing, "field 'viewXiangqing'");
    target.viewXiangguan = Utils.findRequiredView(source, R.id.view_xiangguan, "field 'viewXiangguan'");
    target.viewTaolun = Utils.findRequiredView(source, R.id.view_taolun, "field 'viewTaolun'");
    // The go text is the only TextView here that reacts to taps.
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    viewTvGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    // Five numbered fire images, each with its own id and field; ivFireHalf, bound at the end, is
    // a sixth separate id.
    target.ivFireFill1 = Utils.findRequiredViewAsType(source, R.id.iv_fire_fill1, "field 'ivFireFill1'", ImageView.class);
    target.ivFireFill2 = Utils.findRequiredViewAsType(source, R.id.iv_fire_fill2, "field 'ivFireFill2'", ImageView.class);
    target.ivFireFill3 = Utils.findRequiredViewAsType(source, R.id.iv_fire_fill3, "field 'ivFireFill3'", ImageView.class);
    target.ivFireFill4 = Utils.findRequiredViewAsType(source, R.id.iv_fire_fill4, "field 'ivFireFill4'", ImageView.class);
    target.ivFireFill5 = Utils.findRequiredViewAsType(source, R.id.iv_fire_fill5, "field 'ivFireFill5'", ImageView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
    // The follow image is clickable, while tvFollowNum next to it is only bound.
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onViewClicked'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    viewIvFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_followNum, "field 'tvFollowNum'", TextView.class);
    target.ivTixing = Utils.findRequiredViewAsType(source, R.id.iv_tixing, "field 'ivTixing'", ImageView.class);
    target.tvTixing = Utils.findRequiredViewAsType(source, R.id.tv_tixing, "field 'tvTixing'", TextView.class);
    // Only the container ll_tixing takes taps; ivTixing and tvTixing, bound just above, have no
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_tixing, "field 'llTixing' and method 'onViewClicked'");
    target.llTixing = Utils.castView(view, R.id.ll_tixing, "field 'llTixing'", LinearLayout.class);
    viewLlTixing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTlNum = Utils.findRequiredViewAsType(source, R.id.tv_tl_num, "field 'tvTlNum'", TextView.class);
    target.ivFireHalf = Utils.findRequiredViewAsType(source, R.id.iv_fire_half, "field 'ivFireHalf'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkDetailNewActivity target = this.target;
    // A repeated unbind throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that any later call fails at the check above.
    this.target = null;

    // Nulls the 36 target fields that the constructor set, so the activity drops its references to
    // the views.
    target.ivTopPic = null;
    target.tvTip2 = null;
    target.llHeaderBg = null;
    target.ivHeaderBg = null;
    target.ivBack = null;
    target.viewpager = null;
    target.llGuantu = null;
    target.llXiangqing = null;
    target.llXiangguan = null;
    target.llTaolun = null;
    target.tvGuantu = null;
    target.tvXiangqing = null;
    target.tvXiangguan = null;
    target.tvTaolun = null;
    target.viewGuantu = null;
    target.viewXiangqing = null;
    target.viewXiangguan = null;
    target.viewTaolun = null;
    target.tvGo = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvBuyNum = null;
    target.ivFireFill1 = null;
    target.ivFireFill2 = null;
    target.ivFireFill3 = null;
    target.ivFireFill4 = null;
    target.ivFireFill5 = null;
    target.tvHot = null;
    target.tvTip1 = null;
    target.ivFollow = null;
    target.tvFollowNum = null;
    target.ivTixing = null;
    target.tvTixing = null;
    target.llTixing = null;
    target.tvTlNum = null;
    target.ivFireHalf = null;

    // Detaches the eight listeners through the fields kept for them; this drops each view's
    // reference to the activity that its listener captured.
    viewLlGuantu.setOnClickListener(null);
    viewLlGuantu = null;
    viewLlXiangqing.setOnClickListener(null);
    viewLlXiangqing = null;
    viewLlXiangguan.setOnClickListener(null);
    viewLlXiangguan = null;
    viewLlTaolun.setOnClickListener(null);
    viewLlTaolun = null;
    viewIvFollow.setOnClickListener(null);
    viewIvFollow = null;
    viewLlTixing.setOnClickListener(null);
    viewLlTixing = null;
    viewTvGo.setOnClickListener(null);
    viewTvGo = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
