// Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2.builder.DownloadBuilder), written
// for this app.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shows the update notice (title and text of the UIData) as a dialog over the top activity. When
 * the user asks for it, the new version is downloaded from the UIData's URL into
 * cache/versionCheck/ with a plain HttpURLConnection, on a background thread; a toast tells how it
 * ended.
 */
public class DownloadBuilder {

    private final UIData uiData;
    private boolean silentDownload;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    /** Silent: the download shows no progress. This stand-in shows none either way. */
    public DownloadBuilder setSilentDownload(boolean silentDownload) {
        this.silentDownload = silentDownload;
        return this;
    }

    public void executeMission(Context context) {
        final Context appContext = context.getApplicationContext();
        Activity top = ActivityUtils.getTopActivity();
        Context dialogContext = top != null ? top : context;
        new AlertDialog.Builder(dialogContext)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setNegativeButton("取消", null)
                .setPositiveButton("立即升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(appContext);
                    }
                })
                .show();
    }

    private void download(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                HttpURLConnection connection = null;
                try {
                    File dir = new File(context.getCacheDir(), "versionCheck");
                    dir.mkdirs();
                    File file = new File(dir, context.getPackageName() + ".apk");
                    connection = (HttpURLConnection) new URL(uiData.getDownloadUrl()).openConnection();
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    out.close();
                    in.close();
                    ok = true;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                final boolean done = ok;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, done ? "下载完成" : "下载失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }
}
