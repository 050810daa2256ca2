// Stand-in for the JMessage SDK (cn.jpush.im.android.api.model.UserInfo), written for this app.
package cn.jpush.im.android.api.model;

import java.io.File;

/**
 * An IM user: the logged-in user or the other side of a single conversation.
 */
public class UserInfo {

    private final String userName;
    private final String appKey;

    public UserInfo(String userName, String appKey) {
        this.userName = userName;
        this.appKey = appKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    /** The local avatar file; this stand-in keeps no avatars, so there is none. */
    public File getAvatarFile() {
        return null;
    }
}
