/*
 * Binds one InOutVo per row into a fund record line. convert sets the title and time, colours and
 * signs the amount, shows a tag for refunded or early-paid entries, and maps the type code to a
 * label and a background drawable.
 */
package com.android.entoy.seller.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.InOutVo;
import com.android.entoy.seller.utils.DynamicTimeUtils;
import com.android.entoy.seller.utils.FormatUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FundListAdapter extends BaseAdapter<InOutVo> {
    public FundListAdapter(int layoutResId, @Nullable List<InOutVo> data) {
        super(layoutResId, data);
    }

    public FundListAdapter(@Nullable List<InOutVo> data) {
        super(R.layout.adapter_fund_list, data);
    }

    public FundListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InOutVo item) {
        super.convert(helper, item);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_tqsk =helper.getView(R.id.tv_tqsk);
        // The raw getPayAt text written to tv_time here is always overwritten just below by the
        // formatted time.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getPayAt());

        // The creation time is preferred. The pay time is used only when getCreateAt() is null.
        if (item.getCreateAt() != null) {
            helper.setText(R.id.tv_time, DynamicTimeUtils.getYuerishifen(item.getCreateAt()));
        }else{
            helper.setText(R.id.tv_time, DynamicTimeUtils.getYuerishifen(item.getPayAt()));
        }
        // Only a positive amount gets an explicit "+" and the #FFF5A623 colour. Zero and negative
        // amounts are shown in opaque black, and a negative amount keeps the sign the format
        // produces, so -12.5 shows as a negative number with no added "+".
        if (item.getAmount() > 0) {
            tv_price.setTextColor(Color.parseColor("#FFF5A623"));
            tv_price.setText("+" + FormatUtil.getDecimalFormat(2).format(item.getAmount()));
        } else {
            tv_price.setTextColor(Color.parseColor("#FF000000"));
            tv_price.setText(FormatUtil.getDecimalFormat(2).format(item.getAmount()));
        }

        // This visibility is always overwritten by the refund/prepayment block that follows.
        if (item.isPrePayment()){
            tv_tqsk.setVisibility(View.VISIBLE);
        }else{
            tv_tqsk.setVisibility(View.GONE);
        }
        // The refund flag wins over prepayment. An entry that is both refunded and prepaid shows
        // the refund text, and an entry that is neither hides the tag so that a recycled row loses
        // its old tag.
        if (item.isRefundFlag()){
            tv_tqsk.setVisibility(View.VISIBLE);
            tv_tqsk.setText("已退回");
        }else if (item.isPrePayment()){
            tv_tqsk.setVisibility(View.VISIBLE);
            tv_tqsk.setText("提前收款");
        }else{
            tv_tqsk.setVisibility(View.GONE);
        }



        // getType() must be non-null, because a switch on a null String throws
        // NullPointerException. Each known code sets both the label and the background, so a
        // recycled row never keeps the previous row's pairing.
        switch (item.getType()) {
            case "RECHARGE":
                tv_state.setText("充值");
                tv_state.setBackgroundResource(R.drawable.shape_adapter_fund_list_state_tv_bg_blue);
                break;
            case "REFUND":
                tv_state.setText("退款");
                tv_state.setBackgroundResource(R.drawable.shape_adapter_fund_list_state_tv_bg_black);
                break;
            case "SUBSIDY":
                tv_state.setText("补贴");
                tv_state.setBackgroundResource(R.drawable.shape_adapter_fund_list_state_tv_bg_blue);
                break;
            case "WITHDRAW":
                tv_state.setText("提现");
                tv_state.setBackgroundResource(R.drawable.shape_adapter_fund_list_state_tv_bg_yellow);
                break;
            case "BROKERAGE":
                tv_state.setText("佣金");
                tv_state.setBackgroundResource(R.drawable.shape_adapter_fund_list_state_tv_bg_blue);
                break;
            case "INCENTIVE":
                tv_state.setText("奖励");
                tv_state.setBackgroundResource(R.drawable.shape_adapter_fund_list_state_tv_bg_blue);
                break;
            case "SPOT"://现货
                tv_state.setText("现货");
                tv_state.setBackgroundResource(R.drawable.shape_adapter_fund_list_state_tv_bg_blue);
                break;
            case "TAIL"://尾款
                tv_state.setText("尾款");
                tv_state.setBackgroundResource(R.drawable.shape_adapter_fund_list_state_tv_bg_blue);
                break;
            case "DEPOSIT"://定金
                tv_state.setText("定金");
                tv_state.setBackgroundResource(R.drawable.shape_adapter_fund_list_state_tv_bg_blue);
                break;
            case "COST": //费用
                tv_state.setText("费用");
                tv_state.setBackgroundResource(R.drawable.shape_adapter_fund_list_state_tv_bg_black);
                break;
            case "REPAY": //还款
                tv_state.setText("还款");
                tv_state.setBackgroundResource(R.drawable.shape_adapter_fund_list_state_tv_bg_black);
                break;
            // An unrecognised type code gets a fixed fallback label with the blue background.
            default:
                tv_state.setText("未知");
                tv_state.setBackgroundResource(R.drawable.shape_adapter_fund_list_state_tv_bg_blue);
                break;
        }
    }
}
