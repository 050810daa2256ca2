// Stand-in for the JMessage SDK (cn.jpush.im.android.api.content.ImageContent), written for this app.
package cn.jpush.im.android.api.content;

import java.io.File;

/**
 * An image message body: the picture's local file.
 */
public class ImageContent extends MessageContent {

    private final File file;

    public ImageContent(File file) {
        this.file = file;
    }
}
