/*
 * Shows the picked images in a grid with a trailing add cell. getItemCount and getItemViewType
 * both depend on the list size, so position size() is the add cell whenever one exists.
 * onBindViewHolder loads pictures with Glide by path and gives a click listener only to the add
 * cell.
 */
package com.android.entoy.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.entoy.seller.R;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the picked images of a version, followed by an add cell while fewer than 7 are picked.
 * Tapping the add cell calls onAddPicClick, which opens the picker.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * Both types inflate the same layout; the type decides only how a cell is bound.
     */
    private static final int TYPE_PICTURE = 1, TYPE_ADD = 2;
    /**
     * Once 7 images are picked, no add cell is shown.
     */
    private static final int SELECT_MAX = 7;

    private LayoutInflater mInflater;
    private Context mContext;
    private List<LocalMedia> list = new ArrayList<>();
    private onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mOnAddPicClickListener = listener;
    }

    /**
     * Replaces the list without notifying the adapter, so the grid changes only after a notify
     * call; a null list leaves just the add cell.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<LocalMedia> getList() {
        return list;
    }

    private int size() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemCount() {
        // With 3 picked this gives 4 items, the last being the add cell; with 7 it gives 7.
        return size() < SELECT_MAX ? size() + 1 : size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 7 picked the positions run 0 to 6 and never equal size(), so no cell becomes the
        // add type.
        return position == size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.adapter_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivPic.setImageResource(R.mipmap.ic_selecpic_add);
            holder.ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            // Picture cells drop any listener, so tapping a picture does nothing.
            holder.ivPic.setOnClickListener(null);
            Glide.with(mContext).load(list.get(position).getPath()).into(holder.ivPic);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;

        public ViewHolder(View view) {
            super(view);
            ivPic = view.findViewById(R.id.iv_grid_pic);
        }
    }
}
