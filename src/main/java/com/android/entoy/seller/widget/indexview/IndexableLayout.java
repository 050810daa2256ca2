package com.android.entoy.seller.widget.indexview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A list grouped by index letter: a title row before each group, a letter bar on the right that
 * jumps to a group, and (setOverlayStyle_Center) the chosen letter shown large in the middle.
 * An entity's letter is the first letter of its getName() (A-Z); anything else goes under "#".
 */
public class IndexableLayout extends FrameLayout {
    private static final int TYPE_TITLE = 1, TYPE_CONTENT = 2;

    private final RecyclerView mRecyclerView;
    private final LinearLayout mIndexBar;
    private TextView mOverlay;
    private IndexableAdapter mAdapter;
    private final RealAdapter mRealAdapter = new RealAdapter();
    /** One entry per row: the title of a group (index -1) or the position of an entity in the data. */
    private final List<String> mRowTitles = new ArrayList<>();
    private final List<Integer> mRowIndexes = new ArrayList<>();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndexBar = new LinearLayout(context);
        mIndexBar.setOrientation(LinearLayout.VERTICAL);
        addView(mIndexBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.RIGHT | Gravity.CENTER_VERTICAL));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public <T> void setAdapter(IndexableAdapter<T> adapter) {
        mAdapter = adapter;
        adapter.setObserver(new Runnable() {
            @Override
            public void run() {
                regroup();
            }
        });
        mRecyclerView.setAdapter(mRealAdapter);
        regroup();
    }

    /**
     * Shows the letter picked on the index bar in a square in the middle of the list.
     */
    public void setOverlayStyle_Center() {
        if (mOverlay != null) {
            return;
        }
        mOverlay = new TextView(getContext());
        mOverlay.setGravity(Gravity.CENTER);
        mOverlay.setTextColor(Color.WHITE);
        mOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x99000000);
        bg.setCornerRadius(dp(8));
        mOverlay.setBackground(bg);
        mOverlay.setVisibility(View.GONE);
        addView(mOverlay, new LayoutParams(dp(64), dp(64), Gravity.CENTER));
    }

    private void regroup() {
        mRowTitles.clear();
        mRowIndexes.clear();
        List datas = mAdapter == null ? null : mAdapter.getItems();
        if (datas != null) {
            // Letters in order, "#" last.
            TreeMap<String, List<Integer>> groups = new TreeMap<>((a, b) -> a.equals(b) ? 0 : a.equals("#") ? 1 : b.equals("#") ? -1 : a.compareTo(b));
            for (int i = 0; i < datas.size(); i++) {
                String letter = indexOf(datas.get(i));
                if (groups.get(letter) == null) {
                    groups.put(letter, new ArrayList<>());
                }
                groups.get(letter).add(i);
            }
            for (Map.Entry<String, List<Integer>> group : groups.entrySet()) {
                mRowTitles.add(group.getKey());
                mRowIndexes.add(-1);
                for (Integer index : group.getValue()) {
                    mRowTitles.add(group.getKey());
                    mRowIndexes.add(index);
                }
            }
        }
        mRealAdapter.notifyDataSetChanged();
        buildIndexBar();
    }

    private void buildIndexBar() {
        mIndexBar.removeAllViews();
        for (int row = 0; row < mRowIndexes.size(); row++) {
            if (mRowIndexes.get(row) != -1) {
                continue;
            }
            final int position = row;
            final String letter = mRowTitles.get(row);
            TextView tv = new TextView(getContext());
            tv.setText(letter);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tv.setTextColor(Color.parseColor("#FF9FA1A8"));
            tv.setPadding(dp(8), dp(2), dp(8), dp(2));
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        mRecyclerView.scrollToPosition(position);
                    }
                    if (mOverlay != null) {
                        mOverlay.setText(letter);
                        mOverlay.setVisibility(View.VISIBLE);
                        removeCallbacks(hideOverlay);
                        postDelayed(hideOverlay, 800);
                    }
                }
            });
            mIndexBar.addView(tv);
        }
    }

    private final Runnable hideOverlay = new Runnable() {
        @Override
        public void run() {
            mOverlay.setVisibility(View.GONE);
        }
    };

    private static String indexOf(Object entity) {
        try {
            Method getName = entity.getClass().getMethod("getName");
            Object name = getName.invoke(entity);
            if (name != null && name.toString().length() > 0) {
                char c = Character.toUpperCase(name.toString().charAt(0));
                if (c >= 'A' && c <= 'Z') {
                    return String.valueOf(c);
                }
            }
        } catch (Exception e) {
        }
        return "#";
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private class RealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return mRowIndexes.size();
        }

        @Override
        public int getItemViewType(int position) {
            return mRowIndexes.get(position) == -1 ? TYPE_TITLE : TYPE_CONTENT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return mAdapter.onCreateTitleViewHolder(parent);
            }
            final RecyclerView.ViewHolder holder = mAdapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    IndexableAdapter.OnItemContentClickListener listener = mAdapter.getOnItemContentClickListener();
                    if (position == RecyclerView.NO_POSITION || listener == null) {
                        return;
                    }
                    int index = mRowIndexes.get(position);
                    listener.onItemClick(v, index, position, mAdapter.getItems().get(index));
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (mRowIndexes.get(position) == -1) {
                mAdapter.onBindTitleViewHolder(holder, mRowTitles.get(position));
            } else {
                mAdapter.onBindContentViewHolder(holder, mAdapter.getItems().get(mRowIndexes.get(position)));
            }
        }
    }
}
