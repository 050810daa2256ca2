/*
 * Shows product versions as grid cells, each with a name and the first reference image when one
 * exists. A single selected index, starting at 0, chooses which cell gets the highlighted
 * background.
 */
package com.android.entoy.seller.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.VersionInfoVoListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorkDetailGridAdapter extends BaseAdapter<VersionInfoVoListBean>{
    /**
     * Adapter position of the highlighted cell. The first cell is selected until setSelection is
     * called.
     */
    private int selection = 0;
    public WorkDetailGridAdapter(@Nullable List<VersionInfoVoListBean> list) {
        super(R.layout.adapter_work_detail_grid, list);
    }
    @Override
    protected void convert(BaseViewHolder helper, VersionInfoVoListBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_version,item.getName());
        // The image loads only when the list is non-empty and the first entry has a URL.
        if(item.getRefImgInfos() != null && item.getRefImgInfos().size() > 0){
            if(item.getRefImgInfos().get(0).getUrl() != null){
                Glide.with(mContext).load(item.getRefImgInfos().get(0).getUrl()).into((ImageView) helper.getView(R.id.img_version));
            }
        }
        // Cells whose position equals selection get layout_prod_detail_grid2, and all others get
        // grid1.
        if(helper.getPosition() == selection){
            helper.getView(R.id.layout_version).setBackgroundResource(R.drawable.layout_prod_detail_grid2);
        }else{
            helper.getView(R.id.layout_version).setBackgroundResource(R.drawable.layout_prod_detail_grid1);
        }
    }

    /**
     * Stores the new position and redraws every row, so the old highlight is removed and the new
     * one applied in the same pass.
     */
    public void setSelection(int position) {
        selection = position;
        notifyDataSetChanged();
    }
    public int getSelection(){
        return selection;
    }
}
