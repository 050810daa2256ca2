/*
 * Shows each saved order search as a row holding only its search text.
 */
package com.android.entoy.seller.adapter;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.MyOrderSearch;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderSearchHisListAdapter extends BaseAdapter<MyOrderSearch> {
    public OrderSearchHisListAdapter(int layoutResId, @Nullable List<MyOrderSearch> data) {
        super(layoutResId, data);
    }

    /**
     * Uses the search-history row layout, which must contain tv_name.
     */
    public OrderSearchHisListAdapter(@Nullable List<MyOrderSearch> data) {
        super(R.layout.adapter_search_his_list, data);
    }

    public OrderSearchHisListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderSearch item) {
        super.convert(helper, item);
        // Only the stored content string is bound; no other view in the row is touched.
        helper.setText(R.id.tv_name,item.getOrdercontent());

    }
}
