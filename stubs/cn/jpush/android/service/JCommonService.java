// Stand-in for the JPush SDK (cn.jpush.android.service.JCommonService), written for this app.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the app extends (service.JGService). Pushes are handled in process by
 * JPushMessageReceiver, so this service offers no binding and does no work of its own.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
