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
     * At the test's end: a call still in flight would answer into the next test (its reply is
     * posted to the main looper, which the next test starts afresh), so its end is waited for.
     */
    @Override
    public void onTerminate() {
        Object retrofit = org.robolectric.util.ReflectionHelpers.getStaticField(com.android.entoy.seller.net.RetrofitUtil.class, "retrofit");
        if (retrofit != null) {
            okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) retrofit).callFactory()).dispatcher();
            long end = System.currentTimeMillis() + 3000;
            while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        super.onTerminate();
    }

}
