package com.android.entoy.seller.utils.imutils;

import java.util.Comparator;

import cn.jpush.im.android.api.model.Conversation;

/**
 * Orders the pinned conversations by their extra, which holds the time they were pinned (ms, as
 * text): the last pinned first.
 */
public class SortTopConvList implements Comparator<Conversation> {

    @Override
    public int compare(Conversation o1, Conversation o2) {
        return o2.getExtra().compareTo(o1.getExtra());
    }
}
