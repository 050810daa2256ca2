package com.android.entoy.seller.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.entoy.seller.MyApplication;
import com.android.entoy.seller.bean.EventMessageBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen that the WeChat app calls back after a payment. It has no view: it posts the result
 * for RechargeActivity as EventBus code 10003 (paid) or 10004 (failed or cancelled), and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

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
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new EventMessageBean<Object>(null, resp.errCode == BaseResp.ErrCode.ERR_OK ? 10003 : 10004));
        }
    }
}
