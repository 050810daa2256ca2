package com.android.entoy.seller.event;

/**
 * Posted by the chat's function panel (AppsAdapter): which entry was tapped, 1 图片, 2 拍摄, 3 位置,
 * 4 文件, 5 视频, 6 语音, 7 名片. ChatActivity handles it.
 */
public class ImageEvent {
    private int flag;

    public ImageEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
