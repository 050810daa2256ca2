package com.android.entoy.seller;

import server.StubServer;

/**
 * The application under Robolectric: before the app starts, it clears the static state of the
 * libraries and starts a fresh backend stand-in, seeded anew, on the port that the build reserved
 * (the app's API setting points there).
 */
public class TestMyApplication extends MyApplication {
    public static StubServer server;

    @Override
    public void onCreate() {
        // Static state that an earlier test of the same run may have left: the EventBus with its
        // subscribers, ButterKnife's double-tap guard, and Glide's paused requests.
        org.robolectric.util.ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        com.bumptech.glide.Glide.tearDown();
        // A server left by an earlier test (in any Robolectric sandbox) is stopped first.
        Object stop = System.getProperties().get("stub.server.stop");
        if (stop instanceof Runnable) {
            ((Runnable) stop).run();
        }
        try {
            server = StubServer.start(Integer.parseInt(System.getProperty("stub.port")));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.getProperties().put("stub.server.stop", (Runnable) server::stop);
        super.onCreate();
    }

    /**
     * Robolectric ends each test here, before it clears the main looper. The app keeps one HTTP
     * client for the process: a call still in flight would hand its reply to the next test, so
     * every call is cancelled and awaited now (what they post is then cleared with the looper).
     */
    @Override
    public void onTerminate() {
        retrofit2.Retrofit retrofit = org.robolectric.util.ReflectionHelpers.getStaticField(com.android.entoy.seller.net.RetrofitUtil.class, "retrofit");
        if (retrofit != null) {
            okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) retrofit.callFactory()).dispatcher();
            calls.cancelAll();
            while (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
                Thread.yield();
            }
        }
        super.onTerminate();
    }
}
