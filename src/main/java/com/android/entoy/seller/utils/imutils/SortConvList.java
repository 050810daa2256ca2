package com.android.entoy.seller.utils.imutils;

import java.util.Comparator;

import cn.jpush.im.android.api.model.Conversation;

/**
 * Orders the conversation list: the latest message first.
 */
public class SortConvList implements Comparator<Conversation> {

    @Override
    public int compare(Conversation o1, Conversation o2) {
        return Long.compare(o2.getLastMsgDate(), o1.getLastMsgDate());
    }
}
