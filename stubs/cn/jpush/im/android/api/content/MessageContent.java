// Stand-in for the JMessage SDK (cn.jpush.im.android.api.content.MessageContent), written for this app.
package cn.jpush.im.android.api.content;

/**
 * The body of an IM message.
 */
public abstract class MessageContent {
}
