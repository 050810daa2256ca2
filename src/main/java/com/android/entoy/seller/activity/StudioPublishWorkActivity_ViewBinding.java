/*
 * Binds the views of a StudioPublishWorkActivity layout to that activity's fields and sends clicks
 * on seven of them to its single onClick method, following ButterKnife's Unbinder contract. The
 * two-argument constructor looks up each view by resource id under a source view, checks it
 * against the field's widget type and stores it on the target. For each clickable view it also
 * keeps the View privately, so unbind can detach the listener later. unbind works once per
 * binding: it clears every target field and listener, and a second call throws.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.EditText;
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

public class StudioPublishWorkActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private StudioPublishWorkActivity target;

  /**
   * Views that get a click listener are held here so unbind can remove the listener. Views bound
   * without a handler need no such reference.
   */
  private View ivBackView;

  private View tvNextView;

  private View tvHaiwaiView;

  private View ivHaiwaiView;

  private View llFenleiView;

  private View llIpView;

  private View llJifufangshiView;

  @UiThread
  public StudioPublishWorkActivity_ViewBinding(StudioPublishWorkActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    // Otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudioPublishWorkActivity_ViewBinding(final StudioPublishWorkActivity target,
      View source) {
    // Stored first so that unbind has a target even if a later lookup throws partway through the
    // constructor.
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so a layout mismatch fails here
    // instead of at first use.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners forward to this same onClick, so the activity must tell the sources
        // apart by the view's id.
        target.onClick(v);
      }
    });
    // A view without a handler is found and cast in one call and not kept here, since unbind only
    // needs to clear the target field.
    target.pageTitleTv = Utils.findRequiredViewAsType(source, R.id.page_title_tv, "field 'pageTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_haiwai, "field 'tvHaiwai' and method 'onClick'");
    target.tvHaiwai = Utils.castView(view, R.id.tv_haiwai, "field 'tvHaiwai'", TextView.class);
    tvHaiwaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_haiwai, "field 'ivHaiwai' and method 'onClick'");
    target.ivHaiwai = Utils.castView(view, R.id.iv_haiwai, "field 'ivHaiwai'", ImageView.class);
    ivHaiwaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each editable field is paired with a separate TextView bound next to it, and the English
    // variants follow the same pattern.
    target.etWorkName = Utils.findRequiredViewAsType(source, R.id.et_work_name, "field 'etWorkName'", EditText.class);
    target.tvWorkNameNum = Utils.findRequiredViewAsType(source, R.id.tv_work_name_num, "field 'tvWorkNameNum'", TextView.class);
    target.etWorkNameEn = Utils.findRequiredViewAsType(source, R.id.et_work_name_en, "field 'etWorkNameEn'", EditText.class);
    target.tvWorkNameNumEn = Utils.findRequiredViewAsType(source, R.id.tv_work_name_num_en, "field 'tvWorkNameNumEn'", TextView.class);
    target.tvFenlei = Utils.findRequiredViewAsType(source, R.id.tv_fenlei, "field 'tvFenlei'", TextView.class);
    // The whole row container is the click target here, while the TextView bound just before it
    // only shows the chosen value.
    view = Utils.findRequiredView(source, R.id.ll_fenlei, "field 'llFenlei' and method 'onClick'");
    target.llFenlei = Utils.castView(view, R.id.ll_fenlei, "field 'llFenlei'", LinearLayout.class);
    llFenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvIp = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tvIp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ip, "field 'llIp' and method 'onClick'");
    target.llIp = Utils.castView(view, R.id.ll_ip, "field 'llIp'", LinearLayout.class);
    llIpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvJifufangshi = Utils.findRequiredViewAsType(source, R.id.tv_jifufangshi, "field 'tvJifufangshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jifufangshi, "field 'llJifufangshi' and method 'onClick'");
    target.llJifufangshi = Utils.castView(view, R.id.ll_jifufangshi, "field 'llJifufangshi'", LinearLayout.class);
    llJifufangshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etChuhuoshijian = Utils.findRequiredViewAsType(source, R.id.et_chuhuoshijian, "field 'etChuhuoshijian'", EditText.class);
    target.tvChuhsjNum = Utils.findRequiredViewAsType(source, R.id.tv_chuhsj_num, "field 'tvChuhsjNum'", TextView.class);
    target.etChuhuoshijianEn = Utils.findRequiredViewAsType(source, R.id.et_chuhuoshijian_en, "field 'etChuhuoshijianEn'", EditText.class);
    target.tvChuhsjNumEn = Utils.findRequiredViewAsType(source, R.id.tv_chuhsj_num_en, "field 'tvChuhsjNumEn'", TextView.class);
    target.etJieshao = Utils.findRequiredViewAsType(source, R.id.et_jieshao, "field 'etJieshao'", EditText.class);
    target.tvJieshaoNum = Utils.findRequiredViewAsType(source, R.id.tv_jieshao_num, "field 'tvJieshaoNum'", TextView.class);
    target.etJieshaoEn = Utils.findRequiredViewAsType(source, R.id.et_jieshao_en, "field 'etJieshaoEn'", EditText.class);
    target.tvJieshaoNumEn = Utils.findRequiredViewAsType(source, R.id.tv_jieshao_num_en, "field 'tvJieshaoNumEn'", TextView.class);
    // These row containers are bound without listeners, so the activity can only change them
    // through the fields themselves.
    target.rlWorkNameEn = Utils.findRequiredViewAsType(source, R.id.rl_work_name_en, "field 'rlWorkNameEn'", RelativeLayout.class);
    target.rlChuhuoshijianEn = Utils.findRequiredViewAsType(source, R.id.rl_chuhuoshijian_en, "field 'rlChuhuoshijianEn'", RelativeLayout.class);
    target.rlZuopinjieshaoEn = Utils.findRequiredViewAsType(source, R.id.rl_zuopinjieshao_en, "field 'rlZuopinjieshaoEn'", RelativeLayout.class);
  }

  /**
   * Because of CallSuper, a subclass overriding unbind must call this version, or the fields and
   * listeners below stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    StudioPublishWorkActivity target = this.target;
    // Reading and nulling target before anything else makes unbind one-shot: a second call throws
    // IllegalStateException instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any code touching them after unbind
    // must check for null.
    target.ivBack = null;
    target.pageTitleTv = null;
    target.tvNext = null;
    target.tvHaiwai = null;
    target.ivHaiwai = null;
    target.etWorkName = null;
    target.tvWorkNameNum = null;
    target.etWorkNameEn = null;
    target.tvWorkNameNumEn = null;
    target.tvFenlei = null;
    target.llFenlei = null;
    target.tvIp = null;
    target.llIp = null;
    target.tvJifufangshi = null;
    target.llJifufangshi = null;
    target.etChuhuoshijian = null;
    target.tvChuhsjNum = null;
    target.etChuhuoshijianEn = null;
    target.tvChuhsjNumEn = null;
    target.etJieshao = null;
    target.tvJieshaoNum = null;
    target.etJieshaoEn = null;
    target.tvJieshaoNumEn = null;
    target.rlWorkNameEn = null;
    target.rlChuhuoshijianEn = null;
    target.rlZuopinjieshaoEn = null;

    // Each anonymous listener captured target. Removing them means the views no longer reference
    // the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvHaiwaiView.setOnClickListener(null);
    tvHaiwaiView = null;
    ivHaiwaiView.setOnClickListener(null);
    ivHaiwaiView = null;
    llFenleiView.setOnClickListener(null);
    llFenleiView = null;
    llIpView.setOnClickListener(null);
    llIpView = null;
    llJifufangshiView.setOnClickListener(null);
    llJifufangshiView = null;
  }
}
