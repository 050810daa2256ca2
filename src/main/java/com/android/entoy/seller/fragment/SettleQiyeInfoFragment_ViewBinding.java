/*
 * Connects SettleQiyeInfoFragment to its inflated layout. The constructor looks up each bound view
 * by id in source, stores it in the matching fragment field, and routes taps on rl_shangchuan and
 * tv_next to the fragment's onClick. The two clickable views are also kept here, so unbind can
 * detach their listeners after it has nulled every field.
 */
package com.android.entoy.seller.fragment;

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

public class SettleQiyeInfoFragment_ViewBinding implements Unbinder {
  private SettleQiyeInfoFragment target;

  private View rlShangchuanView;

  private View tvNextView;

  /**
   * Must run on the UI thread. Each required lookup throws, naming the field, when the id is
   * missing or the view has the wrong type, so the layout and these fields have to stay in step.
   */
  @UiThread
  public SettleQiyeInfoFragment_ViewBinding(final SettleQiyeInfoFragment target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDaima = Utils.findRequiredViewAsType(source, R.id.et_daima, "field 'etDaima'", EditText.class);
    target.etFaren = Utils.findRequiredViewAsType(source, R.id.et_faren, "field 'etFaren'", EditText.class);
    target.llDianjishangchuan = Utils.findRequiredViewAsType(source, R.id.ll_dianjishangchuan, "field 'llDianjishangchuan'", LinearLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.viewMengceng = Utils.findRequiredView(source, R.id.view_mengceng, "field 'viewMengceng'");
    target.llChongxinshangchuan = Utils.findRequiredViewAsType(source, R.id.ll_chongxinshangchuan, "field 'llChongxinshangchuan'", LinearLayout.class);
    // A single lookup serves both the field and the click binding; castView then checks the view's
    // type.
    view = Utils.findRequiredView(source, R.id.rl_shangchuan, "field 'rlShangchuan' and method 'onClick'");
    target.rlShangchuan = Utils.castView(view, R.id.rl_shangchuan, "field 'rlShangchuan'", RelativeLayout.class);
    rlShangchuanView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps before forwarding the click to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleQiyeInfoFragment target = this.target;
    // A second unbind throws instead of clearing again; target is nulled before the fields so that
    // the check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etDaima = null;
    target.etFaren = null;
    target.llDianjishangchuan = null;
    target.ivPic = null;
    target.viewMengceng = null;
    target.llChongxinshangchuan = null;
    target.rlShangchuan = null;
    target.tvNext = null;

    // Removing the listeners drops the anonymous listeners' reference to the fragment.
    rlShangchuanView.setOnClickListener(null);
    rlShangchuanView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
