/*
 * Renders a product description as a list of blocks, each shown as plain text, as a version-name
 * heading or as an image. Text blocks are compared with the version list passed to setBeans, so
 * that list must be set before any text block is bound.
 */
package com.android.entoy.seller.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.Presentation;
import com.android.entoy.seller.bean.VersionInfoVoListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProdPresentationAdapter extends BaseAdapter<Presentation> {
    private List<VersionInfoVoListBean> beans;

    public void setBeans(List<VersionInfoVoListBean> beans){
        this.beans=beans;
    }

    public ProdPresentationAdapter(@Nullable List<Presentation> data) {
        super(R.layout.adapter_prod_detail_presentation, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, Presentation item) {
        super.convert(helper, item);
        // All three views are hidden first because rows are recycled; exactly one is then made
        // visible for this block.
        helper.getView(R.id.tv_presentation).setVisibility(View.GONE);
        helper.getView(R.id.img_presentation).setVisibility(View.GONE);
        helper.getView(R.id.layout_name).setVisibility(View.GONE);

        if("TXT".equals(item.getContentType())&&!containBean(item.getContent())){
            helper.getView(R.id.tv_presentation).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_presentation,item.getContent());
        }else if("TXT".equals(item.getContentType())&&containBean(item.getContent())){

            helper.getView(R.id.layout_name).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_name,item.getContent());
        }else{

            // Any content type other than TXT is treated as an image URL and loaded with Glide.
            helper.getView(R.id.img_presentation).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getContent()).into((ImageView)helper.getView(R.id.img_presentation));
        }
    }

    /**
     * Returns true only when the text equals a version name exactly, as a case-sensitive
     * whole-string match.
     */
    private boolean containBean(String name){
        for(int i=0;i<beans.size();i++){
            if(name.equals(beans.get(i).getName())){
                return true;
            }
        }
        return false;
    }

}
