/*
 * Binds the two choice rows of ChosePersionTypeActivity as RelativeLayouts and routes taps on both
 * to its single onClick, which tells them apart by view id. Lookups are required, so a layout
 * without either id fails at bind time with the field named in the message. Debounced listeners
 * turn rapid repeated taps into one call. That stops one choice from starting SettlePersonActivity
 * twice.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class ChosePersionTypeActivity_ViewBinding implements Unbinder {
    private ChosePersionTypeActivity target;

    private View viewRlFaren;
    private View viewRlGeren;

    @UiThread
    public ChosePersionTypeActivity_ViewBinding(ChosePersionTypeActivity target) {
        // Uses the decor view as the search root so ids anywhere in the activity's content are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChosePersionTypeActivity_ViewBinding(final ChosePersionTypeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_faren, "field 'rlFaren' and method 'onClick'");
        target.rlFaren = Utils.castView(view, R.id.rl_faren, "field 'rlFaren'", RelativeLayout.class);
        // The raw view is stored so unbind can remove its listener after the typed field is
        // cleared.
        viewRlFaren = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_geren, "field 'rlGeren' and method 'onClick'");
        target.rlGeren = Utils.castView(view, R.id.rl_geren, "field 'rlGeren'", RelativeLayout.class);
        viewRlGeren = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChosePersionTypeActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw, which guards against double cleanup.
        this.target = null;

        target.rlFaren = null;
        target.rlGeren = null;

        // Removing the listeners drops the references they hold to the activity.
        viewRlFaren.setOnClickListener(null);
        viewRlFaren = null;
        viewRlGeren.setOnClickListener(null);
        viewRlGeren = null;
    }
}
