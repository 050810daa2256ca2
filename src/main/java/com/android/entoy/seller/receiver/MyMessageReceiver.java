/*
 * Relays JPush callbacks into the app. When a notification arrives, it posts two events on the
 * default EventBus so subscribers can refresh order data. When the user taps a notification, it
 * reads the extras as JSON and opens the order notification screen for order pushes.
 */
package com.android.entoy.seller.receiver;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.android.entoy.seller.activity.OrderNotificationActivity;
import com.android.entoy.seller.bean.EventMessageBean;
import com.android.entoy.seller.bean.PushMessageExtras;
import com.android.entoy.seller.entity.Event;
import com.android.entoy.seller.entity.EventType;
import com.android.entoy.seller.utils.GsonUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义接收器
 */
public class MyMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(final Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, cn.jpush.android.api.NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        // Only subscribers registered on the default bus at this moment receive these; the second
        // event carries just the code 20004, with null in its other fields.
        EventBus.getDefault().post(new Event.Builder().setType(EventType.refreshOrderMsg).build());
        EventBus.getDefault().post(new EventMessageBean<>(null, 20004, null));
    }

    @Override
    public void onNotifyMessageOpened(Context context, cn.jpush.android.api.NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        PushMessageExtras msg;
        // Gson returns null for null extras, so the guard below covers both missing extras and
        // JSON without a type field.
        msg = GsonUtil.gson.fromJson(notificationMessage.notificationExtras, PushMessageExtras.class);
        if (msg == null || msg.getPushMessageType() == null) {
            return;
        }
        switch (msg.getPushMessageType()) {
            // NEW_TASK is required because a receiver's context is not an Activity; every other
            // type reaches default and opens nothing.
            case "ORDER_TO_AGENT":
                // 下单
                context.startActivity(new Intent(context, OrderNotificationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            default:
                break;
        }
    }
}
