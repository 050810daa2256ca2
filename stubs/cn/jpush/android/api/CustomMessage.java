// Stand-in for the JPush SDK (cn.jpush.android.api.CustomMessage), written for this app.
package cn.jpush.android.api;

/**
 * A custom (not shown) push message, read from the broadcast's extras (see JPushInterface).
 */
public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String contentType;
    /** JSON text of the message's own fields. */
    public String extra;
}
