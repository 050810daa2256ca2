/*
 * Binds the studio and agent rows of ChoseShopTypeActivity as LinearLayouts and routes taps on
 * both to its onClick, which branches on view id. Lookups are required, so a missing id fails
 * during binding with a message naming the field. Debounced listeners keep a quick double tap from
 * starting the next screen twice. unbind clears the fields, then detaches both listeners, and
 * throws if called again.
 */
package com.android.entoy.seller.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;

public class ChoseShopTypeActivity_ViewBinding implements Unbinder {
    private ChoseShopTypeActivity target;

    private View viewLlGongzuoshi;
    private View viewLlDailishang;

    @UiThread
    public ChoseShopTypeActivity_ViewBinding(ChoseShopTypeActivity target) {
        // Delegates with the window's decor view as root, covering all of the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoseShopTypeActivity_ViewBinding(final ChoseShopTypeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_gongzuoshi, "field 'llGongzuoshi' and method 'onClick'");
        target.llGongzuoshi = Utils.castView(view, R.id.ll_gongzuoshi, "field 'llGongzuoshi'", LinearLayout.class);
        // Kept separately from the typed field so unbind can still reach the view to remove its
        // listener.
        viewLlGongzuoshi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dailishang, "field 'llDailishang' and method 'onClick'");
        target.llDailishang = Utils.castView(view, R.id.ll_dailishang, "field 'llDailishang'", LinearLayout.class);
        viewLlDailishang = view;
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
        ChoseShopTypeActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // After this line any second unbind hits the null check and throws.
        this.target = null;

        target.llGongzuoshi = null;
        target.llDailishang = null;

        // Detaching the listeners ends their hold on the captured activity.
        viewLlGongzuoshi.setOnClickListener(null);
        viewLlGongzuoshi = null;
        viewLlDailishang.setOnClickListener(null);
        viewLlDailishang = null;
    }
}
