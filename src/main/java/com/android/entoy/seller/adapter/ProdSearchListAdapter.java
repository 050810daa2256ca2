/*
 * Binds one product search row: loads the first attachment image with 4dp rounded corners, then
 * fills the title, price, update date, inventory and sales. It picks badges from the logged-in
 * user type, and picks the state label and action button from the sale state and product state.
 * The expandable bottom area is collapsed on every bind and toggled by tv_more's own listener.
 * Clicks on tv_change_state, ll_yulan, ll_xiajia and ll_order are registered as item-child clicks
 * for the adapter's listener. Products with more than one version show a price range built by
 * getPriceStr.
 */
package com.android.entoy.seller.adapter;

import android.graphics.Color;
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

public class ProdSearchListAdapter extends BaseAdapter<ProdVo> {

    public ProdSearchListAdapter(int layoutResId, @Nullable List<ProdVo> data) {
        super(layoutResId, data);
    }

    public ProdSearchListAdapter(@Nullable List<ProdVo> data) {
        super(R.layout.adapter_prod_search_list, data);
    }

    public ProdSearchListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ProdVo item) {
        super.convert(helper, item);
        // Rounds all four corners with a 4dp radius converted to pixels for this device.
        final RoundedCornersTransform transform = new RoundedCornersTransform(mContext, ConvertUtils.dp2px(4));
        transform.setNeedCorner(true, true, true, true);
        // setCompoundDrawables draws nothing without bounds, so each drawable is given its minimum
        // size before use.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_fenxiao);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        final TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_state = helper.getView(R.id.tv_state);
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        final TextView tv_more = helper.getView(R.id.tv_more);
        final LinearLayout ll_bottom = helper.getView(R.id.ll_bottom);
        View view_bottom = helper.getView(R.id.view_bottom);
        // The item must have at least one attachment, because get(0) on an empty list throws.
        Glide.with(mContext).load(item.getAttachments().get(0).getUrl()).apply(new RequestOptions().transform(transform)).into(iv_pic);
        // A null reference price shows the placeholder "待定" instead of a formatted number.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, item.getReferencePrice() == null ? "待定" : FormatUtil.dou2StrSell(item.getReferencePrice()))
                .setText(R.id.tv_time, DynamicTimeUtils.getnianyueri(item.getUpdateTime()))
                .setText(R.id.tv_kucun, "库存：" + item.getTotalInventory())
                .setText(R.id.tv_xiaoliang, "销量：" + item.getSalesVolume());
        // STUDIO users get the iv_haiwai badge only for international products. Any other user, or
        // no user, gets the ic_fenxiao icon left of the title when procureProductId is set. Both
        // branches set the state explicitly, so a recycled row does not keep the previous item's
        // badge.
        if (BaseData.getUserInfo() != null && BaseData.getUserInfo().getUserType().equals("STUDIO")) {
            if (item.isInternationalProd()) {
                helper.setGone(R.id.iv_haiwai, true);
            } else {
                helper.setGone(R.id.iv_haiwai, false);
            }
        } else {
            if (item.getProcureProductId() != null) {
                tv_title.setCompoundDrawables(drawable, null, null, null);
            } else {
                tv_title.setCompoundDrawables(null, null, null, null);
            }
        }
        // Two or more versions replace the price with a range. Zero or one version, or a null
        // list, keeps the single reference price.
        if (item.getVersionInfoVoList() != null && item.getVersionInfoVoList().size() > 1) {
            helper.setText(R.id.tv_price, getPriceStr(item));
        } else {
            helper.setText(R.id.tv_price, item.getReferencePrice() == null ? "待定" : FormatUtil.dou2StrSell(item.getReferencePrice()));
        }
        // getSaleState and getState must be non-null, since equals and a string switch on null
        // throw. In this library setGone(id, true) makes a view visible.
        if (item.getSaleState().equals("SALEING")) {
            helper.setGone(R.id.tv_change_state, true);
            helper.setGone(R.id.ll_xiajia, true);
            helper.setVisible(R.id.tv_state, true);
            // Each known state sets the label text, the next-action text, the text colour and the
            // background. States with no next action hide tv_change_state.
            switch (item.getState()) {
                case "PENDING_RESERVATION":
                    helper.setText(R.id.tv_state, "#预留");
                    helper.setText(R.id.tv_change_state, "开定");
                    tv_state.setTextColor(Color.parseColor("#FFFEAC28"));
                    tv_state.setBackgroundResource(R.drawable.shape_search_prod_list_yuliu_bg);
                    break;
                case "RESERVE":
                    helper.setText(R.id.tv_state, "#预定");
                    helper.setText(R.id.tv_change_state, "截定");
                    tv_state.setTextColor(Color.parseColor("#FF2580E6"));
                    tv_state.setBackgroundResource(R.drawable.shape_search_prod_list_yuding_bg);
                    break;
                case "INTERCEPTION":
                    helper.setText(R.id.tv_state, "#截定");
                    helper.setText(R.id.tv_change_state, "补款");
                    tv_state.setTextColor(Color.parseColor("#FFFF4192"));
                    tv_state.setBackgroundResource(R.drawable.shape_search_prod_list_jieding_bg);
                    break;
                case "SUPPLEMENT":
                    helper.setText(R.id.tv_state, "#补款");
                    helper.setText(R.id.tv_change_state, "结束");
                    tv_state.setTextColor(Color.parseColor("#FFFFAD76"));
                    tv_state.setBackgroundResource(R.drawable.shape_search_prod_list_bukuan_bg);
                    break;
                case "EXIT_GOODS":
                    helper.setText(R.id.tv_state, "#现货");
                    helper.setGone(R.id.tv_change_state, false);
                    tv_state.setTextColor(Color.parseColor("#FF0CD5CF"));
                    tv_state.setBackgroundResource(R.drawable.shape_search_prod_list_xianhuo_bg);
                    break;
                case "COMPLETE_SUPPLEMENT":
                    helper.setText(R.id.tv_state, "#截止补款");
                    helper.setGone(R.id.tv_change_state, false);
                    tv_state.setTextColor(Color.parseColor("#FFB37FEB"));
                    tv_state.setBackgroundResource(R.drawable.shape_search_prod_list_jiezhibukuan_bg);
                    break;
                // An unmapped state clears the label and hides the action button.
                default:
                    helper.setText(R.id.tv_state, "");
                    helper.setGone(R.id.tv_change_state, false);
                    break;
            }
            // Procured products never show the change-state button, whatever the switch chose.
            // tv_more is shown in both branches.
            if (item.getProcureProductId() != null) {
                helper.setGone(R.id.tv_change_state, false);
                helper.setGone(R.id.tv_more, true);
            } else {
                helper.setGone(R.id.tv_more, true);
            }
        } else if (item.getSaleState().equals("WAREHOUSE")) {
            helper.setGone(R.id.tv_change_state, true);
            helper.setText(R.id.tv_change_state, "上架");
            helper.setGone(R.id.tv_more, true);
            helper.setGone(R.id.ll_xiajia, false);
            helper.setVisible(R.id.tv_state, false);
        }
        helper.addOnClickListener(R.id.tv_change_state).addOnClickListener(R.id.ll_yulan).addOnClickListener(R.id.ll_xiajia)
                .addOnClickListener(R.id.ll_order);
        // Rows are recycled, so each bind collapses the bottom area and resets the arrow to point
        // down, whatever the previous item left.
        ll_bottom.setVisibility(View.GONE);
        view_bottom.setVisibility(View.GONE);
        Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.ic_jiantou_xia);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        tv_more.setCompoundDrawables(null, null, drawable2, null);
        // The expanded state lives only in the views, so a rebind collapses the row again. GONE
        // switches to VISIBLE with the up arrow, and VISIBLE switches back with the down arrow.
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_bottom.getVisibility() == View.GONE) {
                    ll_bottom.setVisibility(View.VISIBLE);
                    view_bottom.setVisibility(View.VISIBLE);
                    Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.ic_jiantou_shang);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tv_more.setCompoundDrawables(null, null, drawable1, null);
                } else if (ll_bottom.getVisibility() == View.VISIBLE) {
                    ll_bottom.setVisibility(View.GONE);
                    view_bottom.setVisibility(View.GONE);
                    Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.ic_jiantou_xia);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    tv_more.setCompoundDrawables(null, null, drawable2, null);
                }
            }
        });
    }

    // Price range over the versions, stopping at the first version without a price
    private String getPriceStr(ProdVo item) {
        // Without a reference price the versions are not examined at all.
        if (item.getReferencePrice() == null) {
            return "待定";
        }
        // Both bounds start at the reference price, so the range always includes it.
        double maxPrice = item.getReferencePrice(), minPrice = item.getReferencePrice();
        for (ProdVersionInfoVo vo : item.getVersionInfoVoList()) {
            // The loop stops at the first version with no price, so later versions are ignored.
            // Example: reference 100 with versions 80, null, 50 gives min 80 and max 100, and
            // "80～100" after formatting.
            if (vo.getOriginalPrice() == null) break;
            if (minPrice > vo.getOriginalPrice()) {
                minPrice = vo.getOriginalPrice();
            }
            if (maxPrice < vo.getOriginalPrice()) {
                maxPrice = vo.getOriginalPrice();
            }
        }
        // Equal bounds collapse to one price. A value of 0 shows "待定", for example a reference
        // price of 0 with all versions at 0.
        if (maxPrice == minPrice) {
            if (maxPrice == 0) return "待定";
            return FormatUtil.dou2StrSell(minPrice);
        }
        return FormatUtil.dou2StrSell(minPrice) + "～" + FormatUtil.dou2StrSell(maxPrice);
    }
}
