/*
 * Drives the messaging features through the app's real screens with the IM client in a known
 * state. Before each test the agent logs into the app and into the IM, and every leftover
 * conversation is deleted, because IM state survives from one test to the next. Tests seed
 * conversations directly through the IM API and build MainActivity or OrderDetailActivity. They
 * then follow the next started ChatActivity, reading the conversation list through its adapter and
 * chat lines as adapter items of the form "sender：text". Each chat activity is taken through
 * pause, stop and destroy before a new main screen is built. The push tests send JPush broadcasts
 * to the app's package and check the badge, the notification and the routing.
 */
package com.android.entoy.seller.msg;

import static com.android.entoy.seller.TestUtil.click;
import static com.android.entoy.seller.TestUtil.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.TestUtil;
import com.android.entoy.seller.activity.ChatActivity;
import com.android.entoy.seller.activity.MainActivity;
import com.android.entoy.seller.activity.OrderDetailActivity;
import com.android.entoy.seller.activity.OrderNotificationActivity;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.service.JGService;
import com.android.entoy.seller.utils.JPushUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

/** M1, M2, M4+M5, S19 and O7 as the seeded agent, through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class MsgJobsTest {

    /** The agent logged in, and in the IM as agent_1 with no conversations (the IM stand-in lives as long as the JVM). */
    @Before
    public void login() throws Exception {
        TestUtil.login("13800000001", "abc123");
        JPushUtil.loginJIM(1, "000000");
        // Deleting the leftovers makes the order and count of rows depend only on what each test
        // seeds.
        for (Conversation c : JMessageClient.getConversationList()) {
            JMessageClient.deleteSingleConversation(c.getTargetId(), c.getTargetAppKey());
        }
    }

    static ListView messageTab(MainActivity main) {
        click(main.findViewById(R.id.rl_tab_message));
        return main.findViewById(R.id.lv_conversation);
    }

    /** The text of a view of the list's row at position (0 is the header). */
    static String row(ListView list, int position, int id) {
        // Passing no convert view makes the adapter inflate a fresh row, so the text read is what
        // the adapter would show now, whether or not the list has laid out that row.
        View v = list.getAdapter().getView(position, null, list);
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        // Starts at 1 to skip the header row.
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            titles.add(row(list, i, R.id.tv_conv_title));
        }
        return titles;
    }

    static List<String> chatLines(ChatActivity chat) {
        ListView lv = chat.findViewById(R.id.lv_chat);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // The chat adapter's items are the displayed strings themselves.
            lines.add((String) lv.getAdapter().getItem(i));
        }
        return lines;
    }

    /**
     * Unlike the fund tests' next, this fails with a clear message when nothing was started, and
     * it returns the activity already built and set up.
     */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_chat)).setText(text);
        click(chat.findViewById(R.id.btn_send));
    }

    @Test
    public void m1PinnedFirstHiddenLeftOut() throws Exception {
        // The expected order is pinned conversations by extra, larger first (2000 before 1000),
        // then unpinned ones by their latest message; the feedback_Android conversation is left
        // out.
        Conversation.createSingleConversation("buyer_old", "").createSendTextMessage("早");
        Conversation.createSingleConversation("buyer_pin1", "").updateConversationExtra("1000");
        Conversation.createSingleConversation("buyer_pin2", "").updateConversationExtra("2000");
        Conversation.createSingleConversation("feedback_Android", "").createSendTextMessage("意见");
        // A 5 ms pause makes buyer_new's message strictly later than buyer_old's, so the sort
        // between them is fixed.
        Thread.sleep(5);
        Conversation.createSingleConversation("buyer_new", "").createSendTextMessage("晚");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = messageTab(main);
        assertEquals(Arrays.asList("buyer_pin2", "buyer_pin1", "buyer_new", "buyer_old"), titles(list));
        // Row 3 is buyer_new, after the header and the two pinned rows.
        assertEquals("晚", row(list, 3, R.id.tv_conv_content));

        list.performItemClick(null, 3, 3);
        ActivityController<ChatActivity> chat = next(main, ChatActivity.class);
        assertEquals("buyer_new", chat.get().getIntent().getStringExtra("targetId"));
        // The chat shows the seeded message under the sender agent_1.
        assertEquals(Collections.singletonList("agent_1：晚"), chatLines(chat.get()));
        chat.pause().stop().destroy();
    }

    @Test
    public void m2ASentTextShowsAndStays() throws Exception {
        // A single conversation with no messages becomes row 1.
        Conversation.createSingleConversation("buyer_m2", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = messageTab(main);
        list.performItemClick(null, 1, 1);
        ActivityController<ChatActivity> chat = next(main, ChatActivity.class);
        send(chat.get(), "你好");
        assertEquals(Collections.singletonList("agent_1：你好"), chatLines(chat.get()));

        // The function panel ("+"): 图片 opens the gallery, and the picture picked is sent.
        click(chat.get().findViewById(R.id.btn_multimedia));
        GridView apps = chat.get().findViewById(R.id.gv_apps);
        View pic = apps.getAdapter().getView(0, null, apps);
        assertEquals("图片", ((TextView) pic.findViewById(R.id.tv_name)).getText().toString());
        // Clicking the first cell launches an activity from the picture library's package.
        click(pic);
        Intent gallery = shadowOf(chat.get()).getNextStartedActivity();
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        LocalMedia media = new LocalMedia();
        media.setRealPath(File.createTempFile("pic", ".png").getPath());
        // Feeds the gallery's result back as the picker would, with one media item pointing at an
        // empty temporary file; the chat sends it as a picture.
        shadowOf(chat.get()).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        assertEquals(Arrays.asList("agent_1：你好", "agent_1：[图片]"), chatLines(chat.get()));

        // Back on the message tab, the conversation shows its last message and opens with both.
        chat.pause().stop().destroy();
        MainActivity main2 = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = messageTab(main2);
        // The conversation's preview shows the picture placeholder as its last message.
        assertEquals("[图片]", row(list, 1, R.id.tv_conv_content));
        list.performItemClick(null, 1, 1);
        ActivityController<ChatActivity> again = next(main2, ChatActivity.class);
        // Reopening the chat shows both messages, so they were kept, not just displayed.
        assertEquals(2, chatLines(again.get()).size());
        again.pause().stop().destroy();
    }

    @Test
    public void m4m5APushArrivesAndIsOpened() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = main.findViewById(R.id.tv_message_num);
        // The badge starts visible because the seeded order notices are unread.
        assertTrue(idleUntil(() -> badge.getVisibility() == View.VISIBLE, 5000));
        // The notices get read elsewhere; the push that arrives makes the main screen ask again.
        BaseData.getInstance().mGKService.receiptAll("ORDER_TO_AGENT").execute();
        // Mimics JPush's received-notification broadcast; the order payload type makes the main
        // screen query the notices again and find them all read.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_KIND, JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "新订单")
                .putExtra(JPushInterface.EXTRA_ALERT, "买家小明下单了")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"PushMessageType\":\"ORDER_TO_AGENT\"}"));
        assertTrue(idleUntil(() -> badge.getVisibility() == View.GONE, 5000));

        // Tapping the notification opens the order notices.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
        assertEquals("新订单", n.extras.getString(Notification.EXTRA_TITLE));
        n.contentIntent.send();
        // The short idle lets the fired pending intent start its activity before the application's
        // shadow is read.
        TestUtil.idle(100);
        assertEquals(OrderNotificationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // M5: the push service is declared for JPush.
        assertEquals(JGService.class.getName(), app.getPackageManager().resolveService(
                new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName()), 0).serviceInfo.name);
    }

    @Test
    public void s19ContactPlatformSupportFromTheShopTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_lianxiwomen));
        // The support chat starts after an asynchronous step; peeking waits for it without taking
        // it from the queue, leaving it for next.
        assertTrue(idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        ActivityController<ChatActivity> chat = next(main, ChatActivity.class);
        assertEquals("kefu_10000", chat.get().getIntent().getStringExtra("targetId"));
        send(chat.get(), "请问怎么提现");
        assertEquals(Collections.singletonList("agent_1：请问怎么提现"), chatLines(chat.get()));
        chat.pause().stop().destroy();
    }

    @Test
    public void o7MessageTheBuyerFromAnOrder() throws Exception {
        Conversation.createSingleConversation("buyer_earlier", "").createSendTextMessage("在吗");
        // The pause makes the order chat's messages later than buyer_earlier's, so the order
        // conversation sorts first below.
        Thread.sleep(5);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("order_id", "SO1005")).setup().get();
        // Waits until the order amount has text, a sign the order details have loaded, before
        // tapping the buyer contact.
        assertTrue(idleUntil(() -> ((TextView) detail.findViewById(R.id.tv_order_amount)).length() > 0, 5000));
        click(detail.findViewById(R.id.iv_lianxi_buyer));
        ActivityController<ChatActivity> chat = next(detail, ChatActivity.class);
        send(chat.get(), "您好，已发货");
        send(chat.get(), "请注意查收");
        assertEquals(Arrays.asList("agent_1：您好，已发货", "agent_1：请注意查收"), chatLines(chat.get()));

        chat.pause().stop().destroy();
        ListView list = messageTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Order SO1005's buyer conversation is buyer_901, and it is first because its messages are
        // newest.
        assertEquals(Arrays.asList("buyer_901", "buyer_earlier"), titles(list));
        assertEquals("请注意查收", row(list, 1, R.id.tv_conv_content));
    }
}
