package com.android.entoy.seller.order;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.entoy.seller.MyApplication;
import com.android.entoy.seller.R;
import com.android.entoy.seller.TestUtil;
import com.android.entoy.seller.activity.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * The pay countdown counts from the server's clock, not the device's: the app keeps the offset
 * (disSystime) from each reply. Here the stand-in server runs on Robolectric's clock, far from the
 * device's real one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"server"})
public class OrderCountdownTest {

    @Test
    public void countdownFromTheServerTimeOffset() throws Exception {
        OrderScreens.loginAgent();
        OrderDetailActivity detail = OrderScreens.open(OrderDetailActivity.class, new Intent().putExtra("order_id", "SO1002"));
        OrderScreens.waitText(detail.findViewById(R.id.tv_time), "倒计时1小时59分");
        assertTrue("device and server clocks differ by days", Math.abs(MyApplication.getInstance().disSystime) > 24 * 3600 * 1000L);

        // The countdown goes on by the clock: 70 minutes later it shows minutes and seconds.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(70));
        TestUtil.idle(100);
        OrderScreens.waitText(detail.findViewById(R.id.tv_time), "倒计时49分");
    }
}
