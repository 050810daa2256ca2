/*
 * Binds work items for a selection list. Each row gets a cover image with 4 dp rounded corners and
 * a reference price. Items already linked to a procured product also get a state tag, commission
 * text and a one-click distribution button. Whether getProcureProductId is null picks the branch,
 * and each branch sets the visibility of every optional view because holders are recycled. Taps on
 * the two buttons go to the adapter's item-child click listener rather than being handled here.
 */
package com.android.entoy.seller.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.WorkInfoVo;
import com.android.entoy.seller.utils.FormatUtil;
import com.android.entoy.seller.widget.RoundedCornersTransform;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 查找作品
 */
public class ChoseWorkListAdapter extends BaseAdapter<WorkInfoVo>{

    public ChoseWorkListAdapter(int layoutResId, @Nullable List<WorkInfoVo> data) {
        super(layoutResId, data);
    }

    public ChoseWorkListAdapter(@Nullable List<WorkInfoVo> data) {
        super(R.layout.adapter_chose_work_list, data);
    }

    public ChoseWorkListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkInfoVo item) {
        super.convert(holder, item);

        //四个圆角的
        RoundedCornersTransform transformation = new RoundedCornersTransform(mContext, ConvertUtils.dp2px(4));
        // All four corners are rounded, and the transform is rebuilt on every bind.
        transformation.setNeedCorner(true, true,true,true );


        ImageView iv_pic = holder.getView(R.id.iv_pic);
        TextView tv_state = holder.getView(R.id.tv_state);

        Glide.with(mContext)
                .load(item.getMasterGraph())
                .apply(new RequestOptions().transform(transformation))
                .into(iv_pic);



        // A null reference price shows the placeholder text; the same null check guards the
        // commission amount below.
        holder.setText(R.id.tv_price, item.getReferencePrice() == null ? "待定" : FormatUtil.dou2StrSell(item.getReferencePrice()));

        // setGone(id, false) hides a view with GONE and setGone(id, true) makes it visible, so
        // this branch hides every product-only view.
        if(item.getProcureProductId() == null){
            //没有发布成作品
            holder.setGone(R.id.iv_fenxiao, false);
            holder.setGone(R.id.tv_state, false);
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setGone(R.id.tv_yongjin, false);
            holder.setGone(R.id.tv_yongjinbili, false);
            holder.setGone(R.id.tv_yijianpuhuo, false);

        }else {
            //作品
            holder.setGone(R.id.iv_fenxiao, true);
            // The title gets leading spaces only in this branch, where iv_fenxiao is visible.
            holder.setText(R.id.tv_title, "            " + item.getTitle());
            holder.setGone(R.id.tv_yongjin, true);
            holder.setGone(R.id.tv_yongjinbili, true);
            holder.setGone(R.id.tv_state, true);

            //产品预订状态 (一键铺货)
            if(item.getProdState() != null &&
                    !item.getProdState().equals("INTERCEPTION") && !item.getProdState().equals("SUPPLEMENT") && !item.getProdState().equals("COMPLETE_SUPPLEMENT")){
                holder.setGone(R.id.tv_yijianpuhuo, true);
            }else {
                holder.setGone(R.id.tv_yijianpuhuo, false);
            }

            if(item.getProdState() != null){
                // Each known state sets the tag text, text color and background together; the tag
                // view was made visible above, so only unknown or null states hide it again.
                switch (item.getProdState()) {
                    case "RESERVE": {//预订
                        holder.setText(R.id.tv_state, "#预定");
                        tv_state.setTextColor(Color.parseColor("#FF2580E6"));
                        tv_state.setBackgroundResource(R.drawable.shape_search_prod_list_yuding_bg);
                    }
                    break;
                    case "INTERCEPTION": {//截定
                        holder.setText(R.id.tv_state, "#截定");
                        tv_state.setTextColor(Color.parseColor("#FFFF4192"));
                        tv_state.setBackgroundResource(R.drawable.shape_search_prod_list_jieding_bg);
                    }
                    break;
                    case "SUPPLEMENT": {//补款
                        holder.setText(R.id.tv_state, "#补款");
                        tv_state.setTextColor(Color.parseColor("#FFFFAD76"));
                        tv_state.setBackgroundResource(R.drawable.shape_search_prod_list_bukuan_bg);
                    }
                    break;

                    case "EXIT_GOODS": {//出货
                        holder.setText(R.id.tv_state, "#现货");
                        tv_state.setTextColor(Color.parseColor("#FF0CD5CF"));
                        tv_state.setBackgroundResource(R.drawable.shape_search_prod_list_xianhuo_bg);
                    }
                    break;

                    case "COMPLETE_SUPPLEMENT"://截止补款
                    {
                        holder.setText(R.id.tv_state, "#截止补款");
                        tv_state.setTextColor(Color.parseColor("#FFB37FEB"));
                        tv_state.setBackgroundResource(R.drawable.shape_search_prod_list_jiezhibukuan_bg);
                    }
                    break;

                    case "PENDING_RESERVATION": {//待预订
                        holder.setText(R.id.tv_state, "#预留");
                        tv_state.setTextColor(Color.parseColor("#FFFEAC28"));
                        tv_state.setBackgroundResource(R.drawable.shape_search_prod_list_yuliu_bg);
                    }
                    break;

                    default: {
                        holder.setText(R.id.tv_state, "");
                        holder.setGone(R.id.tv_state, false);
                    }
                }
            }else {
                holder.setGone(R.id.tv_state, false);
            }



            if(item.getProcureBrokerage() == null){
                holder.setText(R.id.tv_yongjin, "佣金: ¥ " +"待定");
                holder.setText(R.id.tv_yongjinbili, "佣金比例:"+"待定");
            }else {
                // Brokerage is a percentage: it is printed with a % sign, and the amount is price
                // × brokerage / 100, so price 200 and brokerage 15 give 30 before dou2StrSell
                // formats it.
                holder.setText(R.id.tv_yongjinbili, "佣金比例:" + FormatUtil.dou2StrSell(item.getProcureBrokerage()) + "%");
                if (item.getReferencePrice() == null) {
                    holder.setText(R.id.tv_yongjin, "佣金: ¥ " + "待定");
                } else {
                    holder.setText(R.id.tv_yongjin, "佣金: ¥ " + FormatUtil.dou2StrSell(item.getReferencePrice() * item.getProcureBrokerage() / 100.0));
                }
            }
        }


        // These are registered on every bind, even for rows where tv_yijianpuhuo is hidden; the
        // adapter's OnItemChildClickListener receives the tapped view, so its id tells the two
        // buttons apart.
        holder.addOnClickListener(R.id.tv_yijianpuhuo);
        holder.addOnClickListener(R.id.tv_zijijinhuo);
    }
}
