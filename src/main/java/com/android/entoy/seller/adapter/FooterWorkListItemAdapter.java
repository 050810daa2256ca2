/*
 * Binds one WorksBaseInfo per row into a card showing the title, the sales count with a fixed
 * suffix, a price whose currency prefix is drawn at a smaller size, and the title image loaded
 * with Glide.
 */
package com.android.entoy.seller.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.entoy.seller.MyApplication;
import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.WorksBaseInfo;
import com.android.entoy.seller.utils.FormatUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FooterWorkListItemAdapter extends BaseAdapter<WorksBaseInfo> {
    public FooterWorkListItemAdapter(int layoutResId, @Nullable List<WorksBaseInfo> data) {
        super(layoutResId, data);
    }

    public FooterWorkListItemAdapter(@Nullable List<WorksBaseInfo> data) {
        super(R.layout.adapter_footer_work_list_item, data);
    }

    public FooterWorkListItemAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, WorksBaseInfo item) {
        super.convert(helper, item);
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // The AbsoluteSizeSpan of 10 (dip, because the second argument is true) covers only the
        // currency prefix. SPAN_EXCLUSIVE_EXCLUSIVE keeps the appended value from inheriting it,
        // so the number stays at the TextView's own size.
        SpannableStringBuilder builder = new SpannableStringBuilder( "¥ ");
        // A reference price of exactly 0 shows fixed placeholder text instead of a formatted
        // number.
        SpannableStringBuilder value1 = new SpannableStringBuilder( item.getReferencePrice() ==0? "待定":FormatUtil.getDecimalFormat(2).format(item.getReferencePrice()));
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(10, true);
        builder.setSpan(span1, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(value1);

        helper
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_buy_num, item.getSales()+"人已付款")
                .setText(R.id.tv_price, builder)
                ;
        // The image request uses the shared options2 from MyApplication and targets this row's
        // ImageView. Glide replaces any earlier load into that view when rows are recycled.
        Glide.with(mContext).load(item.getTitleImage()).apply(MyApplication.getInstance().options2).into(iv_pic);
    }
}
