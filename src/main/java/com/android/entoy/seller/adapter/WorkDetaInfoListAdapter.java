/*
 * Lists info entries as a timeline. Each row shows the entry's date, its content, and a label
 * mapped from the info type. onBindViewHolder runs convert through super, then picks the timeline
 * background. The last row gets the end image and hides the separate view, and every other row
 * gets the first image with that view visible.
 */
package com.android.entoy.seller.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.DynamicBaseInfo;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WorkDetaInfoListAdapter extends BaseAdapter<DynamicBaseInfo> {
    public WorkDetaInfoListAdapter(int layoutResId, @Nullable List<DynamicBaseInfo> data) {
        super(layoutResId, data);
    }

    public WorkDetaInfoListAdapter(@Nullable List<DynamicBaseInfo> data) {
        super(R.layout.adapter_work_deta_info_list, data);
    }

    public WorkDetaInfoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicBaseInfo item) {
        super.convert(helper, item);
        // The time string must match "yyyy-MM-dd HH:mm:ss". It becomes milliseconds and is
        // formatted again in the same default time zone, so only the date part remains.
        String dateToString = new SimpleDateFormat("yyyy-MM-dd").format((new Date(TimeUtils.string2Millis(item.getTime(), "yyyy-MM-dd HH:mm:ss"))));
        helper.setText(R.id.tv_time, dateToString)
                .setText(R.id.tv_title, item.getContent());
        if (item.getInfoType() != null) {
            // INTERCEPTION and any other unmapped type show "未知". A null type clears the text.
            helper.setText(R.id.tv_state, item.getInfoType().equals("PENDING_RESERVATION") ? "等待预定" : item.getInfoType().equals("RESERVE") ? "预定" : item.getInfoType().equals("SUPPLEMENT") ? "补款" : item.getInfoType().equals("EXIT_GOODS") ? "现货" : "未知");
        } else {
            helper.setText(R.id.tv_state, "");
        }

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ImageView iv_bg = holder.getView(R.id.iv_bg);
        View view = holder.getView(R.id.view);
        // Both branches set the image and visibility, so a recycled row does not keep the last-row
        // styling. Rows without iv_bg are left untouched.
        if (position == mData.size() - 1) {
            if (iv_bg != null) {
                iv_bg.setImageResource(R.mipmap.ic_work_deta_xg_end_bg);
                view.setVisibility(View.GONE);
            }
        } else {
            if (iv_bg != null) {
                iv_bg.setImageResource(R.mipmap.ic_work_deta_xg_first_bg);
                view.setVisibility(View.VISIBLE);
            }
        }

    }
}
