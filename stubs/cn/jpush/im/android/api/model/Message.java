// Stand-in for the JMessage SDK (cn.jpush.im.android.api.model.Message), written for this app.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;

/**
 * A message of a conversation, kept in memory. Conversation.createSendTextMessage makes it and
 * adds it to the conversation.
 */
public class Message {

    private static int sNextId = 1;

    private final int id;
    private final MessageContent content;
    private final UserInfo fromUser;
    private final long createTime;

    Message(MessageContent content, UserInfo fromUser) {
        this.id = sNextId++;
        this.content = content;
        this.fromUser = fromUser;
        this.createTime = System.currentTimeMillis();
    }

    public int getId() {
        return id;
    }

    public MessageContent getContent() {
        return content;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public long getCreateTime() {
        return createTime;
    }
}
