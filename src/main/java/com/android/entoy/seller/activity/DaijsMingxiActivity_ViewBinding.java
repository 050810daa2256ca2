/*
 * Connects a DaijsMingxiActivity to its layout. The constructor finds the type label and the
 * RecyclerView and stores them in the activity. Both views get debounced click listeners that call
 * the activity's onViewClicked. The two clicked views are kept so unbind can remove their
 * listeners; unbind also nulls the activity's fields and may be called only once.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class DaijsMingxiActivity_ViewBinding implements Unbinder {
  private DaijsMingxiActivity target;

  private View tvJiaoyileixingClickView;

  private View recyclerviewClickView;

  @UiThread
  public DaijsMingxiActivity_ViewBinding(DaijsMingxiActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaijsMingxiActivity_ViewBinding(DaijsMingxiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_jiaoyileixing, "field 'tvJiaoyileixing' and method 'onViewClicked'");
    target.tvJiaoyileixing = Utils.castView(view, R.id.tv_jiaoyileixing, "field 'tvJiaoyileixing'", TextView.class);
    tvJiaoyileixingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView is bound with a click listener as well, and its clicks reach the same
    // onViewClicked as the label's.
    view = Utils.findRequiredView(source, R.id.recyclerview, "field 'recyclerview' and method 'onViewClicked'");
    target.recyclerview = Utils.castView(view, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    recyclerviewClickView = view;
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
    DaijsMingxiActivity target = this.target;
    // target is cleared first, so a repeated call throws here rather than failing on the nulled
    // click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJiaoyileixing = null;
    target.recyclerview = null;

    // Listeners are detached before the references are dropped, so neither view keeps calling into
    // the released activity.
    tvJiaoyileixingClickView.setOnClickListener(null);
    tvJiaoyileixingClickView = null;
    recyclerviewClickView.setOnClickListener(null);
    recyclerviewClickView = null;
  }
}
