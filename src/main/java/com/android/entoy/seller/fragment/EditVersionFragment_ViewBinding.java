/*
 * Butter Knife binding for EditVersionFragment. The constructor looks up each view by id, stores
 * it in the fragment's fields, and routes clicks on the cover, cover-close and delete views to
 * onViewClicked through debouncing listeners. unbind undoes all of this: it nulls the fragment's
 * view fields and detaches those listeners, and it may run only once.
 */
package com.android.entoy.seller.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class EditVersionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private EditVersionFragment target;

  /**
   * The three click views are kept so unbind can detach their listeners.
   */
  private View ivFmClickView;

  private View ivFmCloseClickView;

  private View tvDeteleClickView;

  @UiThread
  public EditVersionFragment_ViewBinding(final EditVersionFragment target, View source) {
    this.target = target;

    View view;
    // Fails with the given field description if the id is missing from the layout or has another
    // type.
    target.etVersionName = Utils.findRequiredViewAsType(source, R.id.et_version_name, "field 'etVersionName'", EditText.class);
    target.tvVersionNameNum = Utils.findRequiredViewAsType(source, R.id.tv_version_name_num, "field 'tvVersionNameNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fm, "field 'ivFm' and method 'onViewClicked'");
    target.ivFm = Utils.castView(view, R.id.iv_fm, "field 'ivFm'", ImageView.class);
    ivFmClickView = view;
    // Debouncing drops rapid repeat clicks, so one tap does not open the picker or delete dialog
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fm_close, "field 'ivFmClose' and method 'onViewClicked'");
    target.ivFmClose = Utils.castView(view, R.id.iv_fm_close, "field 'ivFmClose'", ImageView.class);
    ivFmCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.etZongjia = Utils.findRequiredViewAsType(source, R.id.et_zongjia, "field 'etZongjia'", EditText.class);
    target.etDingjin = Utils.findRequiredViewAsType(source, R.id.et_dingjin, "field 'etDingjin'", EditText.class);
    target.etTishu = Utils.findRequiredViewAsType(source, R.id.et_tishu, "field 'etTishu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_detele, "field 'tvDetele' and method 'onViewClicked'");
    target.tvDetele = Utils.castView(view, R.id.tv_detele, "field 'tvDetele'", TextView.class);
    tvDeteleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditVersionFragment target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVersionName = null;
    target.tvVersionNameNum = null;
    target.ivFm = null;
    target.ivFmClose = null;
    target.recyclerview = null;
    target.etZongjia = null;
    target.etDingjin = null;
    target.etTishu = null;
    target.tvDetele = null;

    // Detaching the listeners means the views no longer reach the fragment through target after
    // unbinding.
    ivFmClickView.setOnClickListener(null);
    ivFmClickView = null;
    ivFmCloseClickView.setOnClickListener(null);
    ivFmCloseClickView = null;
    tvDeteleClickView.setOnClickListener(null);
    tvDeteleClickView = null;
  }
}
