/*
 * Wires the publish-work screen's views into fields of a PublishWorkActivity and sends clicks on
 * seven of them to the activity's single onViewClicked handler. The constructor looks up each view
 * by resource id inside a source view, casts it and stores it on the target. Each clickable view
 * is also kept in a private field here. unbind later reverses all of this: it nulls every target
 * field and detaches each stored click listener, and it may run only once per binding.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class PublishWorkActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected
   * and rejected.
   */
  private PublishWorkActivity target;

  /**
   * Kept alongside the target's own field so unbind can still clear this view's click listener
   * after it has nulled the target's reference; the other ClickView fields serve the same purpose.
   */
  private View ivBackClickView;

  private View tvNextClickView;

  private View llFenleiClickView;

  private View llGongzuoshiClickView;

  private View llIpClickView;

  private View llKaishoushijianClickView;

  private View llJifufangshiClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public PublishWorkActivity_ViewBinding(PublishWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through ButterKnife's Utils, which throws if no view has that id or the view
   * is not of the requested type. The quoted description goes into that exception's message.
   * Lookups run in sequence, and the first failure ends binding with the exception.
   */
  @UiThread
  public PublishWorkActivity_ViewBinding(final PublishWorkActivity target, View source) {
    this.target = target;

    // Reused holder for views that need both a target field and a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding. All seven
    // clickable views call the same onViewClicked and pass the clicked view along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views like this title are found and cast in one step and get no listener.
    target.pageTitleTv = Utils.findRequiredViewAsType(source, R.id.page_title_tv, "field 'pageTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etWorkName = Utils.findRequiredViewAsType(source, R.id.et_work_name, "field 'etWorkName'", EditText.class);
    target.tvWorkNameNum = Utils.findRequiredViewAsType(source, R.id.tv_work_name_num, "field 'tvWorkNameNum'", TextView.class);
    target.tvFenlei = Utils.findRequiredViewAsType(source, R.id.tv_fenlei, "field 'tvFenlei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fenlei, "field 'llFenlei' and method 'onViewClicked'");
    target.llFenlei = Utils.castView(view, R.id.ll_fenlei, "field 'llFenlei'", LinearLayout.class);
    llFenleiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGongzuoshi = Utils.findRequiredViewAsType(source, R.id.tv_gongzuoshi, "field 'tvGongzuoshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gongzuoshi, "field 'llGongzuoshi' and method 'onViewClicked'");
    target.llGongzuoshi = Utils.castView(view, R.id.ll_gongzuoshi, "field 'llGongzuoshi'", LinearLayout.class);
    llGongzuoshiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIp = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tvIp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ip, "field 'llIp' and method 'onViewClicked'");
    target.llIp = Utils.castView(view, R.id.ll_ip, "field 'llIp'", LinearLayout.class);
    llIpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvKaishoushijian = Utils.findRequiredViewAsType(source, R.id.tv_kaishoushijian, "field 'tvKaishoushijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kaishoushijian, "field 'llKaishoushijian' and method 'onViewClicked'");
    target.llKaishoushijian = Utils.castView(view, R.id.ll_kaishoushijian, "field 'llKaishoushijian'", LinearLayout.class);
    llKaishoushijianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJifufangshi = Utils.findRequiredViewAsType(source, R.id.tv_jifufangshi, "field 'tvJifufangshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jifufangshi, "field 'llJifufangshi' and method 'onViewClicked'");
    target.llJifufangshi = Utils.castView(view, R.id.ll_jifufangshi, "field 'llJifufangshi'", LinearLayout.class);
    llJifufangshiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last four views are text inputs and their counters. They are bound without any listener.
    target.etChuhuoshijian = Utils.findRequiredViewAsType(source, R.id.et_chuhuoshijian, "field 'etChuhuoshijian'", EditText.class);
    target.tvChuhsjNum = Utils.findRequiredViewAsType(source, R.id.tv_chuhsj_num, "field 'tvChuhsjNum'", TextView.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    target.tvBeizhuNum = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_num, "field 'tvBeizhuNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and clears the field before anything else, so any second
    // unbind hits the null check and throws IllegalStateException.
    PublishWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that reads any of these view fields will see null.
    target.ivBack = null;
    target.pageTitleTv = null;
    target.tvNext = null;
    target.etWorkName = null;
    target.tvWorkNameNum = null;
    target.tvFenlei = null;
    target.llFenlei = null;
    target.tvGongzuoshi = null;
    target.llGongzuoshi = null;
    target.tvIp = null;
    target.llIp = null;
    target.tvKaishoushijian = null;
    target.llKaishoushijian = null;
    target.tvJifufangshi = null;
    target.llJifufangshi = null;
    target.etChuhuoshijian = null;
    target.tvChuhsjNum = null;
    target.etBeizhu = null;
    target.tvBeizhuNum = null;

    // Listeners are removed through the stored click views rather than the target fields, because
    // those fields were nulled above. Each stored reference is then dropped too.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
    llFenleiClickView.setOnClickListener(null);
    llFenleiClickView = null;
    llGongzuoshiClickView.setOnClickListener(null);
    llGongzuoshiClickView = null;
    llIpClickView.setOnClickListener(null);
    llIpClickView = null;
    llKaishoushijianClickView.setOnClickListener(null);
    llKaishoushijianClickView = null;
    llJifufangshiClickView.setOnClickListener(null);
    llJifufangshiClickView = null;
  }
}
