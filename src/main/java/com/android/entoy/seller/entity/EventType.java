package com.android.entoy.seller.entity;

/**
 * Event kinds for conversation changes, drafts, friend requests and order-message refresh.
 */
public enum EventType {
	//创建会话
	createConversation,
	//删除会话
	deleteConversation,
	//存草稿
	draft,
	//添加好友
	addFriend,
	//刷新订单消息
	refreshOrderMsg
	}
