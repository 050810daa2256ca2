/*
 * Renders push-notification rows for orders, decoding each log's JSON extra data with Gson to get
 * the buyer name, product image, action and product name. The content line joins the action,
 * colored blue, with the plain product name. Taps on the detail link go to the adapter's
 * child-click listener.
 */
package com.android.entoy.seller.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.PushLog;
import com.android.entoy.seller.bean.PushLogExtraData;
import com.android.entoy.seller.utils.GsonUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderNotificationListAdapter extends BaseAdapter<PushLog> {

    public OrderNotificationListAdapter(int layoutResId, @Nullable List<PushLog> data) {
        super(layoutResId, data);
    }

    public OrderNotificationListAdapter(@Nullable List<PushLog> data) {
        super(R.layout.adapter_order_notification, data);
    }

    public OrderNotificationListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PushLog item) {
        super.convert(helper, item);
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // Parsed anew on every bind; nothing is cached between rows.
        PushLogExtraData data = GsonUtil.gson.fromJson(item.getExtraData(), PushLogExtraData.class);
        helper.setText(R.id.tv_buyer_name, data.getUserName())
                .setText(R.id.tv_time,item.getCreateAt());
        Glide.with(mContext).load(data.getProdImage()).into(iv_pic);
        SpannableStringBuilder sb1 = new SpannableStringBuilder(data.getAction());

        SpannableStringBuilder sb2 = new SpannableStringBuilder(data.getProdName());

        ForegroundColorSpan colorSpan;
        colorSpan = new ForegroundColorSpan(Color.parseColor("#277DFA"));

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text appended at the end, so
        // the product name added next stays uncolored.
        sb1.setSpan(colorSpan, 0, sb1.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sb1.append(sb2);
        helper.setText(R.id.tv_content, sb1).setText(R.id.tv_title,item.getTitle());
        // Registers the detail view for child clicks; whoever sets the adapter's child-click
        // listener handles them.
        helper.addOnClickListener(R.id.tv_to_detail);
    }


}
