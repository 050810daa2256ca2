/*
 * Binds the views of the studio version-editing layout to the fields of StudioEditVersionFragment,
 * and routes clicks on three of them to its onClick; unbind undoes both steps. The constructor
 * looks up each view by id in the source view. A missing view or a view of the wrong type makes
 * ButterKnife throw. It keeps the three clickable views so that unbind can detach their listeners
 * after the fragment fields are cleared. unbind works once; a second call throws because target is
 * already null.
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

public class StudioEditVersionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bound views; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private StudioEditVersionFragment target;

  /**
   * Kept apart from target.ivFm so that unbind can still remove the click listener after that
   * field has been nulled.
   */
  private View ivFmClickedView;

  private View ivFmCloseClickedView;

  private View tvDeteleClickedView;

  @UiThread
  public StudioEditVersionFragment_ViewBinding(final StudioEditVersionFragment target, View source) {
    this.target = target;

    View view;
    target.etVersionName = Utils.findRequiredViewAsType(source, R.id.et_version_name, "field 'etVersionName'", EditText.class);
    target.tvVersionNameNum = Utils.findRequiredViewAsType(source, R.id.tv_version_name_num, "field 'tvVersionNameNum'", TextView.class);
    // Looked up as a plain View first because it serves both the field and the click handler; the
    // cast after it checks the type for the field alone.
    view = Utils.findRequiredView(source, R.id.iv_fm, "field 'ivFm' and method 'onClick'");
    target.ivFm = Utils.castView(view, R.id.iv_fm, "field 'ivFm'", ImageView.class);
    ivFmClickedView = view;
    // ButterKnife's debouncing listener drops repeat clicks until this click has been handled. All
    // three clickable views pass the clicked view to the same onClick, which can then tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fm_close, "field 'ivFmClose' and method 'onClick'");
    target.ivFmClose = Utils.castView(view, R.id.iv_fm_close, "field 'ivFmClose'", ImageView.class);
    ivFmCloseClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.etZongjia = Utils.findRequiredViewAsType(source, R.id.et_zongjia, "field 'etZongjia'", EditText.class);
    target.etDingjin = Utils.findRequiredViewAsType(source, R.id.et_dingjin, "field 'etDingjin'", EditText.class);
    target.etTishu = Utils.findRequiredViewAsType(source, R.id.et_tishu, "field 'etTishu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_detele, "field 'tvDetele' and method 'onClick'");
    target.tvDetele = Utils.castView(view, R.id.tv_detele, "field 'tvDetele'", TextView.class);
    tvDeteleClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudioEditVersionFragment target = this.target;
    // Guards against a second unbind. Copying target to a local first lets the binding drop its
    // own reference before it clears the fragment's fields.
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

    // Removing each listener drops the anonymous class's captured reference to the fragment.
    ivFmClickedView.setOnClickListener(null);
    ivFmClickedView = null;
    ivFmCloseClickedView.setOnClickListener(null);
    ivFmCloseClickedView = null;
    tvDeteleClickedView.setOnClickListener(null);
    tvDeteleClickedView = null;
  }
}
