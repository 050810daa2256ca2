/*
 * Renders a user's keep records as rows with product image, title, user, version, amount, quantity
 * and a colored status label. The status label is hidden when there is no status; otherwise
 * getStateStr fills it in and also sets its color.
 */
package com.android.entoy.seller.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.UserKeepsVo;
import com.android.entoy.seller.utils.FormatUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KeepsListAdapter extends BaseAdapter<UserKeepsVo> {
    public KeepsListAdapter(int layoutResId, @Nullable List<UserKeepsVo> data) {
        super(layoutResId, data);
    }

    public KeepsListAdapter(@Nullable List<UserKeepsVo> data) {
        // The default layout is the order-list row, so that layout must provide every view id used
        // in convert.
        super(R.layout.adapter_order_list, data);
    }

    public KeepsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserKeepsVo item) {
        super.convert(helper, item);
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        Glide.with(mContext).load(item.getProdUrl()).into(iv_pic);

        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_name,item.getUserName())
                .setText(R.id.tv_ver_name,item.getProdVerName())
                .setText(R.id.tv_price,item.getAmount()==null?"待定":FormatUtil.dou2StrSell(item.getAmount()))
                .setText(R.id.tv_num,""+item.getQuantity());

        // setGone with false hides the view and with true shows it; getStateStr is reached only
        // with a non-null status, which its switch needs.
        if (item.getWebStatus()==null){
            helper.setGone(R.id.tv_state,false);
        }else {
            helper.setGone(R.id.tv_state,true);
            helper.setText(R.id.tv_state,getStateStr(helper,item.getWebStatus()));
        }


    }

    /**
     * Maps a keep status code to its display label and, as a side effect, sets the label color on
     * the holder. Only KEEPING and KEEP_SUCC_TO_PAY get red #FD5C62. Every other code, unknown
     * ones included, gets blue #277DFA, and an unknown code yields an empty label.
     */
    private String getStateStr(BaseViewHolder holder, String status) {
        String state;
        switch (status) {
            case "KEEPING":
                state = "待付款";
                holder.setTextColor(R.id.tv_state,Color.parseColor("#FD5C62"));
                break;
            case "KEEP_SUCC":
                state = "预留成功";
                holder.setTextColor(R.id.tv_state,Color.parseColor("#277DFA"));
                break;
            case "KEEP_SUCC_PENGDING_ORDER":
                state = "等待开定";
                holder.setTextColor(R.id.tv_state,Color.parseColor("#277DFA"));
                break;
            case "KEEP_SUCC_TO_PAY":
                state = "待补齐定金";
                holder.setTextColor(R.id.tv_state,Color.parseColor("#FD5C62"));
                break;
            case "KEEP_SUCC_HAD_PAY":
                state = "已补齐定金";
                holder.setTextColor(R.id.tv_state,Color.parseColor("#277DFA"));
                break;
            case "KEEP_SUCC_PENGDING_RECEIPT":
                state = "待收货";
                holder.setTextColor(R.id.tv_state,Color.parseColor("#277DFA"));
                break;
            case "KEEP_SUCC_HAD_RECEIPT":
                state = "已收货";
                holder.setTextColor(R.id.tv_state,Color.parseColor("#277DFA"));
                break;
            case "KEEP_FAIL":
                state = "预留失败";
                holder.setTextColor(R.id.tv_state,Color.parseColor("#277DFA"));
                break;
            default:
                state = "";
                holder.setTextColor(R.id.tv_state,Color.parseColor("#277DFA"));
                break;
        }
        return state;
    }


}
