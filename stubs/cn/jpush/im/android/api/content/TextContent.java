// Stand-in for the JMessage SDK (cn.jpush.im.android.api.content.TextContent), written for this app.
package cn.jpush.im.android.api.content;

/**
 * A text message body.
 */
public class TextContent extends MessageContent {

    private final String text;

    public TextContent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
