/*
 * Binds title entries into tabs and styles one tab as selected. During each bind, convert compares
 * the row's adapter position with mSelIndex. It then shows the indicator view and uses the
 * highlight colour for that tab, and hides the indicator and dims the text for every other tab.
 */
package com.android.entoy.seller.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.WorkVersionTitleBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorkVersionTitleAdapter extends BaseAdapter<WorkVersionTitleBean> {

    /**
     * Index of the selected tab, 0 by default. setmSelIndex does not refresh the list, so callers
     * must notify the adapter before the change shows.
     */
    private int mSelIndex = 0;
    public int getmSelIndex() {
        return mSelIndex;
    }

    public void setmSelIndex(int mSelIndex) {
        this.mSelIndex = mSelIndex;
    }

    public WorkVersionTitleAdapter(int layoutResId) {
        super(layoutResId);
    }

    public WorkVersionTitleAdapter(int layoutResId, @Nullable List<WorkVersionTitleBean> data) {
        super(layoutResId, data);
    }

    public WorkVersionTitleAdapter(@Nullable List<WorkVersionTitleBean> data) {
        super(R.layout.adapter_work_version_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkVersionTitleBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_name,item.getName());
        View view = helper.getView(R.id.view);
        if(mSelIndex == helper.getAdapterPosition()){
            //设置显示
            view.setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_name, Color.parseColor("#FF277DFA"));
        }else{
            // INVISIBLE keeps the indicator's layout space, so tab sizes do not change when the
            // selection moves.
            view.setVisibility(View.INVISIBLE);
            helper.setTextColor(R.id.tv_name, Color.parseColor("#FF9FA1A8"));
        }
    }
}
