/*
 * Connects an EditProdActivity to its layout. Six views are found by id and written into the
 * activity's fields. The picture view and the confirm text view get debounced listeners that
 * forward clicks to the activity's onViewClicked. Those two clickable views are kept here so
 * unbind can detach their listeners; unbind then releases every reference and throws if it is
 * called again.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.EditText;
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

public class EditProdActivity_ViewBinding implements Unbinder {
  private EditProdActivity target;

  /**
   * Held only for unbind, as is queDingClickView below.
   */
  private View ivPicClickView;

  private View queDingClickView;

  @UiThread
  public EditProdActivity_ViewBinding(EditProdActivity target) {
    // Uses the decor view as the search root. A lookup of a missing id throws, so the activity's
    // layout must contain all six views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProdActivity_ViewBinding(EditProdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    ivPicClickView = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished
    // being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
    target.tvQueding = Utils.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
    queDingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llBottom and tvState are bound without listeners and are only written into the activity's
    // fields.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProdActivity target = this.target;
    // A null target means unbind already ran; clearing it first makes any later call stop here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.etTitle = null;
    target.recyclerview = null;
    target.tvQueding = null;
    target.llBottom = null;
    target.tvState = null;

    // Listeners are removed before their views are forgotten, so no click can reach the activity
    // after its fields are nulled.
    ivPicClickView.setOnClickListener(null);
    ivPicClickView = null;
    queDingClickView.setOnClickListener(null);
    queDingClickView = null;
  }
}
