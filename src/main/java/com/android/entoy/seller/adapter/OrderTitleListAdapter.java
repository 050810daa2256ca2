/*
 * Renders order status tabs, each with a count and a name, and colors the tab at selNum blue while
 * the others use grey tones.
 */
package com.android.entoy.seller.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.OrderCountBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderTitleListAdapter extends BaseAdapter<OrderCountBean> {

    /**
     * Position of the highlighted tab, 0 by default, so the first tab starts highlighted.
     * setSelNum does not refresh, so callers must notify the adapter afterwards.
     */
    private int selNum = 0;

    public OrderTitleListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public OrderTitleListAdapter(int layoutResId, @Nullable List<OrderCountBean> data) {
        super(layoutResId, data);
    }

    public OrderTitleListAdapter(@Nullable List<OrderCountBean> data) {
        super(R.layout.adapter_order_title_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCountBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_count,""+item.getCount())
                .setText(R.id.tv_name,item.getName());
        // Compared with the holder's position, so selNum must be a position in this adapter's
        // list.
        if (selNum==helper.getPosition()){
            helper.setTextColor(R.id.tv_count,Color.parseColor("#277DFA"))
                    .setTextColor(R.id.tv_name,Color.parseColor("#277DFA"));
        }else {
            helper.setTextColor(R.id.tv_count,Color.parseColor("#484848"))
                    .setTextColor(R.id.tv_name,Color.parseColor("#9FA1A8"));
        }
    }

    public int getSelNum() {
        return selNum;
    }

    public void setSelNum(int selNum) {
        this.selNum = selNum;
    }
}
