// Stand-in for the JMessage SDK (cn.jpush.im.android.api.model.Conversation), written for this app.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A conversation of the logged-in user with one other user, and its messages, kept in memory by
 * JMessageClient.
 */
public class Conversation {

    private final String id = UUID.randomUUID().toString();
    private final ConversationType type;
    private final UserInfo targetInfo;
    private final long createTime = System.currentTimeMillis();
    private final List<Message> messages = new ArrayList<>();
    private String extra = "";

    /** Made by JMessageClient.createSingleConversation. */
    public Conversation(ConversationType type, UserInfo targetInfo) {
        this.type = type;
        this.targetInfo = targetInfo;
    }

    /**
     * The conversation with the given user, made if it does not exist yet. Null when nobody is
     * logged in. A blank appKey means this app's own.
     */
    public static Conversation createSingleConversation(String userName, String appKey) {
        return JMessageClient.createSingleConversation(userName, appKey);
    }

    public static Conversation createSingleConversation(String userName) {
        return JMessageClient.createSingleConversation(userName, null);
    }

    public String getId() {
        return id;
    }

    public ConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetInfo.getUserName();
    }

    public String getTargetAppKey() {
        return targetInfo.getAppKey();
    }

    /** A UserInfo for a single conversation. */
    public Object getTargetInfo() {
        return targetInfo;
    }

    public String getTitle() {
        return targetInfo.getUserName();
    }

    /** Non-empty when the conversation is pinned to the top of the list. */
    public String getExtra() {
        return extra;
    }

    /** Sets the extra; a non-empty one pins the conversation (ConversationListController). */
    public boolean updateConversationExtra(String extra) {
        this.extra = extra == null ? "" : extra;
        return true;
    }

    /** Makes a text message from the logged-in user and adds it to this conversation. */
    public Message createSendTextMessage(String text) {
        Message message = new Message(new TextContent(text), JMessageClient.getMyInfo());
        messages.add(message);
        return message;
    }

    /** Makes an image message from the logged-in user and adds it to this conversation. */
    public Message createSendImageMessage(File imageFile) throws FileNotFoundException {
        if (imageFile == null || !imageFile.exists()) {
            throw new FileNotFoundException(String.valueOf(imageFile));
        }
        Message message = new Message(new ImageContent(imageFile), JMessageClient.getMyInfo());
        messages.add(message);
        return message;
    }

    public List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** The time of the latest message, or when the conversation was made. */
    public long getLastMsgDate() {
        Message latest = getLatestMessage();
        return latest == null ? createTime : latest.getCreateTime();
    }
}
