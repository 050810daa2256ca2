/*
 * Generic BaseQuickAdapter base bound to BaseViewHolder, passing each constructor straight to the
 * library.
 */
package com.android.entoy.seller.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BaseAdapter<T> extends BaseQuickAdapter<T,BaseViewHolder> {
    public BaseAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseAdapter(@Nullable List<T> data) {
        super(data);
    }

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Does nothing, so subclasses that call super.convert before binding their own views lose
     * nothing.
     */
    @Override
    protected void convert(BaseViewHolder helper, T item) {

    }
}
