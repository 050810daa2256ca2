/*
 * Binds an indexed list of studios with single selection: mSelIndex holds the one highlighted
 * adapter position, and -1, the default, means none. Each content row shows the studio name and an
 * image loaded by Glide, and the matching row gets a visible tick and blue text. Title rows reuse
 * the same title layout as the IP index list.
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
import com.android.entoy.seller.bean.WorkRoom;
import com.android.entoy.seller.widget.indexview.IndexableAdapter;
import com.bumptech.glide.Glide;

public class IndexSearchStudioAdapter extends IndexableAdapter<WorkRoom> {


    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Set through setmSelIndex, which does not refresh the adapter, so callers must notify it
     * before rows already on screen change.
     */
    private int mSelIndex = -1;


    public int getmSelIndex() {
        return mSelIndex;
    }

    public void setmSelIndex(int mSelIndex) {
        this.mSelIndex = mSelIndex;
    }

    public IndexSearchStudioAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.adapter_index_ip_title, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.adapter_index_studio_content, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexVH) holder).tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, WorkRoom entity) {
        ContentVH vh = (ContentVH) holder;
        vh.tv_content.setText(entity.getName());
        // The image comes from getSymbol and loads with the context passed to the constructor.
        Glide.with(mContext).load(entity.getSymbol()).into(vh.iv_pic);
        // Both branches set the tick and the color, so a recycled holder never keeps the look of
        // the row it showed before.
        if (holder.getAdapterPosition() == mSelIndex) {
            vh.iv_duihao.setVisibility(View.VISIBLE);
            vh.tv_content.setTextColor(Color.parseColor("#FF277DFA"));
        } else {
            vh.iv_duihao.setVisibility(View.INVISIBLE);
            vh.tv_content.setTextColor(Color.parseColor("#FF353535"));
        }
    }

    /**
     * Content holder with the name text, the selection tick and the studio image.
     */
    private class ContentVH extends RecyclerView.ViewHolder {

        TextView tv_content;
        ImageView iv_duihao,iv_pic;


        public ContentVH(View view) {
            super(view);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            iv_duihao = (ImageView) view.findViewById(R.id.iv_duihao);
            iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
        }
    }

    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv_title);
        }


    }

}
