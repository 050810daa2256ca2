/*
 * Binds a list of image URL strings to rows, loading each URL with Glide into the row's iv_pic
 * view.
 */
package com.android.entoy.seller.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorkDetaPicItemAdapter extends BaseAdapter<String>{
    public WorkDetaPicItemAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Uses the adapter_work_deta_pic_item layout when the caller passes only the data.
     */
    public WorkDetaPicItemAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_work_deta_pic_item, data);
    }

    public WorkDetaPicItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        super.convert(helper, item);
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // The URL is loaded on every bind, so a recycled row shows the new item's picture rather
        // than the old one.
        Glide.with(mContext).load(item).into(iv_pic);
    }
}
