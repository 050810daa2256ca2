// Stand-in for the JMessage SDK (cn.jpush.im.android.api.enums.ConversationType), written for this app.
package cn.jpush.im.android.api.enums;

/**
 * The kinds of conversation. This stand-in makes only single (one-to-one) conversations.
 */
public enum ConversationType {
    single, group, chatroom
}
