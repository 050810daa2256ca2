/*
 * Binds each ProdVo into a product row using the same price, action and expand rules as the
 * procurement list. The date shown is the shelf time, and the row is decorated according to the
 * logged-in user's type. For STUDIO users the iv_haiwai badge marks international products. For
 * any other user, or when no user is stored, the title carries the ic_fenxiao icon on procured
 * products. The tv_more arrow expands or collapses a bottom panel inside the row, and each bind
 * starts that panel collapsed.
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
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.utils.DynamicTimeUtils;
import com.android.entoy.seller.utils.FormatUtil;
import com.android.entoy.seller.widget.RoundedCornersTransform;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProdListAdapter extends BaseAdapter<ProdVo> {

    public ProdListAdapter(@Nullable List<ProdVo> data) {
        super(R.layout.adapter_prod_list, data);
    }

    /**
     * Lets a caller bind products into another row layout, which must contain every view id used
     * in convert.
     */
    public ProdListAdapter(int layoutResId, @Nullable List<ProdVo> data) {
        super(layoutResId, data);
    }

    /**
     * Starts with no data; rows appear once data is supplied through the base adapter.
     */
    public ProdListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProdVo item) {
        super.convert(helper, item);
        // A new transform is built on every bind and rounds all four corners by 4dp, converted to
        // pixels.
        RoundedCornersTransform mTransformation = new RoundedCornersTransform(mContext, ConvertUtils.dp2px(4));
        mTransformation.setNeedCorner(true, true, true, true);
        // This icon is loaded on every bind but placed on the title only for non-STUDIO users. Its
        // bounds are set so the compound drawable draws at its intrinsic size.
        Drawable drawablefx = mContext.getResources().getDrawable(R.mipmap.ic_fenxiao);
        drawablefx.setBounds(0, 0, drawablefx.getMinimumWidth(), drawablefx.getMinimumHeight());


        ImageView ivPic = (ImageView) helper.getView(R.id.iv_pic);
        TextView tv_more = (TextView) helper.getView(R.id.tv_more);
        TextView tvTitle = helper.getView(R.id.tv_title);
        LinearLayout ll_bottom = (LinearLayout) helper.getView(R.id.ll_bottom);
        View view_bottom = helper.getView(R.id.view_bottom);
        // Expects at least one attachment, because the first attachment's URL is loaded as the
        // cover image.
        Glide.with(mContext).load(item.getAttachments().get(0).getUrl()).apply(new RequestOptions().transform(mTransformation)).into(ivPic);
        // The tv_price text set in this chain is overwritten by the version check below.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, item.getReferencePrice() == null?"待定":FormatUtil.dou2StrSell(item.getReferencePrice()))
                .setText(R.id.tv_time, DynamicTimeUtils.getnianyueri(item.getShelfTime()))
                .setText(R.id.tv_kucun,"库存：" + item.getTotalInventory())
                .setText(R.id.tv_xiaoliang,"销量：" + item.getSalesVolume());
        // User info is checked for null before its type is read, so with no stored user the row
        // takes the non-STUDIO branch.
        if (BaseData.getUserInfo() != null && BaseData.getUserInfo().getUserType().equals("STUDIO")){
            if (item.isInternationalProd()){
                helper.setGone(R.id.iv_haiwai,true);
            }else {
                helper.setGone(R.id.iv_haiwai,false);
            }
        }else {
            // Both branches set the title drawable because a recycled row may still carry the icon
            // from an earlier procured product.
            if (item.getProcureProductId() != null){
                tvTitle.setCompoundDrawables(drawablefx,null,null,null);
            }else {
                tvTitle.setCompoundDrawables(null,null,null,null);
            }
        }
        // With two or more versions the price becomes a range from getPriceStr. Otherwise it is
        // the reference price, or 待定 when that price is null.
        if (item.getVersionInfoVoList() !=null && item.getVersionInfoVoList().size()>1){
            helper.setText(R.id.tv_price,getPriceStr(item));
        }else {
            helper.setText(R.id.tv_price, item.getReferencePrice() == null?"待定":FormatUtil.dou2StrSell(item.getReferencePrice()) );

        }
        // SALEING products start with the state button, ll_xiajia and ll_share visible. The switch
        // gives the button a label for states with a next step and hides the button and share row
        // for every other state.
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
            // A product with a procure product id never shows the state button. tv_more is shown
            // in both branches.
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
        // Taps on these children reach the adapter's item-child click listener and are told apart
        // there by view id.
        helper.addOnClickListener(R.id.tv_change_state)
                .addOnClickListener(R.id.ll_yulan)
                .addOnClickListener(R.id.ll_xiajia)
                .addOnClickListener(R.id.ll_order)
                .addOnClickListener(R.id.ll_share);
        // Collapsing on every bind keeps a recycled row from showing the panel expanded for a
        // different product.
        ll_bottom.setVisibility(View.GONE);
        view_bottom.setVisibility(View.GONE);
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_jiantou_xia);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_more.setCompoundDrawables(null, null, drawable, null);
        // The listener captures this row's views and is replaced on each bind, so it always
        // toggles the product currently shown.
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding shows ll_bottom and view_bottom with an up arrow; collapsing hides
                // both and restores the down arrow.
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
            // min and max start at the reference price, so it is always inside the range. Example:
            // reference 90 with version prices 91 and 90 gives min 90 and max 91, which is shown
            // as a min～max pair.
            if (item.getReferencePrice() == null) return "待定";
            double max = item.getReferencePrice();
            double min = item.getReferencePrice();
            for (ProdVersionInfoVo prodVersion: item.getVersionInfoVoList()){
                // The loop ends at the first version with no original price, so later versions are
                // ignored.
                if (prodVersion.getOriginalPrice() == null) break;
                if (min > prodVersion.getOriginalPrice()) min = prodVersion.getOriginalPrice();
                if (max < prodVersion.getOriginalPrice()) max = prodVersion.getOriginalPrice();
            }
            // Equal bounds show one price, and a single price of 0 shows 待定.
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
