// Stand-in for the JMessage SDK (cn.jpush.im.android.api.model.GroupInfo), written for this app.
package cn.jpush.im.android.api.model;

/**
 * The target of a group conversation. This stand-in makes no group conversations.
 */
public class GroupInfo {

    private final long groupID;

    public GroupInfo(long groupID) {
        this.groupID = groupID;
    }

    public long getGroupID() {
        return groupID;
    }
}
