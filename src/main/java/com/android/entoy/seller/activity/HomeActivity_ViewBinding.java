/*
 * Connects HomeActivity's three view fields to the views in its layout and routes taps on
 * tv_kaidian and tv_login to onViewClicked. The constructor looks up each view by id and keeps the
 * two clickable views in its own fields. unbind later uses those fields to detach the listeners,
 * and it may run only once.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;
import com.youth.banner.Banner;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View view7f09045c;

  private View view7f090463;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException naming the field when the id is absent or the
    // view has another class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_kaidian, "field 'tvKaidian' and method 'onViewClicked'");
    target.tvKaidian = Utils.castView(view, R.id.tv_kaidian, "field 'tvKaidian'", TextView.class);
    view7f09045c = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a rapid double tap starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view7f090463 = view;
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
    HomeActivity target = this.target;
    // A second call fails here, before touching view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvKaidian = null;
    target.tvLogin = null;

    // Removing the listeners drops their references to the activity.
    view7f09045c.setOnClickListener(null);
    view7f09045c = null;
    view7f090463.setOnClickListener(null);
    view7f090463 = null;
  }
}
