/*
 * Binds the shop info screen's views to ShopInfoActivity fields and sends clicks on the picture
 * row and the name row to its onViewClicked handler. The constructor looks up each view by id in
 * the source view, and each lookup fails if the view is absent or of the wrong type. It keeps the
 * two clickable row views so that unbind can detach their listeners later. unbind clears the
 * activity fields and listeners, and a second call throws.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  private ShopInfoActivity target;

  private View viewLlPic;

  private View viewLlName;

  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    // With no explicit source, views are searched in the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pic, "field 'llPic' and method 'onViewClicked'");
    target.llPic = Utils.castView(view, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    viewLlPic = view;
    // Both rows forward the tapped view to the same onViewClicked, so that handler receives clicks
    // from either row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    viewLlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoActivity target = this.target;
    // Clearing target first marks the binding as released, so a repeated call fails here instead
    // of touching views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.llPic = null;
    target.tvShopName = null;
    target.llName = null;

    viewLlPic.setOnClickListener(null);
    viewLlPic = null;
    viewLlName.setOnClickListener(null);
    viewLlName = null;
  }
}
