package com.android.entoy.seller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not part of the test run): starts the app under Robolectric from the
 * manifest's launcher, as Android would, with the backend stand-in, and follows each screen that
 * it starts, saving a PNG of each under target/screens/. Optional -Dsteps drives the screens:
 * groups split by '|' apply to the 1st, 2nd, ... screen; in a group, comma-separated actions
 * "type:view_id=text" and "click:view_id" run in order; text "{sms:mobile}" is the SMS code that
 * the stand-in last sent to that mobile.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Backend stand-in: " + TestMyApplication.server.baseUrl());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String[] steps = System.getProperty("steps", "").split("\\|", -1);
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int n = 0; intent != null && n < 20; n++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle(1000);
            if (n < steps.length) {
                for (String step : steps[n].split(",")) {
                    act(activity, step.trim());
                }
            }
            idle(1000);
            File png = new File(dir, String.format("%02d-%s.png", n + 1, cls.getSimpleName()));
            save(activity, png);
            System.out.println("Screen " + (n + 1) + ": " + cls.getSimpleName() + " -> " + png);
            intent = nextStarted(activity, 5000);
        }
    }

    private static void act(Activity activity, String step) {
        if (step.isEmpty()) {
            return;
        }
        String[] kv = step.substring(step.indexOf(':') + 1).split("=", 2);
        View view = activity.findViewById(activity.getResources().getIdentifier(kv[0], "id", activity.getPackageName()));
        if (step.startsWith("type:")) {
            // "{sms:<mobile>}" types the SMS code that the stand-in sent to that number.
            String text = kv[1].startsWith("{sms:") ? TestMyApplication.server.lastSms(kv[1].substring(5, kv[1].length() - 1)) : kv[1];
            ((TextView) view).setText(text);
        } else {
            view.performClick();
        }
        idle(1000);
    }

    /** Runs the main looper while replies from the stand-in arrive. */
    private static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static Intent nextStarted(Activity activity, long millis) {
        long end = System.currentTimeMillis() + millis;
        ShadowApplication shadowApp = shadowOf(activity.getApplication());
        while (System.currentTimeMillis() < end) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowApp.getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                return next;
            }
            idle(100);
        }
        return null;
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
