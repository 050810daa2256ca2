/*
 * Binds a ProdDetailActivity's view fields to views found in a layout tree and sends clicks on
 * twenty-two of those views to the activity's onClickBt method, then undoes all of it in unbind.
 * The constructor looks up each required view by id under source, checks its class, and assigns it
 * to the matching field on the target. For each clickable view it also keeps a private reference
 * so the listener can be detached later. The only shared state is the target reference plus those
 * twenty-two view fields. Construction must come before unbind, and unbind may run only once.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;
import com.android.entoy.seller.widget.CircleImageView;

/**
 * Implements Unbinder so the owner can release every view and listener taken here with one call.
 * target stays non-null only from construction until the first unbind.
 */
public class ProdDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled in. unbind sets it to null, and the null check
   * there uses it to reject a second call.
   */
  private ProdDetailActivity target;

  /**
   * Each of these private view fields pairs with one setOnClickListener call in the constructor.
   * Several of the clicked views, such as tv_show_detail or img_back, have no field on the
   * activity, so this object holds the only reference unbind can use to detach their listeners.
   */
  private View view7f090166;

  private View view7f0903fe;

  private View view7f0904ae;

  private View view7f0901a9;

  private View view7f09040a;

  private View view7f0901f6;

  private View view7f0901f0;

  private View view7f0903ed;

  private View view7f090324;

  private View view7f0901ed;

  private View view7f0904b0;

  private View view7f090163;

  private View view7f090164;

  private View view7f0901aa;

  private View view7f09045f;

  private View view7f09016f;

  private View view7f090449;

  private View view7f0903d0;

  private View view7f0903d1;

  private View view7f09016e;

  private View view7f0904d2;

  private View view7f090180;

  /**
   * Convenience constructor that searches the activity's whole window.
   */
  @UiThread
  public ProdDetailActivity_ViewBinding(ProdDetailActivity target) {
    // The decor view is the root of the window, so every id below must already be in the inflated
    // content. If the content view is not set yet, the first lookup fails and the constructor
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains every id used below. A missing id or a view of an
   * unexpected class makes the Utils lookup throw, and construction stops at that point. Fields
   * assigned before the failure keep their values, and later fields are not touched.
   */
  @UiThread
  public ProdDetailActivity_ViewBinding(final ProdDetailActivity target, View source) {
    this.target = target;

    // A single local is reused for each view that needs both a field and a listener, or only a
    // listener. It is reassigned before every use, so one lookup's result never leaks into the
    // next.
    View view;
    // findRequiredViewAsType finds the view and casts it to the given class in one step. The
    // quoted string only goes into the exception message when the id is missing or the class does
    // not match. Example: if product_viewpager is not a ViewPager, the error names field
    // 'viewPager'.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.product_viewpager, "field 'viewPager'", ViewPager.class);
    target.layout_viewpager = Utils.findRequiredViewAsType(source, R.id.layout_viewpager, "field 'layout_viewpager'", FrameLayout.class);
    target.viewpager_indicator = Utils.findRequiredViewAsType(source, R.id.tv_viewpager_indicator, "field 'viewpager_indicator'", TextView.class);
    target.store_product_recycle = Utils.findRequiredViewAsType(source, R.id.store_product_recycle, "field 'store_product_recycle'", RecyclerView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.tv_product_price_ = Utils.findRequiredViewAsType(source, R.id.tv_product_price_, "field 'tv_product_price_'", TextView.class);
    target.tv_product_price_head = Utils.findRequiredViewAsType(source, R.id.tv_product_price_head, "field 'tv_product_price_head'", TextView.class);
    target.product_title = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'product_title'", TextView.class);
    target.tv_collectNum = Utils.findRequiredViewAsType(source, R.id.tv_collectNum, "field 'tv_collectNum'", TextView.class);
    // For a view that is both a field and a click source, the raw View is fetched first and cast
    // separately. That keeps an uncast reference to store and attach a listener to. The
    // description mentions both the field and onClickBt so a missing id points at both uses.
    view = Utils.findRequiredView(source, R.id.img_collection, "field 'img_collection' and method 'onClickBt'");
    target.img_collection = Utils.castView(view, R.id.img_collection, "field 'img_collection'", ImageView.class);
    // Stored so unbind can remove this listener. The activity's own img_collection field is
    // cleared separately and cannot be relied on for that.
    view7f090166 = view;
    // Each listener is a DebouncingOnClickListener, which collapses rapid repeated taps so a quick
    // double tap does not run onClickBt twice. Its doClick receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same handler with itself as the argument. onClickBt
        // therefore has to tell the twenty-two sources apart, presumably by view id, and adding a
        // new clickable view here needs a matching case there.
        target.onClickBt(p0);
      }
    });
    // re_collection is bound as a plain field with no listener, even though it sits beside the
    // clickable img_collection. Only img_collection triggers onClickBt.
    target.re_collection = Utils.findRequiredViewAsType(source, R.id.re_collection, "field 're_collection'", RelativeLayout.class);
    target.tv_bookStartTime = Utils.findRequiredViewAsType(source, R.id.tv_bookStartTime, "field 'tv_bookStartTime'", TextView.class);
    target.tv_bookEndTime = Utils.findRequiredViewAsType(source, R.id.tv_bookEndTime, "field 'tv_bookEndTime'", TextView.class);
    target.tv_paymentStartTime = Utils.findRequiredViewAsType(source, R.id.tv_paymentStartTime, "field 'tv_paymentStartTime'", TextView.class);
    target.tv_bottom_price = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tv_bottom_price'", TextView.class);
    target.tv_bottom_price_ = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price_, "field 'tv_bottom_price_'", TextView.class);
    target.tv_bottom_tip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tv_bottom_tip'", TextView.class);
    target.tv_bottom_amount = Utils.findRequiredViewAsType(source, R.id.tv_bottom_amount, "field 'tv_bottom_amount'", TextView.class);
    // tv_bottom_btn follows the same find, cast, store and listen sequence as img_collection. Its
    // listener is released through view7f0903fe in unbind.
    view = Utils.findRequiredView(source, R.id.tv_bottom_btn, "field 'tv_bottom_btn' and method 'onClickBt'");
    target.tv_bottom_btn = Utils.castView(view, R.id.tv_bottom_btn, "field 'tv_bottom_btn'", TextView.class);
    view7f0903fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_all_versionInfoVoList, "field 'tv_show_all_versionInfoVoList' and method 'onClickBt'");
    target.tv_show_all_versionInfoVoList = Utils.castView(view, R.id.tv_show_all_versionInfoVoList, "field 'tv_show_all_versionInfoVoList'", TextView.class);
    view7f0904ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBt(p0);
      }
    });
    // The fields from here to tv_top_price_head are plain lookups. Any of them missing from the
    // layout still makes the constructor throw, because every lookup in this class is required.
    target.tv_sale_out = Utils.findRequiredViewAsType(source, R.id.tv_sale_out, "field 'tv_sale_out'", TextView.class);
    target.version_gridView = Utils.findRequiredViewAsType(source, R.id.version_gridView, "field 'version_gridView'", RecyclerView.class);
    target.tv_versionInfoVoList_num = Utils.findRequiredViewAsType(source, R.id.tv_versionInfoVoList_num, "field 'tv_versionInfoVoList_num'", TextView.class);
    target.layout_versionInfoVoList = Utils.findRequiredViewAsType(source, R.id.layout_versionInfoVoList, "field 'layout_versionInfoVoList'", FrameLayout.class);
    target.img_store_icon = Utils.findRequiredViewAsType(source, R.id.img_store_icon, "field 'img_store_icon'", ImageView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_prodNum = Utils.findRequiredViewAsType(source, R.id.tv_prodNum, "field 'tv_prodNum'", TextView.class);
    target.tv_workRoom_name = Utils.findRequiredViewAsType(source, R.id.tv_workRoom_name, "field 'tv_workRoom_name'", TextView.class);
    target.tv_ip_name = Utils.findRequiredViewAsType(source, R.id.tv_ip_name, "field 'tv_ip_name'", TextView.class);
    target.recycle_presentation = Utils.findRequiredViewAsType(source, R.id.recycle_presentation, "field 'recycle_presentation'", RecyclerView.class);
    target.tv_top_timer = Utils.findRequiredViewAsType(source, R.id.tv_top_timer, "field 'tv_top_timer'", TextView.class);
    target.tv_top_timer_tip = Utils.findRequiredViewAsType(source, R.id.tv_top_timer_tip, "field 'tv_top_timer_tip'", TextView.class);
    target.layout_top_timer = Utils.findRequiredViewAsType(source, R.id.layout_top_timer, "field 'layout_top_timer'", LinearLayout.class);
    target.tv_top_price = Utils.findRequiredViewAsType(source, R.id.tv_top_price, "field 'tv_top_price'", TextView.class);
    target.tv_top_price_head = Utils.findRequiredViewAsType(source, R.id.tv_top_price_head, "field 'tv_top_price_head'", TextView.class);
    // iv_kefu is bound both as a field and as a click source. The similarly named iv_kefu1 and
    // tv_kefu1 further down are click-only and also call onClickBt.
    view = Utils.findRequiredView(source, R.id.iv_kefu, "field 'iv_kefu' and method 'onClickBt'");
    target.iv_kefu = Utils.castView(view, R.id.iv_kefu, "field 'iv_kefu'", ImageView.class);
    view7f0901a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBt(p0);
      }
    });
    // Plain findRequiredView with no class argument, so view_to_buy_record may be any View
    // subclass and no cast can fail here.
    target.view_to_buy_record = Utils.findRequiredView(source, R.id.view_to_buy_record, "field 'view_to_buy_record'");
    target.tv_buy_record1 = Utils.findRequiredViewAsType(source, R.id.tv_buy_record1, "field 'tv_buy_record1'", TextView.class);
    // tv_buy_record2, layout_to_buy_record and, further down, tv_to_buy_record all send clicks to
    // onClickBt. A tap on the clickable layout and a tap on a clickable text view reach the
    // handler as different views.
    view = Utils.findRequiredView(source, R.id.tv_buy_record2, "field 'tv_buy_record2' and method 'onClickBt'");
    target.tv_buy_record2 = Utils.castView(view, R.id.tv_buy_record2, "field 'tv_buy_record2'", TextView.class);
    view7f09040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBt(p0);
      }
    });
    // layout_to_buy_record must be a LinearLayout. If the layout file changes its container type,
    // the castView check throws at construction rather than later in the activity.
    view = Utils.findRequiredView(source, R.id.layout_to_buy_record, "field 'layout_to_buy_record' and method 'onClickBt'");
    target.layout_to_buy_record = Utils.castView(view, R.id.layout_to_buy_record, "field 'layout_to_buy_record'", LinearLayout.class);
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBt(p0);
      }
    });
    target.recycle_buy_record = Utils.findRequiredViewAsType(source, R.id.recycle_buy_record, "field 'recycle_buy_record'", RecyclerView.class);
    target.layout_installationVideo = Utils.findRequiredViewAsType(source, R.id.layout_installationVideo, "field 'layout_installationVideo'", LinearLayout.class);
    // layout_no_discuss is clickable, but layout_no_discuss1 further down is bound without a
    // listener. The two are not interchangeable as click sources.
    view = Utils.findRequiredView(source, R.id.layout_no_discuss, "field 'layout_no_discuss' and method 'onClickBt'");
    target.layout_no_discuss = Utils.castView(view, R.id.layout_no_discuss, "field 'layout_no_discuss'", RelativeLayout.class);
    view7f0901f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_discuss, "field 'tv_add_discuss' and method 'onClickBt'");
    target.tv_add_discuss = Utils.castView(view, R.id.tv_add_discuss, "field 'tv_add_discuss'", TextView.class);
    view7f0903ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBt(p0);
      }
    });
    target.tv_discuss_num = Utils.findRequiredViewAsType(source, R.id.tv_discuss_num, "field 'tv_discuss_num'", TextView.class);
    target.discuss_layout_num = Utils.findRequiredViewAsType(source, R.id.discuss_layout_num, "field 'discuss_layout_num'", LinearLayout.class);
    // re_discuss gets a listener as well as a field, so the whole row reports clicks to onClickBt
    // with re_discuss as the argument.
    view = Utils.findRequiredView(source, R.id.re_discuss, "field 're_discuss' and method 'onClickBt'");
    target.re_discuss = Utils.castView(view, R.id.re_discuss, "field 're_discuss'", RelativeLayout.class);
    view7f090324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBt(p0);
      }
    });
    // The cast checks against the app's own CircleImageView class. A plain ImageView in the layout
    // under this id would fail the class check.
    target.discuss_img_avatar = Utils.findRequiredViewAsType(source, R.id.discuss_img_avatar, "field 'discuss_img_avatar'", CircleImageView.class);
    target.discuss_user_name = Utils.findRequiredViewAsType(source, R.id.discuss_user_name, "field 'discuss_user_name'", TextView.class);
    target.discuss_tv_content = Utils.findRequiredViewAsType(source, R.id.discuss_tv_content, "field 'discuss_tv_content'", TextView.class);
    target.tv_discuss_num1 = Utils.findRequiredViewAsType(source, R.id.tv_discuss_num1, "field 'tv_discuss_num1'", TextView.class);
    target.tv_discuss_num2 = Utils.findRequiredViewAsType(source, R.id.tv_discuss_num2, "field 'tv_discuss_num2'", TextView.class);
    target.tv_discuss_num3 = Utils.findRequiredViewAsType(source, R.id.tv_discuss_num3, "field 'tv_discuss_num3'", TextView.class);
    // The WebView is only looked up and stored. Loading content and releasing it are left to the
    // activity, and unbind here just drops the field reference.
    target.my_webview = Utils.findRequiredViewAsType(source, R.id.my_webview, "field 'my_webview'", WebView.class);
    target.layout_bottom_buy = Utils.findRequiredViewAsType(source, R.id.layout_bottom_buy, "field 'layout_bottom_buy'", LinearLayout.class);
    target.tv_shelf = Utils.findRequiredViewAsType(source, R.id.tv_shelf, "field 'tv_shelf'", TextView.class);
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.layout_top1 = Utils.findRequiredViewAsType(source, R.id.layout_top1, "field 'layout_top1'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.tv_top_timer1 = Utils.findRequiredViewAsType(source, R.id.tv_top_timer1, "field 'tv_top_timer1'", TextView.class);
    target.layout_no_discuss1 = Utils.findRequiredViewAsType(source, R.id.layout_no_discuss1, "field 'layout_no_discuss1'", RelativeLayout.class);
    // layout_brokerage is the last view that is both a field and a click source. Views after the
    // remaining plain lookups are click-only.
    view = Utils.findRequiredView(source, R.id.layout_brokerage, "field 'layout_brokerage' and method 'onClickBt'");
    target.layout_brokerage = Utils.castView(view, R.id.layout_brokerage, "field 'layout_brokerage'", LinearLayout.class);
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBt(p0);
      }
    });
    target.bottom_weight_linear = Utils.findRequiredViewAsType(source, R.id.bottom_weight_linear, "field 'bottom_weight_linear'", LinearLayout.class);
    target.bottom_weight_re = Utils.findRequiredViewAsType(source, R.id.bottom_weight_re, "field 'bottom_weight_re'", RelativeLayout.class);
    target.tv_brokerage = Utils.findRequiredViewAsType(source, R.id.tv_brokerage, "field 'tv_brokerage'", TextView.class);
    target.tv_brokerage_share = Utils.findRequiredViewAsType(source, R.id.tv_brokerage_share, "field 'tv_brokerage_share'", TextView.class);
    target.tv_worksSeries_name = Utils.findRequiredViewAsType(source, R.id.tv_worksSeries_name, "field 'tv_worksSeries_name'", TextView.class);
    target.to_worksSeries = Utils.findRequiredViewAsType(source, R.id.to_worksSeries, "field 'to_worksSeries'", FrameLayout.class);
    target.tv_prototyper = Utils.findRequiredViewAsType(source, R.id.tv_prototyper, "field 'tv_prototyper'", TextView.class);
    target.to_prototyper = Utils.findRequiredViewAsType(source, R.id.to_prototyper, "field 'to_prototyper'", FrameLayout.class);
    // The two line views are bound as plain Views with no class check, like view_to_buy_record and
    // the view_time_circle and view_ziti views below.
    target.view_prototyper_line = Utils.findRequiredView(source, R.id.view_prototyper_line, "field 'view_prototyper_line'");
    target.view_worksSeries_line = Utils.findRequiredView(source, R.id.view_worksSeries_line, "field 'view_worksSeries_line'");
    target.tv_shippingTime = Utils.findRequiredViewAsType(source, R.id.tv_shippingTime, "field 'tv_shippingTime'", TextView.class);
    target.img_goods_icon = Utils.findRequiredViewAsType(source, R.id.img_goods_icon, "field 'img_goods_icon'", ImageView.class);
    target.view_time_circle3 = Utils.findRequiredView(source, R.id.view_time_circle3, "field 'view_time_circle3'");
    target.view_time_circle2 = Utils.findRequiredView(source, R.id.view_time_circle2, "field 'view_time_circle2'");
    target.view_time_circle1 = Utils.findRequiredView(source, R.id.view_time_circle1, "field 'view_time_circle1'");
    target.view_ziti = Utils.findRequiredView(source, R.id.view_ziti, "field 'view_ziti'");
    target.tv_time_yuding = Utils.findRequiredViewAsType(source, R.id.tv_time_yuding, "field 'tv_time_yuding'", TextView.class);
    target.tv_time_interception = Utils.findRequiredViewAsType(source, R.id.tv_time_interception, "field 'tv_time_interception'", TextView.class);
    target.tv_time_supplement = Utils.findRequiredViewAsType(source, R.id.tv_time_supplement, "field 'tv_time_supplement'", TextView.class);
    target.layout_time = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layout_time'", LinearLayout.class);
    target.layout_tv_time = Utils.findRequiredViewAsType(source, R.id.layout_tv_time, "field 'layout_tv_time'", TextView.class);
    target.tv_ziti = Utils.findRequiredViewAsType(source, R.id.tv_ziti, "field 'tv_ziti'", TextView.class);
    // Click-only binding: the description names only the method, and no activity field receives
    // this view. view7f0904b0 is the only remaining reference to it here.
    view = Utils.findRequiredView(source, R.id.tv_show_detail, "method 'onClickBt'");
    view7f0904b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBt(p0);
      }
    });
    // img_back and img_back1 both report to onClickBt as separate views. The same holds for
    // img_share and img_share1 and for iv_kefu and iv_kefu1, so the handler must accept each id of
    // every pair.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickBt'");
    view7f090163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back1, "method 'onClickBt'");
    view7f090164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kefu1, "method 'onClickBt'");
    view7f0901aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu1, "method 'onClickBt'");
    view7f09045f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share1, "method 'onClickBt'");
    view7f09016f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goshop, "method 'onClickBt'");
    view7f090449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBt(p0);
      }
    });
    // to_workRoom and to_work_list are clickable here, while the similarly prefixed to_worksSeries
    // and to_prototyper above are bound without listeners.
    view = Utils.findRequiredView(source, R.id.to_workRoom, "method 'onClickBt'");
    view7f0903d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_work_list, "method 'onClickBt'");
    view7f0903d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onClickBt'");
    view7f09016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_buy_record, "method 'onClickBt'");
    view7f0904d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBt(p0);
      }
    });
    // iv_2_web is the last listener attached. Together with the earlier ones it makes twenty-two
    // listeners, matching the twenty-two view fields declared above and the twenty-two detach
    // steps in unbind.
    view = Utils.findRequiredView(source, R.id.iv_2_web, "method 'onClickBt'");
    view7f090180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBt(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up. CallSuper means an override must still call this
   * method. The method must run on the same object at most once: a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The copy is taken before the field is cleared so the rest of the method can still reach the
    // activity's fields.
    ProdDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any other work makes a repeated call fail at the check above, instead
    // of calling setOnClickListener on view fields that are already null.
    this.target = null;

    // Sets all eighty-four activity view fields to null so the activity no longer holds views from
    // this layout. Activity code that reads any of these fields after unbind sees null.
    target.viewPager = null;
    target.layout_viewpager = null;
    target.viewpager_indicator = null;
    target.store_product_recycle = null;
    target.tv_product_price = null;
    target.tv_product_price_ = null;
    target.tv_product_price_head = null;
    target.product_title = null;
    target.tv_collectNum = null;
    target.img_collection = null;
    target.re_collection = null;
    target.tv_bookStartTime = null;
    target.tv_bookEndTime = null;
    target.tv_paymentStartTime = null;
    target.tv_bottom_price = null;
    target.tv_bottom_price_ = null;
    target.tv_bottom_tip = null;
    target.tv_bottom_amount = null;
    target.tv_bottom_btn = null;
    target.tv_show_all_versionInfoVoList = null;
    target.tv_sale_out = null;
    target.version_gridView = null;
    target.tv_versionInfoVoList_num = null;
    target.layout_versionInfoVoList = null;
    target.img_store_icon = null;
    target.tv_store_name = null;
    target.tv_prodNum = null;
    target.tv_workRoom_name = null;
    target.tv_ip_name = null;
    target.recycle_presentation = null;
    target.tv_top_timer = null;
    target.tv_top_timer_tip = null;
    target.layout_top_timer = null;
    target.tv_top_price = null;
    target.tv_top_price_head = null;
    target.iv_kefu = null;
    target.view_to_buy_record = null;
    target.tv_buy_record1 = null;
    target.tv_buy_record2 = null;
    target.layout_to_buy_record = null;
    target.recycle_buy_record = null;
    target.layout_installationVideo = null;
    target.layout_no_discuss = null;
    target.tv_add_discuss = null;
    target.tv_discuss_num = null;
    target.discuss_layout_num = null;
    target.re_discuss = null;
    target.discuss_img_avatar = null;
    target.discuss_user_name = null;
    target.discuss_tv_content = null;
    target.tv_discuss_num1 = null;
    target.tv_discuss_num2 = null;
    target.tv_discuss_num3 = null;
    target.my_webview = null;
    target.layout_bottom_buy = null;
    target.tv_shelf = null;
    target.layout_top = null;
    target.layout_top1 = null;
    target.scrollview = null;
    target.tv_top_timer1 = null;
    target.layout_no_discuss1 = null;
    target.layout_brokerage = null;
    target.bottom_weight_linear = null;
    target.bottom_weight_re = null;
    target.tv_brokerage = null;
    target.tv_brokerage_share = null;
    target.tv_worksSeries_name = null;
    target.to_worksSeries = null;
    target.tv_prototyper = null;
    target.to_prototyper = null;
    target.view_prototyper_line = null;
    target.view_worksSeries_line = null;
    target.tv_shippingTime = null;
    target.img_goods_icon = null;
    target.view_time_circle3 = null;
    target.view_time_circle2 = null;
    target.view_time_circle1 = null;
    target.view_ziti = null;
    target.tv_time_yuding = null;
    target.tv_time_interception = null;
    target.tv_time_supplement = null;
    target.layout_time = null;
    target.layout_tv_time = null;
    target.tv_ziti = null;

    // Each anonymous listener captures target, so a view that outlives the activity would keep it
    // reachable. Removing the listener breaks that link, and nulling the field drops this object's
    // own reference to the view.
    view7f090166.setOnClickListener(null);
    view7f090166 = null;
    view7f0903fe.setOnClickListener(null);
    view7f0903fe = null;
    view7f0904ae.setOnClickListener(null);
    view7f0904ae = null;
    view7f0901a9.setOnClickListener(null);
    view7f0901a9 = null;
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
    view7f0901f0.setOnClickListener(null);
    view7f0901f0 = null;
    view7f0903ed.setOnClickListener(null);
    view7f0903ed = null;
    view7f090324.setOnClickListener(null);
    view7f090324 = null;
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
    view7f0904b0.setOnClickListener(null);
    view7f0904b0 = null;
    // img_back's listener is detached even though no activity field ever pointed at it. This
    // private field is the only handle on that view.
    view7f090163.setOnClickListener(null);
    view7f090163 = null;
    view7f090164.setOnClickListener(null);
    view7f090164 = null;
    view7f0901aa.setOnClickListener(null);
    view7f0901aa = null;
    view7f09045f.setOnClickListener(null);
    view7f09045f = null;
    view7f09016f.setOnClickListener(null);
    view7f09016f = null;
    view7f090449.setOnClickListener(null);
    view7f090449 = null;
    view7f0903d0.setOnClickListener(null);
    view7f0903d0 = null;
    view7f0903d1.setOnClickListener(null);
    view7f0903d1 = null;
    view7f09016e.setOnClickListener(null);
    view7f09016e = null;
    view7f0904d2.setOnClickListener(null);
    view7f0904d2 = null;
    // The last detach mirrors the last listener attached in the constructor. After it, no field of
    // this object refers to any view or to the activity.
    view7f090180.setOnClickListener(null);
    view7f090180 = null;
  }
}
