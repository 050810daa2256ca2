/*
 * Shows each version as a grid cell with its name and first reference image, and highlights one
 * cell chosen by position. The selected index starts at 0, so the first cell is highlighted until
 * setSelection is called.
 */
package com.android.entoy.seller.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.VersionInfoVoListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 版本
 */
public class ProdDetailGridAdapter extends BaseAdapter<VersionInfoVoListBean> {

    /**
     * Holds the adapter position of the highlighted cell. It is not range-checked, so a value
     * outside the list highlights no cell.
     */
    private  int selection = 0;
    public ProdDetailGridAdapter(@Nullable List<VersionInfoVoListBean> data) {
        super(R.layout.adapter_prod_detail_grid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VersionInfoVoListBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_version,item.getName());
        // Expects each version to have at least one reference image.
        Glide.with(mContext).load(item.getRefImgInfos().get(0).getUrl()).into((ImageView) helper.getView(R.id.img_version));
        if(helper.getPosition()==selection){
            helper.getView(R.id.layout_version).setBackgroundResource(R.drawable.layout_prod_detail_grid2);
        }else{
            helper.getView(R.id.layout_version).setBackgroundResource(R.drawable.layout_prod_detail_grid1);

        }
    }
    public void setSelection(int pos){
        this.selection = pos;
        // Rebinds every cell, so the previous cell loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }
    public int getSelection(){
        return this.selection;
    }

}
