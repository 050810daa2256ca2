/*
 * Binds KaidingActivity's image, title, list and button fields from the layout by id. Taps on
 * ivPic and tvKaiding go to onViewClicked through debouncing listeners. The two clickable views
 * are kept here so unbind can remove their listeners. unbind also nulls the four activity fields
 * and may run only once.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class KaidingActivity_ViewBinding implements Unbinder {
  private KaidingActivity target;

  private View view7f0901ae;

  private View view7f09045d;

  @UiThread
  public KaidingActivity_ViewBinding(KaidingActivity target) {
    // The decor view is the root for every lookup, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaidingActivity_ViewBinding(final KaidingActivity target, View source) {
    this.target = target;

    View view;
    // ivPic gets a click listener too, although onViewClicked takes no action for its id.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    view7f0901ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A required lookup throws IllegalStateException naming the field if the id is missing or the
    // view class differs.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_kaiding, "field 'tvKaiding' and method 'onViewClicked'");
    target.tvKaiding = Utils.castView(view, R.id.tv_kaiding, "field 'tvKaiding'", TextView.class);
    view7f09045d = view;
    // The debouncing wrapper drops a click that comes before the previous one has been handled, so
    // a fast double tap on tvKaiding runs the submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KaidingActivity target = this.target;
    // A second unbind throws here, before it can reach the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.recyclerview = null;
    target.tvKaiding = null;

    // Detaching the listeners drops their references to the activity.
    view7f0901ae.setOnClickListener(null);
    view7f0901ae = null;
    view7f09045d.setOnClickListener(null);
    view7f09045d = null;
  }
}
