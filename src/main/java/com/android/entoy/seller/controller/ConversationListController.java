/*
 * Loads recent JMessage conversations, sorts them, drops feedback and chatroom entries, moves
 * conversations with a non-empty extra field to the top in their own sort order, and hands the
 * list to a ConversationListAdapter set on the list view. The same mDatas list then drives clicks,
 * which open ChatActivity with the chosen conversation's target, title and saved draft. All
 * loading happens once, from the constructor.
 */
package com.android.entoy.seller.controller;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.android.entoy.seller.MyApplication;
import com.android.entoy.seller.activity.ChatActivity;
import com.android.entoy.seller.adapter.ConversationListAdapter;
import com.android.entoy.seller.fragment.MainMessageFragment;
import com.android.entoy.seller.utils.imutils.SortConvList;
import com.android.entoy.seller.utils.imutils.SortTopConvList;
import com.android.entoy.seller.widget.ConversationListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationListController implements View.OnClickListener,
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	private ConversationListView mConvListView;
	private MainMessageFragment mContext;
	private ConversationListAdapter mListAdapter;
	private Dialog mDialog;
	private int mWidth;
	private List<Conversation> mDatas = new ArrayList<Conversation>();

	public ConversationListController(ConversationListView mConvListView,
			MainMessageFragment mContext, int width) {
		super();
		this.mConvListView = mConvListView;
		this.mContext = mContext;
		this.mWidth = width;
		initConvListAdapter();
	}

	/**
	 * Scratch lists for the partition in initConvListAdapter. As instance initializers they are
	 * assigned before the constructor body runs, so they are non-null when it calls
	 * initConvListAdapter.
	 */
	List<Conversation> topConv = new ArrayList<Conversation>();
	List<Conversation> forCurrent = new ArrayList<Conversation>();
	List<Conversation> delFeedBack = new ArrayList<Conversation>();

	/**为ConversationListView设置adapter
	 * 
	 */
	private void initConvListAdapter() {
		forCurrent.clear();
		topConv.clear();
		delFeedBack.clear();
		// 从极光获取最近会话列表
		mDatas = JMessageClient.getConversationList();
		if (mDatas != null && mDatas.size() > 0) {
			mConvListView.setNullConversation(true);
			// 对最近会话列表进行排序
			SortConvList sort = new SortConvList();
			// Sorting first matters: removeAll keeps the relative order of what remains, so
			// unpinned conversations stay in SortConvList order.
			Collections.sort(mDatas, sort);
			// 过滤出需要置顶的回话
			for (Conversation mConversation : mDatas) {
				// 意见反馈的id，不需要显示
				if (mConversation.getTargetId().equals("feedback_Android")
						|| mConversation.getType().equals(
								ConversationType.chatroom)) {
					delFeedBack.add(mConversation);
				}
				// 如果extra字段中有数据，说明需要置顶
				if (!TextUtils.isEmpty(mConversation.getExtra())) {
					forCurrent.add(mConversation);
				}
			}
			// Removal waits until after the loop, since removing from mDatas inside the for-each
			// would throw ConcurrentModificationException. A conversation that is both hidden and
			// pinned is still re-added through topConv below.
			topConv.addAll(forCurrent);
			mDatas.removeAll(forCurrent);
			mDatas.removeAll(delFeedBack);
		} else {
			mConvListView.setNullConversation(false);
		}

		// Inserting at 0, 1, 2... puts pinned conversations ahead of the rest in SortTopConvList
		// order. Example: sorted [A,B,C,D] where C has extra and D is feedback leaves [A,B], and
		// topConv [C] yields [C,A,B].
		if (topConv != null && topConv.size() > 0) {
			SortTopConvList topCompare = new SortTopConvList();
			Collections.sort(topConv, topCompare);
			int index = 0;
			for (Conversation conv : topConv) {
				mDatas.add(index, conv);
				index++;
			}
		}

		mListAdapter = new ConversationListAdapter(mContext.getActivity(),
				mDatas, mConvListView);
		// 把listadapter设置给convlist
		mConvListView.setConvListAdapter(mListAdapter);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		}

	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {

		Intent intent = new Intent();
		// Position 0 is the list's header, so item position p maps to mDatas index p - 1.
		if (position > 0) {
			Conversation conv = mDatas.get(position - 1);
			intent.putExtra("conv_title", conv.getTitle());
			if (conv.getType() == ConversationType.group) {
				// 群聊
				if (mListAdapter.includeAtMsg(conv)) {
					intent.putExtra("atMsgId", mListAdapter.getAtMsgId(conv));
				}
				if (mListAdapter.includeAtAllMsg(conv)) {
					intent.putExtra("atAllMsgId", mListAdapter.getatAllMsgId(conv));
				}
				// The cast relies on group conversations carrying GroupInfo as their target info.
				intent.putExtra("groupId",
						((GroupInfo) conv.getTargetInfo()).getGroupID());
				String draft = getAdapter().getDraft(conv.getId());
				intent.putExtra("draft", draft);
				intent.setClass(mContext.getActivity(), ChatActivity.class);
				mContext.getActivity().startActivity(intent);
				// Returning here keeps the shared launch below from starting a second
				// ChatActivity.
				return;
			} else if (conv.getType() == ConversationType.single) {
				// Single chats are addressed by user name plus app key.
				intent.putExtra("targetId",
						((UserInfo) conv.getTargetInfo()).getUserName());
				intent.putExtra("targetAppKey", conv.getTargetAppKey());
				String draft = getAdapter().getDraft(conv.getId());
				intent.putExtra("draft", draft);
			}
			// Reached by single chats and by any other type, which then carries only conv_title.
			intent.setClass(mContext.getActivity(), ChatActivity.class);
			mContext.getContext().startActivity(intent);
		}
	}

	public ConversationListAdapter getAdapter() {
		return mListAdapter;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		// A long press maps position p to mDatas index p - 1. Returning true consumes the press,
		// so onItemClick does not also fire.
		final Conversation conv = mDatas.get(position - 1);
		if (conv == null) {
			return true;
		}

		return true;
	}

	private void getUserInfo() {

	}

	/**
	 * Removes, by equality, the conversation held in MyApplication.delConversation from mDatas,
	 * the list given to the adapter; nothing happens if it is absent.
	 */
	public void delConversation() {
		mDatas.remove(MyApplication.delConversation);
	}
}
