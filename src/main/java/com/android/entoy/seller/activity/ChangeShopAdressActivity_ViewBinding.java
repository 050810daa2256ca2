/*
 * Binds tvBack, tvWancheng and etAdress from the given root. Taps on both text views go to the
 * same onClick, which tells them apart by view id. unbind() nulls the three fields, detaches both
 * listeners and may run only once.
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
import com.android.entoy.seller.widget.ClearAllEditText;

public class ChangeShopAdressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(); the null is how a repeat unbind is caught.
   */
  private ChangeShopAdressActivity target;

  /**
   * Kept only so unbind() can detach its listener, which holds the activity.
   */
  private View tvBackView;

  private View tvWanchengView;

  @UiThread
  public ChangeShopAdressActivity_ViewBinding(ChangeShopAdressActivity target) {
    // The decor view is the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeShopAdressActivity_ViewBinding(final ChangeShopAdressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this text if tv_back is absent; castView throws the same way if
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wancheng, "field 'tvWancheng' and method 'onClick'");
    target.tvWancheng = Utils.castView(view, R.id.tv_wancheng, "field 'tvWancheng'", TextView.class);
    tvWanchengView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap on tv_wancheng reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view is matched as a ClearAllEditText; a view of another type under et_adress makes this
    // throw.
    target.etAdress = Utils.findRequiredViewAsType(source, R.id.et_adress, "field 'etAdress'", ClearAllEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeShopAdressActivity target = this.target;
    // The first call nulls target, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvWancheng = null;
    target.etAdress = null;

    // Detaching drops each listener's captured reference to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvWanchengView.setOnClickListener(null);
    tvWanchengView = null;
  }
}
