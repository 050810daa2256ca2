/*
 * Binds each ProdVo into one row of the adapter_prod_list layout. The row shows a rounded-corner
 * cover image, the title, a price, the update date, inventory and sales lines, and action controls
 * whose visibility and label depend on the product's sale state and state. When the product has
 * more than one version, the price comes from getPriceStr as a min～max range; otherwise it is a
 * single value. Clicks on the action controls go out through the base adapter's child-click
 * registration. tv_more toggles a collapsible bottom panel inside the row, and each bind resets
 * that panel to collapsed.
 */
package com.android.entoy.seller.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.ProdVersionInfoVo;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.utils.DynamicTimeUtils;
import com.android.entoy.seller.utils.FormatUtil;
import com.android.entoy.seller.widget.RoundedCornersTransform;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProcureListAdapter extends BaseAdapter<ProdVo> {

    public ProcureListAdapter(@Nullable List<ProdVo> data) {
        super(R.layout.adapter_prod_list, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ProdVo item) {
        super.convert(helper, item);
        // A new transform is built on every bind and rounds all four corners by 4dp, converted to
        // pixels for the device density.
        RoundedCornersTransform mTransformation = new RoundedCornersTransform(mContext, ConvertUtils.dp2px(4));
        mTransformation.setNeedCorner(true, true, true, true);
        // Both branches are needed because the row view may be recycled from another product:
        // iv_hw_tip is shown only for international products and is GONE otherwise.
        if (item.isInternationalProd()){
            helper.setGone(R.id.iv_hw_tip,true);
        }else {
            helper.setGone(R.id.iv_hw_tip,false);
        }
        ImageView ivPic = (ImageView) helper.getView(R.id.iv_pic);
        TextView tv_more = (TextView) helper.getView(R.id.tv_more);
        TextView tvTitle = helper.getView(R.id.tv_title);
        LinearLayout ll_bottom = (LinearLayout) helper.getView(R.id.ll_bottom);
        View view_bottom = helper.getView(R.id.view_bottom);
        // Expects at least one attachment, because the first attachment's URL is loaded as the
        // cover image through the rounded-corner transform.
        Glide.with(mContext).load(item.getAttachments().get(0).getUrl()).apply(new RequestOptions().transform(mTransformation)).into(ivPic);
        // The tv_price text set in this chain is overwritten by the version check below, so the
        // displayed price comes from that branch.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, item.getReferencePrice() == null?"待定":FormatUtil.dou2StrSell(item.getReferencePrice()))
                .setText(R.id.tv_time, DynamicTimeUtils.getnianyueri(item.getUpdateTime()))
                .setText(R.id.tv_kucun,"库存：" + item.getTotalInventory())
                .setText(R.id.tv_xiaoliang,"销量：" + item.getSalesVolume());
        // With two or more versions the price becomes a range from getPriceStr. A null version
        // list or a single version falls back to the reference price, or to 待定 when that price is
        // null.
        if (item.getVersionInfoVoList() !=null && item.getVersionInfoVoList().size()>1){
            helper.setText(R.id.tv_price,getPriceStr(item));
        }else {
            helper.setText(R.id.tv_price, item.getReferencePrice() == null?"待定":FormatUtil.dou2StrSell(item.getReferencePrice()) );

        }
        // For SALEING products the state button, ll_xiajia and ll_share start visible. The switch
        // then relabels the button for states that have a next step, and hides the button and
        // share row for COMPLETE_SUPPLEMENT, EXIT_GOODS or any other state.
        if ( item.getSaleState().equals("SALEING")){
            helper.setGone(R.id.tv_change_state,true);
            helper.setGone(R.id.ll_xiajia,true);
            helper.setGone(R.id.ll_share,true);
            switch (item.getState()) {

                case "PENDING_RESERVATION"://待开定
                    helper.setText(R.id.tv_change_state,"开定");
                    break;
                case "RESERVE":
                    helper.setText(R.id.tv_change_state,"截定");
                    break;
                case "INTERCEPTION": //截定
                    helper.setText(R.id.tv_change_state,"补款");
                    break;
                case "SUPPLEMENT":
                    helper.setText(R.id.tv_change_state,"结束");
                    break;
                case "COMPLETE_SUPPLEMENT"://完成补款
                case "EXIT_GOODS":
                    helper.setGone(R.id.tv_change_state,false);
                    helper.setGone(R.id.ll_share,false);
                    break;
                default:
                    helper.setGone(R.id.tv_change_state,false);
                    helper.setGone(R.id.ll_share,false);
                    break;
            }
            // A product with a procure product id never shows the state button, whatever the
            // switch set. tv_more is shown in both branches.
            if (item.getProcureProductId() != null){
                helper.setGone(R.id.tv_change_state,false);
                helper.setGone(R.id.tv_more,true);
            }else {
                helper.setGone(R.id.tv_more,true);
            }
        }else if (item.getSaleState().equals("WAREHOUSE")){
            helper.setGone(R.id.tv_change_state,true);
            helper.setText(R.id.tv_change_state,"上架");
            helper.setGone(R.id.tv_more,true);
            helper.setGone(R.id.ll_xiajia,false);
            helper.setGone(R.id.ll_share,false);
        }
        // Taps on these children reach the adapter's item-child click listener, where the host
        // screen tells them apart by view id.
        helper.addOnClickListener(R.id.tv_change_state)
                .addOnClickListener(R.id.ll_yulan)
                .addOnClickListener(R.id.ll_xiajia)
                .addOnClickListener(R.id.ll_order)
                .addOnClickListener(R.id.ll_share);
        // The panel is collapsed on every bind so an expanded panel from a recycled row does not
        // carry over to a different product. The down arrow is set to match.
        ll_bottom.setVisibility(View.GONE);
        view_bottom.setVisibility(View.GONE);
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_jiantou_xia);
        // Compound drawables draw only with explicit bounds; using the drawable's minimum size
        // draws it at its intrinsic size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_more.setCompoundDrawables(null, null, drawable, null);
        // The listener captures this row's views and is replaced on each bind, so it always acts
        // on the product currently shown.
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between collapsed with a down arrow and expanded with an up arrow,
                // keeping view_bottom in step with ll_bottom.
                if (ll_bottom.getVisibility() == View.GONE){
                    ll_bottom.setVisibility(View.VISIBLE);
                    view_bottom.setVisibility(View.VISIBLE);
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_jiantou_shang);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_more.setCompoundDrawables(null, null, drawable, null);
                }else if (ll_bottom.getVisibility() == View.VISIBLE){
                    ll_bottom.setVisibility(View.GONE);
                    view_bottom.setVisibility(View.GONE);
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_jiantou_xia);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_more.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }
            /**
         * 获取商品价格，有多个版本显示：90.00～91.00
         */
        private String getPriceStr(ProdVo item){
            // min and max both start at the reference price, so the range always includes it.
            // Example: reference 90 with versions priced 90 and 91 gives min 90 and max 91, which
            // returns a min～max string like the one in the Javadoc.
            if (item.getReferencePrice() == null) return "待定";
            double max = item.getReferencePrice();
            double min = item.getReferencePrice();
            for (ProdVersionInfoVo prodVersion: item.getVersionInfoVoList()){
                // The scan stops at the first version without an original price, so versions after
                // it are not counted.
                if (prodVersion.getOriginalPrice() == null) break;
                if (min > prodVersion.getOriginalPrice()) min = prodVersion.getOriginalPrice();
                if (max < prodVersion.getOriginalPrice()) max = prodVersion.getOriginalPrice();
            }
            // When every counted price is equal, a single price is shown; a single price of 0
            // shows 待定 instead.
            if (max==min){
                if (max == 0) {
                    return "待定";
                }else {
                    return FormatUtil.dou2StrSell(min);
                }
            }else {
                return FormatUtil.dou2StrSell(min)+ "～"+ FormatUtil.dou2StrSell(max);
            }

        }

}
