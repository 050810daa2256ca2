/*
 * Renders order rows: a product image with 4dp rounded corners, a title with an optional leading
 * icon, buyer, version, quantity, price and a colored status label. The signed-in user from
 * BaseData decides the icon before the title. For studio users it depends on the order source and
 * the owning shop; for others it depends on whether the product was procured. getStateStr turns
 * the status code into a label and colors it.
 */
package com.android.entoy.seller.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.OrderVo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.utils.FormatUtil;
import com.android.entoy.seller.widget.RoundedCornersTransform;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderListAdapter extends BaseAdapter<OrderVo> {
    public OrderListAdapter(int layoutResId, @Nullable List<OrderVo> data) {
        super(layoutResId, data);
    }

    public OrderListAdapter(@Nullable List<OrderVo> data) {
        super(R.layout.adapter_order_list, data);
    }

    public OrderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderVo item) {
        super.convert(helper, item);
        // A new transform with all four corners rounded is built for every bound row.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, ConvertUtils.dp2px(4));
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        // Bounds are set by hand because setCompoundDrawables draws each drawable at its own
        // bounds, and empty bounds would take no space.
        Drawable fenxiao = mContext.getResources().getDrawable(R.mipmap.ic_fenxiao);
        fenxiao.setBounds(0, 0, fenxiao.getMinimumWidth(), fenxiao.getMinimumHeight());

        Drawable hwTip = mContext.getResources().getDrawable(R.mipmap.ic_order_hw_tip);
        hwTip.setBounds(0, 0, hwTip.getMinimumWidth(), hwTip.getMinimumHeight());

        ImageView iv_pic = helper.getView(R.id.iv_pic);
        TextView tv_title = helper.getView(R.id.tv_title);
        Glide.with(mContext).load(item.getProdUrl()).apply(new RequestOptions().transform(roundedCornersTransform)).into(iv_pic);

        // For studio users, an order whose source contains INTERNATIONAL gets the hwTip icon.
        // Otherwise an order from a shop other than the user's own gets the fenxiao icon, and an
        // order from their own shop gets none.
        if (BaseData.getUserInfo()!=null&&BaseData.getUserInfo().getUserType().equals("STUDIO")) {
            if (item.getOrderFrom().contains("INTERNATIONAL")){
                tv_title.setCompoundDrawables(hwTip,null,null,null);
            }else {
                if (item.getShopGuid() != BaseData.getUserInfo().getShop().getId()) {
                    tv_title.setCompoundDrawables(fenxiao, null, null, null);
                }else {
                    // Each branch sets the drawables, nulls included, so a recycled row drops any
                    // icon left from the row it showed before.
                    tv_title.setCompoundDrawables(null, null, null, null);
                }
            }
        } else {
            if (item.getProcureProd()) {
                tv_title.setCompoundDrawables(fenxiao, null, null, null);
            }else {
                tv_title.setCompoundDrawables(null, null, null, null);
            }
        }

        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_ver_name, item.getProdVerName())
                .setText(R.id.tv_num, "" + item.getQuantity())
                .setText(R.id.tv_price, item.getTailPrice()==null?"待定": FormatUtil.dou2StrSell(item.getFullAmount()))
                .setText(R.id.tv_state, getStateStr(helper, item.getWebStatus()));
    }

    /**
     * Maps an order status code to its label and sets its color. Red #FD5C62 marks awaiting
     * deposit, spot payment, shipment and refund, orange #FFAF7F marks awaiting the tail payment,
     * and blue #277DFA marks the rest. An unknown code yields an empty label and leaves the
     * current text color unchanged.
     */
    private String getStateStr(BaseViewHolder holder, String status) {
        String state;
        switch (status) {
            case "PENGDING_PAY_TO_DEPOSIT":
                state = "待付定金";
                holder.setTextColor(R.id.tv_state,Color.parseColor("#FD5C62"));
                break;
            case "PENGDING_PAY_TO_NOTICE":
                state = "待通知补款";
                holder.setTextColor(R.id.tv_state,Color.parseColor("#277DFA"));
                break;
            case "PENGDING_PAY_TO_TAIL":
                state = "待补尾款";
                holder.setTextColor(R.id.tv_state,Color.parseColor("#FFAF7F"));
                break;
            case "PENGDING_PAY_SPOT":
                state = "待付现货";
                holder.setTextColor(R.id.tv_state,Color.parseColor("#FD5C62"));
                break;
            case "PENGDING_SHIP":
                state = "待发货";
                holder.setTextColor(R.id.tv_state,Color.parseColor("#FD5C62"));
                break;
            case "PENGDING_COMMENT":
                state = "待评价";
                holder.setTextColor(R.id.tv_state,Color.parseColor("#277DFA"));
                break;
            case "SHIIPED":
                state = "已发货";
                holder.setTextColor(R.id.tv_state,Color.parseColor("#277DFA"));
                break;
            case "DONE":
                state = "已评价";
                holder.setTextColor(R.id.tv_state,Color.parseColor("#277DFA"));
                break;
            case "ABANDONED":
                state = "已放弃";
                holder.setTextColor(R.id.tv_state,Color.parseColor("#277DFA"));
                break;
            case "REFUNDING":
                state = "待退款";
                holder.setTextColor(R.id.tv_state,Color.parseColor("#FD5C62"));
                break;
            case "REFUND_DONE":
                state = "退款成功";
                holder.setTextColor(R.id.tv_state,Color.parseColor("#277DFA"));
                break;
            default:
                state = "";
                break;
        }
        return state;
    }


}
