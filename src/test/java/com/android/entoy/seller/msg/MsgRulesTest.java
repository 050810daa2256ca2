/*
 * Checks two rules without building any screen. The comparators SortConvList and SortTopConvList
 * must order conversations, the second by pin value. A tapped JPush notification must start
 * OrderNotificationActivity only when its payload type is ORDER_TO_AGENT. Conversations are
 * created through the IM client after a login under a separate id, and a tap is simulated by an
 * opened-notification broadcast to the app's own package.
 */
package com.android.entoy.seller.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.android.entoy.seller.activity.OrderNotificationActivity;
import com.android.entoy.seller.utils.imutils.SortConvList;
import com.android.entoy.seller.utils.imutils.SortTopConvList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

/** The rules under M1 and M4: the conversation sort, and the routing of a tapped push. */
@RunWith(RobolectricTestRunner.class)
public class MsgRulesTest {

    @Test
    public void conversationsSortLatestFirstAndTheLastPinnedFirst() throws Exception {
        JMessageClient.login("agent_sort", "000000", null);
        Conversation old = JMessageClient.createSingleConversation("a", "");
        old.createSendTextMessage("1");
        // The pause makes recent's message strictly later than old's.
        Thread.sleep(5);
        Conversation recent = JMessageClient.createSingleConversation("b", "");
        recent.createSendTextMessage("2");
        List<Conversation> list = new ArrayList<>(Arrays.asList(old, recent));
        Collections.sort(list, new SortConvList());
        // SortConvList puts the latest message first.
        assertEquals(Arrays.asList(recent, old), list);

        // The pin extras are millisecond values as strings; the larger one comes first, so old now
        // precedes recent whatever their message times.
        old.updateConversationExtra("1700000000000");
        recent.updateConversationExtra("1600000000000");
        Collections.sort(list, new SortTopConvList());
        assertEquals(Arrays.asList(old, recent), list);
    }

    static Intent tapped(Application app, String type) {
        app.sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_KIND, JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"PushMessageType\":\"" + type + "\"}"));
        // Running the main looper lets the receiver handle the broadcast before the started
        // activity is read; the result is null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aTappedPushOpensTheOrderNoticesOnlyForOrderToAgent() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(OrderNotificationActivity.class.getName(), tapped(app, "ORDER_TO_AGENT").getComponent().getClassName());
        // The earlier call has already taken its own intent from the queue, so null here means the
        // dynamic push started nothing.
        assertNull(tapped(app, "DYNAMIC_TO_AGENT"));
    }
}
