/*
 * Binds an indexed list of IP entries and keeps a multi-selection of at most three rows. setSel
 * toggles a position in mSelList and records the entry in mSelMap. onBindContentViewHolder then
 * gives each row whose adapter position is in mSelList a visible tick and blue text. Section
 * titles and content rows use separate holders and layouts.
 */
package com.android.entoy.seller.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.IPInfo;
import com.android.entoy.seller.widget.indexview.IndexableAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class IndexSearchIPAdapter extends IndexableAdapter<IPInfo> {


    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Selected positions in the order they were chosen; index 0 is the oldest and is dropped when
     * a fourth is added.
     */
    private List<Integer> mSelList;
    /**
     * Position-to-entry map kept in insertion order; setSel writes to it before the toggle logic
     * runs.
     */
    private Map<Integer, IPInfo> mSelMap;


    public Map<Integer, IPInfo> getmSelMap() {
        return mSelMap;
    }

    public void setmSelMap(Map<Integer, IPInfo> mSelMap) {
        this.mSelMap = mSelMap;
    }

    public IndexSearchIPAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mSelList = new ArrayList<>();
        mSelMap = new LinkedHashMap<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.adapter_index_ip_title, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.adapter_index_ip_content, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexVH) holder).tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, IPInfo entity) {
        ContentVH vh = (ContentVH) holder;
        vh.tv_content.setText(entity.getName());
        // Resets to the unselected look first, because a recycled holder may still show the tick
        // and color of an earlier row.
        vh.iv_duihao.setVisibility(View.INVISIBLE);
        vh.tv_content.setTextColor(Color.parseColor("#FF353535"));
        if (mSelList.size() > 0) {
            for (Integer pos : mSelList) {
                // Stored values are compared with the holder's adapter position, so setSel must be
                // given positions of the same kind.
                if (holder.getAdapterPosition() == pos.intValue()) {
                    vh.iv_duihao.setVisibility(View.VISIBLE);
                    vh.tv_content.setTextColor(Color.parseColor("#277DFA"));
                }
            }
        }
    }

    /**
     * Toggles a position. If it is already selected, it is removed and the call ends; otherwise it
     * is appended, after the oldest is dropped if three are held. Example: with [2, 5, 7],
     * setSel(9) gives [5, 7, 9] and setSel(5) gives [2, 7].
     */
    public void setSel(Integer position, IPInfo info) {
        mSelMap.put(position, info);
        if (mSelList.size() == 0) {
            mSelList.add(position);//如果选中位置集合就是空的，就证明第一次添加，我们直接添加当前position即可
        } else {
            for (Integer pos : mSelList) {
                if (Objects.equals(pos, position)) {
                    // Passing an Integer picks remove(Object), which deletes by value; returning
                    // at once avoids iterating the changed list.
                    mSelList.remove(pos);//如果有取消选中，就移除取消选中的元素
                    return;
                }
            }
            if (mSelList.size() == 3) {
                // The int literal picks remove(int), which deletes by index, so the oldest
                // selection goes.
                mSelList.remove(0);//如果选中有三个了，说明选中个数达到上限，就将之前第一个移除，重新添加
            }
            mSelList.add(position);//否则就是有一部分重新选中，但是没达到三个，直接添加选中位置即可
        }
    }

    public List<Integer> getSel() {
        return mSelList;
    }

    public class ContentVH extends RecyclerView.ViewHolder {

        public TextView tv_content;
        public ImageView iv_duihao;

        public ContentVH(View itemView){
            super(itemView);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            iv_duihao = (ImageView) itemView.findViewById(R.id.iv_duihao);
        }
    }

    public class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv_title);
        }


    }





}
