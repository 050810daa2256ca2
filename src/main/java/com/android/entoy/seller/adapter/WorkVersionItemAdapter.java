/*
 * Binds version entries into rows that each show a thumbnail, a name and deposit text, and marks
 * one row as selected. convert fills each row's content from its item. onBindViewHolder then runs
 * the base binding and sets the selected or unselected background by comparing the row position
 * with currentIndex. Callers move the selection only through setCurrentIndex, which rebinds every
 * row so that both the old and the new row swap backgrounds.
 */
package com.android.entoy.seller.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.VersionInfoVoListBean;
import com.android.entoy.seller.utils.FormatUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorkVersionItemAdapter extends BaseAdapter<VersionInfoVoListBean> {

    /**
     * Position of the highlighted row; it starts at 0, so the first row is selected before any
     * call.
     */
    private int currentIndex = 0;

    public WorkVersionItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    public WorkVersionItemAdapter(int layoutResId, @Nullable List<VersionInfoVoListBean> data) {
        super(layoutResId, data);
    }

    public WorkVersionItemAdapter(@Nullable List<VersionInfoVoListBean> data) {
        super(R.layout.adapter_work_version_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VersionInfoVoListBean item) {
        super.convert(helper, item);
        ImageView ivPic = helper.getView(R.id.iv_pic);
        // Only the first reference image is loaded, and only when the list is non-null and
        // non-empty; otherwise no load is started for this row.
        if(item.getRefImgInfos() != null && item.getRefImgInfos().size() > 0){
            String url = item.getRefImgInfos().get(0).getUrl();
            Glide.with(mContext).load(url).into(ivPic);
        }
        // A deposit of exactly 0.0 shows the placeholder 待定 after the prefix. Any other value goes
        // through FormatUtil's two-place format, so 12.5 gives "定金:¥" followed by that formatted
        // number.
        helper.setText(R.id.tv_price,"定金:¥"+(item.getDepositPrice()==0.0?"待定":FormatUtil.getDecimalFormat(2).format(item.getDepositPrice())))
                .setText(R.id.tv_name,item.getName());

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The background is chosen here rather than in convert because the raw bind position is
        // compared directly with currentIndex.
        RelativeLayout rl_bg = holder.getView(R.id.rl_bg);
        if(position == currentIndex){
            rl_bg.setBackgroundResource(R.drawable.shape_work_version_sel_bg);
        }else{
            rl_bg.setBackgroundResource(R.drawable.shape_work_version_unsel_bg);
        }
    }

    public void setCurrentIndex(int index){
        this.currentIndex = index;
        // Every row is rebound rather than just two, so that no recycled row keeps a stale
        // selected background.
        notifyDataSetChanged();
    }

    public int getCurrentIndex(){
        return currentIndex;
    }
}
