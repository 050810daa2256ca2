/*
 * Butter Knife binding for SetShopInfoFragment. The constructor looks up views by id in the
 * inflated layout, assigns the fragment's fields and routes clicks on the logo and next views to
 * onViewClicked through debouncing listeners. unbind undoes this in the same way and may run only
 * once.
 */
package com.android.entoy.seller.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class SetShopInfoFragment_ViewBinding implements Unbinder {
  private SetShopInfoFragment target;

  /**
   * Kept separately from the target's field so unbind can detach the listener after the target
   * reference is cleared.
   */
  private View ivLogoView;

  private View tvNextView;

  @UiThread
  public SetShopInfoFragment_ViewBinding(final SetShopInfoFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id or a view of another type makes binding fail at once instead
    // of leaving a null field.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    ivLogoView = view;
    // DebouncingOnClickListener drops rapid repeat taps, which limits duplicate submissions from
    // tv_next.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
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
    SetShopInfoFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.ivLogo = null;
    target.tvNext = null;

    // Listeners are removed so the views no longer point back to the fragment after unbinding.
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
