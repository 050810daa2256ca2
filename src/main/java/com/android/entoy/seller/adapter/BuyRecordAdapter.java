/*
 * Binds purchase records into adapter_buy_record rows: a time string from DynamicTimeUtils, the
 * product version name, a quantity shown only when it is above one, and the payment amount with a
 * smaller currency sign.
 */
package com.android.entoy.seller.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.BuyRecordModel;
import com.android.entoy.seller.utils.DynamicTimeUtils;
import com.android.entoy.seller.utils.FormatUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BuyRecordAdapter extends BaseAdapter<BuyRecordModel> {
    public BuyRecordAdapter(@Nullable List<BuyRecordModel> data) {
        super(R.layout.adapter_buy_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,BuyRecordModel item) {
        super.convert(helper, item);
        // An empty create time clears the time view.
        if(!TextUtils.isEmpty(item.getCreateAt())){
            helper.setText(R.id.tv_time, DynamicTimeUtils.getTime(item.getCreateAt()));
        }else{
            helper.setText(R.id.tv_time, "");
        }
        helper.setText(R.id.tv_prodVerName,item.getProdVerName());
        // A quantity of 1 or less clears the text, since the holder may still show the previous
        // record's count; a quantity of 3 shows X3.
        if(item.getQuantity()>1){
            TextView tv_prodNum = helper.getView(R.id.tv_prodNum);
            tv_prodNum.setText("X"+item.getQuantity());
        }else{
            TextView tv_prodNum = helper.getView(R.id.tv_prodNum);
            tv_prodNum.setText("");
        }

        TextView tvPrice = helper.getView(R.id.tv_price);
        SpannableString spannableString = new SpannableString("¥ "+ FormatUtil.getDecimalFormat(2).format(item.getPaymentAmount()));
        //区间装换
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
        // The span covers index 0 to 1, which is only the ¥ sign, and shrinks it to 0.6 of the
        // text size while the space and digits stay full size.
        spannableString.setSpan(sizeSpan,0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvPrice.setText(spannableString);

    }
}
