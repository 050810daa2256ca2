/*
 * Turns a list of IM conversations into rows: getView fills each row's title, a preview of its
 * latest message and its date. Drafts live in one static map shared by every instance, so putDraft
 * works without an adapter and drafts outlive any single adapter. The at-message methods return
 * fixed answers.
 */
package com.android.entoy.seller.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.widget.ConversationListView;
import com.blankj.utilcode.util.TimeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

/**
 * The rows of the conversation list: title, last message and its time. It also keeps the drafts
 * that ChatActivity leaves when it closes, by conversation id.
 */
public class ConversationListAdapter extends android.widget.BaseAdapter {
    /**
     * Keyed by conversation id. A new draft for the same id replaces the old one, and getDraft
     * returns null when an id has none.
     */
    private static final Map<String, String> sDrafts = new HashMap<>();
    private List<Conversation> mDatas;
    private LayoutInflater inflater;

    public ConversationListAdapter(Activity context, List<Conversation> datas, ConversationListView listView) {
        this.inflater = LayoutInflater.from(context);
        // Keeps the given list itself, so changes to it appear once the adapter is told to
        // refresh.
        this.mDatas = datas;
    }

    public static void putDraft(String convId, String draft) {
        sDrafts.put(convId, draft);
    }

    public String getDraft(String convId) {
        return sDrafts.get(convId);
    }

    // @ messages come only in group chats, and this app's IM makes single conversations only.
    public boolean includeAtMsg(Conversation conv) {
        return false;
    }

    public int getAtMsgId(Conversation conv) {
        // Returns 0 to match includeAtMsg, which always reports false.
        return 0;
    }

    public boolean includeAtAllMsg(Conversation conv) {
        return false;
    }

    public int getatAllMsgId(Conversation conv) {
        return 0;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the list order rather than the
        // conversation.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given and inflates a new one only otherwise.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_conv_list, parent, false);
        }
        // The date line formats the conversation's last-message time as MM-dd HH:mm.
        Conversation conv = mDatas.get(position);
        Message latest = conv.getLatestMessage();
        // Stays empty when there is no latest message or its content is neither text nor image.
        String content = "";
        if (latest != null && latest.getContent() instanceof TextContent) {
            content = ((TextContent) latest.getContent()).getText();
        } else if (latest != null && latest.getContent() instanceof ImageContent) {
            content = "[图片]";
        }
        ((TextView) convertView.findViewById(R.id.tv_conv_title)).setText(conv.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_conv_content)).setText(content);
        ((TextView) convertView.findViewById(R.id.tv_conv_date)).setText(TimeUtils.millis2String(conv.getLastMsgDate(), "MM-dd HH:mm"));
        return convertView;
    }
}
