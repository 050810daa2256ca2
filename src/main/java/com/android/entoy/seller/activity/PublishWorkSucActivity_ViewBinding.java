/*
 * Binds the publish-success screen's views to PublishWorkSucActivity fields and sends clicks on
 * the back icon and the publish button to its onViewClicked, which tells the two apart by view id.
 * unbind nulls those fields and removes both listeners, and it throws if called a second time.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class PublishWorkSucActivity_ViewBinding implements Unbinder {
  private PublishWorkSucActivity target;

  /**
   * Stored so unbind can remove this listener after the target's own field has been nulled.
   */
  private View ivBackClickView;

  private View tvPublishProdClickView;

  /**
   * Searches from the window's decor view, so setContentView must run first, as it does in the
   * activity's onCreate before ButterKnife.bind.
   */
  @UiThread
  public PublishWorkSucActivity_ViewBinding(PublishWorkSucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishWorkSucActivity_ViewBinding(final PublishWorkSucActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is of another
    // type. Binding stops at the first such failure.
    target.tvCeshi = Utils.findRequiredViewAsType(source, R.id.tv_ceshi, "field 'tvCeshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debounced click passes the clicked view on, and the activity's switch on its id picks
    // the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIp1 = Utils.findRequiredViewAsType(source, R.id.tv_ip1, "field 'tvIp1'", TextView.class);
    target.tvIp2 = Utils.findRequiredViewAsType(source, R.id.tv_ip2, "field 'tvIp2'", TextView.class);
    target.tvIp3 = Utils.findRequiredViewAsType(source, R.id.tv_ip3, "field 'tvIp3'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvStudioName = Utils.findRequiredViewAsType(source, R.id.tv_studio_name, "field 'tvStudioName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish_prod, "field 'tvPublishProd' and method 'onViewClicked'");
    target.tvPublishProd = Utils.castView(view, R.id.tv_publish_prod, "field 'tvPublishProd'", TextView.class);
    tvPublishProdClickView = view;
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
    PublishWorkSucActivity target = this.target;
    // Clearing target before releasing the fields makes a repeated unbind fail fast with
    // IllegalStateException instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCeshi = null;
    target.ivBack = null;
    target.ivPic = null;
    target.tvTitle = null;
    target.tvIp1 = null;
    target.tvIp2 = null;
    target.tvIp3 = null;
    target.ivLogo = null;
    target.tvStudioName = null;
    target.tvPrice = null;
    target.tvPublishProd = null;

    // Listeners come off through the stored click views because the target's fields are already
    // null at this point.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvPublishProdClickView.setOnClickListener(null);
    tvPublishProdClickView = null;
  }
}
