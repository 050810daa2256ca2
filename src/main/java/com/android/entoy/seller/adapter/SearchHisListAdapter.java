/*
 * Shows each saved search entry's content text in tv_name. Callers can use the default layout or
 * pass their own.
 */
package com.android.entoy.seller.adapter;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.MySearch;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchHisListAdapter extends BaseAdapter<MySearch> {
    public SearchHisListAdapter(int layoutResId, @Nullable List<MySearch> data) {
        super(layoutResId, data);
    }

    public SearchHisListAdapter(@Nullable List<MySearch> data) {
        super(R.layout.adapter_search_his_list, data);
    }

    public SearchHisListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySearch item) {
        super.convert(helper, item);
        // Only the content text is bound, so the layout must contain a tv_name view.
        helper.setText(R.id.tv_name,item.getContent());
    }
}
