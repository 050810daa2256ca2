package com.android.entoy.seller;

import android.app.Activity;
import android.app.Application;

import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.common.Constants;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The application. It keeps the open activities, and the offset between the server clock and the
 * device clock that CommonResultCallback records from every reply.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    /** Server time minus device time, in ms. */
    public long disSystime;
    /** The WeChat OpenSDK entry: log-in requests go out through it, and WXEntryActivity reads the replies. */
    public IWXAPI wx_api;
    /** Glide options of the work lists' pictures (options2) and of round avatars (options3). */
    public RequestOptions options2 = RequestOptions.centerCropTransform(), options3 = RequestOptions.circleCropTransform();
    private final List<Activity> activities = new ArrayList<>();
    /** The conversation that ConversationListController.delConversation takes out of its list. */
    public static cn.jpush.im.android.api.model.Conversation delConversation;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BaseData.init(this);
        // ActivityUtils (finishActivity, startActivity on token expiry) tracks the activities of this application.
        Utils.init(this);
        wx_api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wx_api.registerApp("YOUR_WECHAT_APP_ID");
        Constants.wx_api = wx_api;
    }

    public void onCreate(Activity activity) {
        activities.add(activity);
        // Popups, dialogs and window dimming of the screens use it as the current activity.
        BaseData.getInstance().mContext = activity;
    }

    public void onDestroy(Activity activity) {
        activities.remove(activity);
        if (BaseData.getInstance().mContext == activity) {
            BaseData.getInstance().mContext = activities.isEmpty() ? this : activities.get(activities.size() - 1);
        }
    }
}
