/*
 * Butter Knife binding for SettlePersonInfoFragment. The constructor finds every bound view by id
 * in the inflated layout and assigns it to the fragment. tv_next, rl_shangchuan and rl_shangchuan1
 * get debouncing click listeners that all call the fragment's single onClick method, which tells
 * them apart by view id. unbind clears the fragment's fields and the listeners in one pass and
 * throws if it is called a second time.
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

public class SettlePersonInfoFragment_ViewBinding implements Unbinder {
  private SettlePersonInfoFragment target;

  /**
   * The three clickable views are kept here because unbind must detach their listeners after the
   * target reference is cleared.
   */
  private View tvNextView;

  private View rlShangchuanView;

  private View rlShangchuan1View;

  @UiThread
  public SettlePersonInfoFragment_ViewBinding(final SettlePersonInfoFragment target,
      View source) {
    // Stored so unbind can null the fragment's fields and detect a repeated unbind.
    this.target = target;

    View view;
    // Required lookups fail at bind time when an id is absent from the layout or the view has
    // another type, so the fragment never sees a null field.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCardid = Utils.findRequiredViewAsType(source, R.id.et_cardid, "field 'etCardid'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // The debouncing listener ignores rapid repeat taps, which adds to the tvNext disabling done
    // in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views only change visibility or show images, so they are bound without listeners.
    target.llDianjishangchuan = Utils.findRequiredViewAsType(source, R.id.ll_dianjishangchuan, "field 'llDianjishangchuan'", LinearLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    // Bound as a plain View because the field's type is View, so no cast is needed.
    target.viewMengceng = Utils.findRequiredView(source, R.id.view_mengceng, "field 'viewMengceng'");
    target.llChongxinshangchuan = Utils.findRequiredViewAsType(source, R.id.ll_chongxinshangchuan, "field 'llChongxinshangchuan'", LinearLayout.class);
    // Each upload area is bound both as a field and as a click source; onClick maps this id to
    // openGallery1.
    view = Utils.findRequiredView(source, R.id.rl_shangchuan, "field 'rlShangchuan' and method 'onClick'");
    target.rlShangchuan = Utils.castView(view, R.id.rl_shangchuan, "field 'rlShangchuan'", RelativeLayout.class);
    rlShangchuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llDianjishangchuan1 = Utils.findRequiredViewAsType(source, R.id.ll_dianjishangchuan1, "field 'llDianjishangchuan1'", LinearLayout.class);
    target.ivPic1 = Utils.findRequiredViewAsType(source, R.id.iv_pic1, "field 'ivPic1'", ImageView.class);
    target.viewMengceng1 = Utils.findRequiredView(source, R.id.view_mengceng1, "field 'viewMengceng1'");
    target.llChongxinshangchuan1 = Utils.findRequiredViewAsType(source, R.id.ll_chongxinshangchuan1, "field 'llChongxinshangchuan1'", LinearLayout.class);
    // This id maps to openGallery2 in onClick.
    view = Utils.findRequiredView(source, R.id.rl_shangchuan1, "field 'rlShangchuan1' and method 'onClick'");
    target.rlShangchuan1 = Utils.castView(view, R.id.rl_shangchuan1, "field 'rlShangchuan1'", RelativeLayout.class);
    rlShangchuan1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlePersonInfoFragment target = this.target;
    // Guards against a double unbind; target is nulled before the fields so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared so the fragment keeps no view references after its layout is
    // gone.
    target.etName = null;
    target.etCardid = null;
    target.tvNext = null;
    target.llDianjishangchuan = null;
    target.ivPic = null;
    target.viewMengceng = null;
    target.llChongxinshangchuan = null;
    target.rlShangchuan = null;
    target.llDianjishangchuan1 = null;
    target.ivPic1 = null;
    target.viewMengceng1 = null;
    target.llChongxinshangchuan1 = null;
    target.rlShangchuan1 = null;

    // Detaching the listeners breaks the link from the views back to the fragment; the saved view
    // references are then dropped too.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    rlShangchuanView.setOnClickListener(null);
    rlShangchuanView = null;
    rlShangchuan1View.setOnClickListener(null);
    rlShangchuan1View = null;
  }
}
