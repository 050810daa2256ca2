/*
 * Binds logistics trace entries into a timeline list. Each row shows the trace's accept time split
 * across two text views, plus its station text. The row at adapter position 0 gets the selected
 * marker icon and darker text. Every later row gets the unselected icon and lighter text, so the
 * styling depends only on list order, not on anything in the trace itself.
 */
package com.android.entoy.seller.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.Traces;
import com.android.entoy.seller.utils.DynamicTimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//物流详情
public class WuliuDetailListAdapter extends BaseAdapter<Traces> {
    public WuliuDetailListAdapter(int layoutResId, @Nullable List<Traces> data) {
        super(layoutResId, data);
    }

    public WuliuDetailListAdapter(@Nullable List<Traces> data) {
        super(R.layout.adapter_wuliu_detail_list, data);
    }

    public WuliuDetailListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Traces item) {
        super.convert(helper, item);
        ImageView iv_tip = helper.getView(R.id.iv_tip);
        TextView tv_creat_time1 = helper.getView(R.id.tv_creat_time1);
        TextView tv_content = helper.getView(R.id.tv_content);

        // Every bind sets both the icon and the colours in each branch, so a recycled row never
        // keeps the first row's styling.
        if(helper.getAdapterPosition() ==0){
            iv_tip.setImageResource(R.mipmap.ic_wuliu_guiji_sel);
            tv_creat_time1.setTextColor(Color.parseColor("#FF333333"));
            tv_content.setTextColor(Color.parseColor("#FF333333"));
        }else{
            iv_tip.setImageResource(R.mipmap.ic_wuliu_guiji_unsel);
            tv_creat_time1.setTextColor(Color.parseColor("#FF6B6B6B"));
            tv_content.setTextColor(Color.parseColor("#FF6B6B6B"));
        }
        // Both time texts come from the same acceptTime, passed through two DynamicTimeUtils
        // formatters, one per text view.
        helper.setText(R.id.tv_creat_time1, DynamicTimeUtils.getYueri(item.getAcceptTime()))
                .setText(R.id.tv_creat_time2,DynamicTimeUtils.getShifen(item.getAcceptTime()))
                .setText(R.id.tv_content,item.getAcceptStation());
    }
}
