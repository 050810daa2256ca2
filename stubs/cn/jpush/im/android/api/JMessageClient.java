// Stand-in for the JMessage SDK (cn.jpush.im.android.api.JMessageClient), written for this app: a
// plain in-process stand-in with no IM server behind it.
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * IM log-in and conversations. Any non-empty user name and password log in. Each user's
 * conversations (and their messages) are kept in memory for as long as the process lives, and
 * come back when that user logs in again. Callbacks run on the main thread.
 */
public class JMessageClient {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static final Map<String, Map<String, Conversation>> sConversations = new HashMap<>();
    private static UserInfo sMyInfo;

    public static void init(Context context) {
    }

    public static void init(Context context, boolean msgRoaming) {
    }

    public static void login(final String userName, final String password, final BasicCallback callback) {
        final boolean ok = !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password);
        if (ok) {
            sMyInfo = new UserInfo(userName, "");
        }
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.gotResult(ok ? 0 : 871301, ok ? "Success" : "Invalid parameters");
                }
            }
        });
    }

    public static void logout() {
        sMyInfo = null;
    }

    /** The logged-in user, or null. */
    public static UserInfo getMyInfo() {
        return sMyInfo;
    }

    private static Map<String, Conversation> myConversations() {
        Map<String, Conversation> conversations = sConversations.get(sMyInfo.getUserName());
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            sConversations.put(sMyInfo.getUserName(), conversations);
        }
        return conversations;
    }

    private static String key(String userName, String appKey) {
        return userName + "\n" + (appKey == null ? "" : appKey);
    }

    public static Conversation getSingleConversation(String userName) {
        return getSingleConversation(userName, null);
    }

    /** The existing conversation with that user, or null (also when nobody is logged in). */
    public static Conversation getSingleConversation(String userName, String appKey) {
        if (sMyInfo == null || userName == null) {
            return null;
        }
        return myConversations().get(key(userName, appKey));
    }

    /** The conversation with that user, made if it does not exist yet; null when nobody is logged in. */
    public static Conversation createSingleConversation(String userName, String appKey) {
        if (sMyInfo == null || TextUtils.isEmpty(userName)) {
            return null;
        }
        Conversation conversation = getSingleConversation(userName, appKey);
        if (conversation == null) {
            conversation = new Conversation(ConversationType.single,
                    new UserInfo(userName, appKey == null ? "" : appKey));
            myConversations().put(key(userName, appKey), conversation);
        }
        return conversation;
    }

    /** The logged-in user's conversations, as a new list the caller may change; null when nobody is logged in. */
    public static List<Conversation> getConversationList() {
        if (sMyInfo == null) {
            return null;
        }
        return new ArrayList<>(myConversations().values());
    }

    /** Sends a message made by a conversation; with no IM server behind this stand-in it stays as made. */
    public static void sendMessage(Message message) {
    }

    public static boolean deleteSingleConversation(String userName) {
        return deleteSingleConversation(userName, null);
    }

    public static boolean deleteSingleConversation(String userName, String appKey) {
        if (sMyInfo == null) {
            return false;
        }
        return myConversations().remove(key(userName, appKey)) != null;
    }
}
