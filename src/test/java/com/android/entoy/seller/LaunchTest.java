/*
 * Runs the app's launch under Robolectric. The splash screen is built, and the test polls until it
 * starts a screen. That screen is built from the same intent, and its banner and links are
 * checked.
 */
package com.android.entoy.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.android.entoy.seller.activity.CreateShopActivity;
import com.android.entoy.seller.activity.HomeActivity;
import com.android.entoy.seller.activity.LoginActivity;
import com.android.entoy.seller.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The program's start: splash, then the home screen with its banner and two links. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstLaunchShowsHomeWhoseLinksOpenShopAndLogin() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Polls at most 100 times with 50 ms sleeps, about five seconds. Each pass runs the main
        // looper's queued tasks, and the loop stops as soon as the splash has started something.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("splash started nothing", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // The home screen is built from the intent that the splash sent, so any extras it set
        // reach HomeActivity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ViewPager pager = findPager(home.findViewById(R.id.banner));
        assertNotNull(pager);
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_kaidian).getVisibility());

        home.findViewById(R.id.tv_kaidian).performClick();
        assertEquals(CreateShopActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Running queued tasks between the two clicks lets a click guard that was reset by a
        // posted task clear, so the second click is not dropped.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.tv_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Searches depth-first, checking the view itself before its children. Returns the first
     * ViewPager found, or null if there is none, which the caller's assertNotNull reports.
     */
    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
