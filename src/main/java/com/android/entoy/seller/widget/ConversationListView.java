package com.android.entoy.seller.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.entoy.seller.R;
import com.android.entoy.seller.adapter.ConversationListAdapter;

/**
 * The message tab's list of conversations. Its one header (list position 0) holds the tip shown
 * when there is no conversation.
 */
public class ConversationListView extends ListView {
    private final TextView mNullConvTip;

    public ConversationListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout header = new FrameLayout(context);
        mNullConvTip = new TextView(context);
        mNullConvTip.setText("暂无消息");
        mNullConvTip.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
        mNullConvTip.setGravity(Gravity.CENTER);
        mNullConvTip.setPadding(0, 120, 0, 120);
        header.addView(mNullConvTip, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addHeaderView(header, null, false);
    }

    /** True when there are conversations: the tip is then hidden. */
    public void setNullConversation(boolean haveConv) {
        mNullConvTip.setVisibility(haveConv ? GONE : VISIBLE);
    }

    public void setConvListAdapter(ConversationListAdapter adapter) {
        setAdapter(adapter);
    }
}
