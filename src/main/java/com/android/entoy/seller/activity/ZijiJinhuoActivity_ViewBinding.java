/*
 * Connects ZijiJinhuoActivity to its layout. It finds each bound view by id, casts it to the
 * field's type and assigns it. Taps on the picture, the three stage tabs and the publish button go
 * to onViewClicked. Those five views are also kept in private fields so that unbind can remove
 * their listeners after clearing the activity's fields.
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

public class ZijiJinhuoActivity_ViewBinding implements Unbinder {
  private ZijiJinhuoActivity target;

  private View ivPicView;

  private View tvYuliuView;

  private View tvYudingView;

  private View tvXianhuoView;

  private View tvPublishView;

  @UiThread
  public ZijiJinhuoActivity_ViewBinding(ZijiJinhuoActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZijiJinhuoActivity_ViewBinding(final ZijiJinhuoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    ivPicView = view;
    // The debouncing listener forwards a tap to onViewClicked with the tapped view, so the
    // activity's switch can tell the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yuliu, "field 'tvYuliu' and method 'onViewClicked'");
    target.tvYuliu = Utils.castView(view, R.id.tv_yuliu, "field 'tvYuliu'", TextView.class);
    tvYuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuding, "field 'tvYuding' and method 'onViewClicked'");
    target.tvYuding = Utils.castView(view, R.id.tv_yuding, "field 'tvYuding'", TextView.class);
    tvYudingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xianhuo, "field 'tvXianhuo' and method 'onViewClicked'");
    target.tvXianhuo = Utils.castView(view, R.id.tv_xianhuo, "field 'tvXianhuo'", TextView.class);
    tvXianhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list, bottom bar and title counter are only assigned and get no click listener.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZijiJinhuoActivity target = this.target;
    // A second unbind call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.etTitle = null;
    target.tvYuliu = null;
    target.tvYuding = null;
    target.tvXianhuo = null;
    target.recyclerview = null;
    target.tvPublish = null;
    target.llBottom = null;
    target.tvTitleNum = null;

    // Listeners are removed so the views no longer hold a path back to the activity.
    ivPicView.setOnClickListener(null);
    ivPicView = null;
    tvYuliuView.setOnClickListener(null);
    tvYuliuView = null;
    tvYudingView.setOnClickListener(null);
    tvYudingView = null;
    tvXianhuoView.setOnClickListener(null);
    tvXianhuoView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}
