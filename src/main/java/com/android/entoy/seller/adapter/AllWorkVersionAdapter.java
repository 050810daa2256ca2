/*
 * Binds version entries into rows that show the first reference image, the deposit and full
 * prices, and the name, and highlights one row as selected. The selected position lives in
 * currentIndex. setCurrentIndex rebinds every row so both the old and the new selection repaint.
 * onBindViewHolder sets the background after the base class has run convert.
 */
package com.android.entoy.seller.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.VersionInfoVoListBean;
import com.android.entoy.seller.utils.FormatUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AllWorkVersionAdapter extends BaseAdapter<VersionInfoVoListBean>{

    /**
     * Position of the highlighted row, compared against the raw adapter position in
     * onBindViewHolder; it starts at the first row.
     */
    private int currentIndex = 0;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        notifyDataSetChanged();
    }

    public AllWorkVersionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public AllWorkVersionAdapter(int layoutResId, @Nullable List<VersionInfoVoListBean> data) {
        super(layoutResId, data);
    }

    public AllWorkVersionAdapter(@Nullable List<VersionInfoVoListBean> data) {
        super(R.layout.adapter_all_work_version, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VersionInfoVoListBean item) {
        super.convert(holder, item);

        ImageView iv_pic = holder.getView(R.id.iv_pic);

        // Only the first reference image is shown; when there are none, the image is cleared.
        if(null != item.getRefImgInfos() && item.getRefImgInfos().size() > 0){
            Glide.with(mContext).load(item.getRefImgInfos().get(0).getUrl()).into(iv_pic);
        }else {
            // A recycled view would otherwise keep the previous item's picture.
            Glide.with(mContext).load((String) null).into(iv_pic);
        }

        // A price of exactly 0 shows the placeholder text instead of a number; any other value is
        // formatted by FormatUtil.getDecimalFormat(2) after the ¥ prefix.
        holder.setText(R.id.tv_dingjin,"定金:¥" +(item.getDepositPrice() == 0 ? "待定" : FormatUtil.getDecimalFormat(2).format(item.getDepositPrice())))
                .setText(R.id.tv_quankuan,"全款:¥" +(item.getOriginalPrice() == 0 ? "待定" : FormatUtil.getDecimalFormat(2).format(item.getOriginalPrice())))
                .setText(R.id.tv_name, item.getName());

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        LinearLayout ll_bg = holder.getView(R.id.ll_bg);

        // Both branches set a background because holders are reused; setting only the selected one
        // would leave stale highlights on rows scrolled back into view.
        if(position == currentIndex){
            ll_bg.setBackgroundResource(R.drawable.shape_work_version_sel_bg);
        }else {
            ll_bg.setBackgroundResource(R.drawable.shape_work_version_unsel_bg);
        }

    }
}
