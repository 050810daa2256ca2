package com.android.entoy.seller.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.entoy.seller.MyApplication;
import com.android.entoy.seller.bean.EventMessageBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen that the WeChat app calls back with its reply. It has no view: it hands the reply to
 * the screens that wait for it, as EventBus codes, and closes.
 * 100003: log-in authorised, the object is the auth code; 100007: the user cancelled;
 * 100008: authorisation denied; 100004: another request (a share) finished; 999: any other error.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().wx_api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MyApplication.getInstance().wx_api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    EventBus.getDefault().post(new EventMessageBean<String>(((SendAuth.Resp) resp).code, 100003));
                } else {
                    EventBus.getDefault().post(new EventMessageBean<String>(null, 100004));
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                EventBus.getDefault().post(new EventMessageBean<String>(null, 100007));
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                EventBus.getDefault().post(new EventMessageBean<String>(null, 100008));
                break;
            default:
                EventBus.getDefault().post(new EventMessageBean<String>(resp.errStr, 999));
                break;
        }
    }
}
