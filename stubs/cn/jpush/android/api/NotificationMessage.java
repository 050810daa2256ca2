// Stand-in for the JPush SDK (cn.jpush.android.api.NotificationMessage), written for this app.
package cn.jpush.android.api;

/**
 * A notification push, read from the broadcast's extras (see JPushInterface).
 */
public class NotificationMessage {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    /** JSON text of the push's own fields. */
    public String notificationExtras;
}
