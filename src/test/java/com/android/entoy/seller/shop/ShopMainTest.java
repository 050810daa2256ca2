/*
 * Logs in as one account, builds the main screen, waits up to 5000 ms for the unread-message badge
 * to become visible, and checks that it shows a count of 2.
 */
package com.android.entoy.seller.shop;

import static com.android.entoy.seller.TestUtil.idleUntil;
import static com.android.entoy.seller.TestUtil.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen (M3), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ShopMainTest {

    @Test
    public void m3TheMainScreenShowsTheUnreadBadge() throws Exception {
        login("13800000001", "abc123");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = activity.findViewById(R.id.tv_message_num);
        // The badge is filled after the screen is set up, so its visibility is polled rather than
        // read at once.
        assertTrue(idleUntil(() -> badge.getVisibility() == View.VISIBLE, 5000));
        assertEquals("2", badge.getText().toString());
    }
}
