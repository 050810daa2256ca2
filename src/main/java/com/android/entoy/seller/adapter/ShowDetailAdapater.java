/*
 * Shows a product's versions as selectable rows, each with its name and first reference image. The
 * row whose position equals selection gets the highlighted background and pink text, and every
 * other row gets the plain style. setSelection stores a new index and rebinds every row, so the
 * old and new rows both redraw.
 */
package com.android.entoy.seller.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.VersionInfoVoListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShowDetailAdapater extends BaseAdapter<VersionInfoVoListBean> {
    /**
     * Starts at 0, so the first version is highlighted. An index outside the list highlights no
     * row.
     */
    private int selection = 0;

    public ShowDetailAdapater(@Nullable List<VersionInfoVoListBean> data) {
        super(R.layout.adapter_show_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VersionInfoVoListBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_version, item.getName());
        // Each version needs at least one reference image, because get(0) on an empty list throws.
        Glide.with(mContext).load(item.getRefImgInfos().get(0).getUrl()).into((ImageView) helper.getView(R.id.img_version));
        if (helper.getPosition() == selection) {
            helper.getView(R.id.layout_version).setBackgroundResource(R.drawable.layout_show_detail_grid1);
            ((TextView) helper.getView(R.id.tv_version)).setTextColor(Color.parseColor("#F85590"));
        } else {
            helper.getView(R.id.layout_version).setBackgroundResource(R.drawable.layout_show_detail_grid2);
            ((TextView) helper.getView(R.id.tv_version)).setTextColor(Color.parseColor("#333333"));
        }
    }

    public void setSelection(int pos) {
        selection = pos;
        // A full rebind is used so the previously highlighted row is also reset to the plain
        // style.
        notifyDataSetChanged();
    }

    public int getSelection() {
        return selection;
    }
}
