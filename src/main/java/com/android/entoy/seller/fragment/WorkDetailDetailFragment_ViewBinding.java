/*
 * Connects WorkDetailDetailFragment's view fields to the views in an inflated layout and sends
 * clicks on five of them to onViewClicked. The constructor looks up each id in source, casts it to
 * the field's type, and keeps the five clickable views so their listeners can be removed later.
 * unbind undoes both steps and works only once: it clears target first, so a second call throws
 * IllegalStateException. The fragment creates this binding in onCreateView and calls unbind from
 * onDestroyView.
 */
package com.android.entoy.seller.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class WorkDetailDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, which also marks the binding as already released.
   */
  private WorkDetailDetailFragment target;

  /**
   * This and the four View fields below are kept only so unbind can detach their click listeners.
   */
  private View ivStudioLogoView;

  private View tvMoreWorkView;

  private View tvIpView;

  private View tvChoseVersionView;

  private View llStudioView;

  @UiThread
  public WorkDetailDetailFragment_ViewBinding(final WorkDetailDetailFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_studio_logo, "field 'ivStudioLogo' and method 'onViewClicked'");
    target.ivStudioLogo = Utils.castView(view, R.id.iv_studio_logo, "field 'ivStudioLogo'", ImageView.class);
    ivStudioLogoView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This field is looked up and cast in one call, with no click listener attached.
    target.tvStudioName = Utils.findRequiredViewAsType(source, R.id.tv_studio_name, "field 'tvStudioName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_work, "field 'tvMoreWork' and method 'onViewClicked'");
    target.tvMoreWork = Utils.castView(view, R.id.tv_more_work, "field 'tvMoreWork'", TextView.class);
    tvMoreWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ip, "field 'tvIp' and method 'onViewClicked'");
    target.tvIp = Utils.castView(view, R.id.tv_ip, "field 'tvIp'", TextView.class);
    tvIpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvShippingTime = Utils.findRequiredViewAsType(source, R.id.tv_shippingTime, "field 'tvShippingTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chose_version, "field 'tvChoseVersion' and method 'onViewClicked'");
    target.tvChoseVersion = Utils.castView(view, R.id.tv_chose_version, "field 'tvChoseVersion'", TextView.class);
    tvChoseVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvChicun = Utils.findRequiredViewAsType(source, R.id.tv_chicun, "field 'tvChicun'", TextView.class);
    target.tvBili = Utils.findRequiredViewAsType(source, R.id.tv_bili, "field 'tvBili'", TextView.class);
    target.tvCaizhi = Utils.findRequiredViewAsType(source, R.id.tv_caizhi, "field 'tvCaizhi'", TextView.class);
    target.tvDingjia = Utils.findRequiredViewAsType(source, R.id.tv_dingjia, "field 'tvDingjia'", TextView.class);
    target.tvZhongliang = Utils.findRequiredViewAsType(source, R.id.tv_zhongliang, "field 'tvZhongliang'", TextView.class);
    target.tvZhifufangshi = Utils.findRequiredViewAsType(source, R.id.tv_zhifufangshi, "field 'tvZhifufangshi'", TextView.class);
    target.tvKuaidi = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi, "field 'tvKuaidi'", TextView.class);
    target.tvBaozhuang = Utils.findRequiredViewAsType(source, R.id.tv_baozhuang, "field 'tvBaozhuang'", TextView.class);
    target.tvPeizhi = Utils.findRequiredViewAsType(source, R.id.tv_peizhi, "field 'tvPeizhi'", TextView.class);
    target.tvXilie = Utils.findRequiredViewAsType(source, R.id.tv_xilie, "field 'tvXilie'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    // Uses the untyped lookup because the field is a plain View, so no cast is needed.
    target.viewChosebanben = Utils.findRequiredView(source, R.id.view_chosebanben, "field 'viewChosebanben'");
    target.llBanben = Utils.findRequiredViewAsType(source, R.id.ll_banben, "field 'llBanben'", LinearLayout.class);
    // llStudio both binds a field and routes clicks to onViewClicked, like the other four
    // clickable views.
    view = Utils.findRequiredView(source, R.id.ll_studio, "field 'llStudio' and method 'onViewClicked'");
    target.llStudio = Utils.castView(view, R.id.ll_studio, "field 'llStudio'", LinearLayout.class);
    llStudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tvShuliang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local reference so target can be cleared before its fields are nulled.
    WorkDetailDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the fragment holds no view references after its view is
    // destroyed.
    target.ivStudioLogo = null;
    target.tvStudioName = null;
    target.tvMoreWork = null;
    target.tvIp = null;
    target.tvShippingTime = null;
    target.tvChoseVersion = null;
    target.recyclerView = null;
    target.tvChicun = null;
    target.tvBili = null;
    target.tvCaizhi = null;
    target.tvDingjia = null;
    target.tvZhongliang = null;
    target.tvZhifufangshi = null;
    target.tvKuaidi = null;
    target.tvBaozhuang = null;
    target.tvPeizhi = null;
    target.tvXilie = null;
    target.tvBeizhu = null;
    target.viewChosebanben = null;
    target.llBanben = null;
    target.llStudio = null;
    target.tvShuliang = null;

    // Listeners are removed through the stored views, because the matching fragment fields were
    // already set to null above.
    ivStudioLogoView.setOnClickListener(null);
    ivStudioLogoView = null;
    tvMoreWorkView.setOnClickListener(null);
    tvMoreWorkView = null;
    tvIpView.setOnClickListener(null);
    tvIpView = null;
    tvChoseVersionView.setOnClickListener(null);
    tvChoseVersionView = null;
    llStudioView.setOnClickListener(null);
    llStudioView = null;
  }
}
