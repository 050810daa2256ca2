/*
 * Connects the fields of ChangeStudioJianjieActivity to views in its layout and sends taps on the
 * back and finish labels to its onClick. The one-argument constructor searches the activity's
 * decor view; the two-argument one searches any given root. Each lookup is required, so a missing
 * id fails at bind time with a message naming the field. unbind reverses the binding and can run
 * only once.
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

public class ChangeStudioJianjieActivity_ViewBinding implements Unbinder {
    private ChangeStudioJianjieActivity target;

    private View viewTvBack;
    private View viewTvWancheng;

    @UiThread
    public ChangeStudioJianjieActivity_ViewBinding(ChangeStudioJianjieActivity target) {
        // Delegates with the window's decor view as the search root, so every id in the activity's
        // content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeStudioJianjieActivity_ViewBinding(final ChangeStudioJianjieActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        viewTvBack = view;
        // ButterKnife's debouncing listener collapses rapid repeated taps into one call, so a
        // double tap on finish does not send two updates. Both labels call the same onClick, which
        // tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wancheng, "field 'tvWancheng' and method 'onClick'");
        target.tvWancheng = Utils.castView(view, R.id.tv_wancheng, "field 'tvWancheng'", TextView.class);
        // The raw view is kept so unbind can detach the listener after the typed field has been
        // cleared.
        viewTvWancheng = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The edit fields and counters have no click handler, so they are only looked up and cast.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearAllEditText.class);
        target.tvNameNum = Utils.findRequiredViewAsType(source, R.id.tv_name_num, "field 'tvNameNum'", TextView.class);
        target.etNameHw = Utils.findRequiredViewAsType(source, R.id.et_name_hw, "field 'etNameHw'", ClearAllEditText.class);
        target.tvNameNumHw = Utils.findRequiredViewAsType(source, R.id.tv_name_num_hw, "field 'tvNameNumHw'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeStudioJianjieActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently running again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.tvWancheng = null;
        target.etName = null;
        target.tvNameNum = null;
        target.etNameHw = null;
        target.tvNameNumHw = null;

        // Detaching the listeners drops their references to the activity through the captured
        // target.
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewTvWancheng.setOnClickListener(null);
        viewTvWancheng = null;
    }
}
