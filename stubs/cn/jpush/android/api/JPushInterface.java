// Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface), written for this app: a plain
// in-process stand-in, with no push server behind it.
//
// How a push reaches the app here: send a broadcast to the app's JPushMessageReceiver subclass
// (receiver.MyMessageReceiver, registered in the manifest for ACTION_RECEIVE_MESSAGE). Use
//   action  ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE"
//           (with setPackage(<app package>) or an explicit component, as Android 8+ wants), and
//   EXTRA_KIND = "cn.jpush.android.KIND", one of
//     ACTION_NOTIFICATION_RECEIVED "cn.jpush.android.intent.NOTIFICATION_RECEIVED" -> a notification
//         arrives: it is shown in the status bar and onNotifyMessageArrived runs; tapping it sends
//         the same extras again with kind ACTION_NOTIFICATION_OPENED;
//     ACTION_NOTIFICATION_OPENED "cn.jpush.android.intent.NOTIFICATION_OPENED" -> onNotifyMessageOpened;
//     ACTION_MESSAGE_RECEIVED "cn.jpush.android.intent.MESSAGE_RECEIVED" -> onMessage (custom message).
//   (The receiver also takes these three names as the intent's action when EXTRA_KIND is absent.)
// Notification extras: EXTRA_MSG_ID, EXTRA_NOTIFICATION_ID (int), EXTRA_NOTIFICATION_TITLE,
// EXTRA_ALERT (the text), EXTRA_EXTRA (JSON, e.g. {"PushMessageType":"ORDER_TO_AGENT"}: the app's
// PushMessageExtras is read by Gson, which goes by its field name PushMessageType).
// Custom message extras: EXTRA_MSG_ID, EXTRA_TITLE, EXTRA_MESSAGE, EXTRA_CONTENT_TYPE, EXTRA_EXTRA.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Push set-up calls. The alias only is kept in memory: pushes come as the broadcasts described
 * above, whatever the alias.
 */
public class JPushInterface {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";

    public static final String EXTRA_KIND = "cn.jpush.android.KIND";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_CONTENT_TYPE = "cn.jpush.android.CONTENT_TYPE";

    private static String sAlias;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }
}
