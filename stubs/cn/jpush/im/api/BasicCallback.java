// Stand-in for the JMessage SDK (cn.jpush.im.api.BasicCallback), written for this app.
package cn.jpush.im.api;

/**
 * The result of an IM call, given on the main thread: responseCode 0 means success.
 */
public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
