/*
 * Read-only comment node that nests replies of its own type in child, forming a tree of any depth;
 * each node carries its author, text, time, like count, like flag and attached images.
 */
package com.android.entoy.seller.bean;

import java.io.Serializable;
import java.util.List;

public class Evaluate implements Serializable {
    /**
     * Null when nothing filled it, so walking the tree needs a null check at each level.
     */
    private List<Evaluate> child;
    private String content;
    private String createAt;
    private int likeCount;
    private List<RefImgInfo> refImgDiscussList;
    private int userId;
    private String userName;
    private String userPhoto;
    /**
     * The getter for this flag is named isIsLike, keeping the field name after the is prefix.
     */
    private boolean isLike;
    /**
     * parentUserId is an int, so it reads 0 when absent rather than null.
     */
    private int parentUserId;
    private String parentUserName;

    public List<Evaluate> getChild() {
        return child;
    }

    public String getContent() {
        return content;
    }

    public String getCreateAt() {
        return createAt;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public List<RefImgInfo> getRefImgDiscussList() {
        return refImgDiscussList;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public boolean isIsLike() {
        return isLike;
    }

    public int getParentUserId() {
        return parentUserId;
    }

    public String getParentUserName() {
        return parentUserName;
    }
}
