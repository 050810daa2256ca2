/*
 * Lets a seller top up a funds account. The amount field enables the submit button only while it
 * holds a non-zero value, and that button opens a bottom popup where a payment method is picked.
 * The popup's pay button asks RechargePresenter to create a RECHARGE order for fundsGuid, and the
 * presenter returns the order number through showGenerateOrder. That method requests Alipay or
 * WeChat pay data, and showAliPay or showWXPay then starts the matching SDK on a worker thread.
 * Alipay results come back through the handler, other payment outcomes arrive as EventBus events,
 * and pay_type carries the popup choice into these later callbacks.
 */
package com.android.entoy.seller.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.android.entoy.seller.MyApplication;
import com.android.entoy.seller.R;
import com.android.entoy.seller.alipay.PayResult;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.EventMessageBean;
import com.android.entoy.seller.bean.PayOrderRequest;
import com.android.entoy.seller.bean.PayRequest;
import com.android.entoy.seller.bean.WxpayResponse;
import com.android.entoy.seller.filter.EditInputFilter;
import com.android.entoy.seller.presenter.RechargePresenter;
import com.android.entoy.seller.utils.FormatUtil;
import com.android.entoy.seller.views.RechargeView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseMvpActivity<RechargeView, RechargePresenter> implements RechargeView {

    /**
     * Built lazily on the first showPayWindow call and reused afterwards, so a method chosen
     * earlier stays selected when the popup is opened again.
     */
    private PopupWindow popupWindow;
    /**
     * 支付方式
     * 1   微信
     * 2   支付宝
     */
    private int pay_type = 0;
    @BindView(R.id.et_amount)
    EditText et_amount;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.view)
    View view;
    /**
     * Account id from the launching intent's fundsGuid extra, 0 when absent; it is sent with every
     * order created here.
     */
    private int fundsGuid;

    @Override
    public RechargePresenter initPresenter() {
        return new RechargePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolBar();
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        initView();
        initListener();
        initData();
        // Registered for the activity's whole life so onMessageEvent can receive events while
        // another app is in front; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    private void initData() {

    }

    private void initView() {
        fundsGuid = getIntent().getIntExtra("fundsGuid", 0);
    }

    private void initListener() {
        // 金额输入过滤
        et_amount.setFilters(new InputFilter[]{new EditInputFilter()});
        // afterTextChanged runs after every change, so the button state always follows the current
        // text.
        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshBtn();
            }
        });
    }

    private void refreshBtn() {
        // Empty text, text that does not parse such as a lone ".", or a value of zero keeps the
        // button disabled, e.g. "0.00" disables it and "0.01" enables it.
        if (FormatUtil.parseAmount(et_amount.getText().toString()) == 0) {
            tv_btn.setBackgroundResource(R.drawable.shape_login_btn_grey_cccccc);
            tv_btn.setEnabled(false);
            // The bound view R.id.view is recoloured in step with the button: grey when disabled,
            // blue when enabled.
            view.setBackgroundColor(Color.parseColor("#FFD8D8D8"));
        } else {
            tv_btn.setBackgroundResource(R.drawable.shape_login_btn_cyan);
            tv_btn.setEnabled(true);
            view.setBackgroundColor(Color.parseColor("#FF277DFA"));
        }
    }

    @OnClick({R.id.tv_btn, R.id.img_back})
    public void onClickBt(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_btn:
                // Hides the keyboard before the popup opens so it does not cover the sheet
                // anchored at the bottom.
                KeyboardUtils.hideSoftInput(this);
                // 充值
                showPayWindow();
                break;
        }

    }


    /**
     * 弹出支付方式窗口
     */
    public void showPayWindow() {
        if (popupWindow == null) {
            // Inflated with a null parent because the PopupWindow supplies the container; the
            // width and height come from the constructor arguments below.
            View contentView = LayoutInflater.from(baseData.mContext).inflate(R.layout.popwindow_wallet_pay_select, null);
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView img_dialog_close = contentView.findViewById(R.id.img_dialog_close);
            TextView tv_type = contentView.findViewById(R.id.tv_type);
            // This local tv_btn shadows the activity field, so every tv_btn inside the listeners
            // below is the popup's pay button.
            TextView tv_btn = contentView.findViewById(R.id.tv_btn);
            ImageView img_wx = contentView.findViewById(R.id.img_wx);
            ImageView img_alipay = contentView.findViewById(R.id.img_alipay);
            LinearLayout layout_wx = contentView.findViewById(R.id.layout_wx);
            LinearLayout layout_alipay = contentView.findViewById(R.id.layout_alipay);
            LinearLayout layout_UnionPay=contentView.findViewById(R.id.layout_UnionPay);
            // Only the Alipay row stays visible, so through this UI pay_type can only become 2.
            layout_wx.setVisibility(View.GONE);
            layout_UnionPay.setVisibility(View.GONE);
            tv_type.setText("选择付款方式");
            tv_btn.setText("支付");
            layout_wx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    img_wx.setImageResource(R.mipmap.my_address_cyan);
                    img_alipay.setImageResource(R.mipmap.my_address_grey);
                    pay_type = 1;
                    // Marks the pay button active once a method has been chosen.
                    tv_btn.setBackgroundColor(Color.parseColor("#FF277DFA"));
                }
            });

            layout_alipay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    img_wx.setImageResource(R.mipmap.my_address_grey);
                    img_alipay.setImageResource(R.mipmap.my_address_cyan);
                    pay_type = 2;
                    tv_btn.setBackgroundColor(Color.parseColor("#FF277DFA"));
                }
            });

            tv_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (pay_type) {
                        case 1: // 微信
                        case 2: // 支付宝
                            PayOrderRequest payOrderRequest = new PayOrderRequest();
                            // The amount is parsed again here as a Double; for example, the text
                            // "12.50" is sent as 12.5.
                            payOrderRequest.setAmount(new Double(et_amount.getText().toString()));
                            payOrderRequest.setOrderType("RECHARGE");
                            payOrderRequest.setFundsGuid(fundsGuid);
                            // The loading indicator goes up before the network call, and
                            // showAliPay hides it on the Alipay path.
                            showLoading();
                            mPresenter.createOrder(payOrderRequest);
                            break;
                        case 0: // 没有选择支付方式
                        default:
                            break;
                    }
                }
            });
            // 设置外部可点击
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // A background drawable together with focus and outside touch lets a tap outside the
            // popup or the back key dismiss it, which runs the dismiss listener below.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                // Every way of closing the popup lands here: the close icon, an outside tap or
                // showGenerateOrder. Each one restores full window opacity.
                @Override
                public void onDismiss() {
                    // 弹框消失时背景变亮
                    setBackgroundAlpha(1f);
                }
            });

            img_dialog_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
        }
        // 在窗口底部显示
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Dims the activity window to half opacity after showing the popup; the dismiss listener
        // undoes this.
        setBackgroundAlpha(0.5f);
    }

    /**
     * 设置背景透明度
     *
     * @param bgAlpha
     */
    @Override
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the activity's whole window, not of the popup, which has its own
        // window. The cast requires mContext to be an Activity.
        WindowManager.LayoutParams lp = ((Activity) baseData.mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) baseData.mContext).getWindow().setAttributes(lp);
    }

    @Override
    public void showGenerateOrder(String orderNumber) {
        // Presenter callback once createOrder succeeds. Closing the popup here also restores the
        // window alpha through its dismiss listener.
        popupWindow.dismiss();
        PayRequest payRequest = new PayRequest();
        List<String> soIds = new LinkedList<>();
        soIds.add(orderNumber);
        payRequest.setSoIds(soIds);
        payRequest.setSoType("RECHARGE");
        // Uses pay_type as it was when the order was requested, and sends the order number as a
        // one-element soIds list of type RECHARGE.
        if (pay_type == 1) { // 微信
            mPresenter.toWXPay(payRequest);
        } else if (pay_type == 2) { // 支付宝
            mPresenter.toAliPay(payRequest);
        }
    }

    @Override
    public void showFailMsg(String msg) {
        baseData.showToast(msg);
    }

    @Override
    public void showAliPay(String aliPay) {
        hideLoading();
        toAliPay(aliPay);
    }

    @Override
    public void showWXPay(WxpayResponse wxpayResponse) {
        toWXPay(wxpayResponse);
    }

    /**
     * A no-argument Handler binds to the looper of the thread that constructs the activity, the
     * main thread, so the Alipay result is handled where toasts and finish may run.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The cast relies on toAliPay being the only code that posts here, with the map
            // returned by payV2.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultInfo, "9000")) {
                baseData.showToast("付款成功");
                // Only status 9000 closes the screen; every other status leaves it open with a
                // toast.
                finish();
            } else if (TextUtils.equals(resultInfo, "4000")) {
                baseData.showToast("支付失败");
            } else if (TextUtils.equals(resultInfo, "6001")) {
                baseData.showToast("取消支付");
            } else if (TextUtils.equals(resultInfo, "8000")) {
                baseData.showToast("支付结果确认中");
            } else {
                baseData.showToast("支付错误");
            }
        }
    };

    /**
     * 支付宝支付
     *
     * @param orderInfo
     */
    public void toAliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                // payV2 blocks until the Alipay flow ends, which is why it runs off the main
                // thread; true asks the SDK to show its own loading UI.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.obj = result;
                // Hands the result map to the main-thread handler, since views and toasts must not
                // be touched from this thread.
                handler.sendMessage(msg);

            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     */
    private void toWXPay(WxpayResponse wxpayResponse) {
        // Created against the application context with no app id, then registered with the app id
        // the server returned.
        final IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getInstance(), null);
        // 将该app注册到微信
        api.registerApp(wxpayResponse.getAppId());
        final WxpayResponse data = wxpayResponse;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = data.getAppId();
                request.partnerId = data.getPartnerId();
                request.prepayId = data.getPrepayId();
                request.packageValue = data.getPackageValue();
                request.nonceStr = data.getNonceStr();
                request.timeStamp = data.getTimeStamp();
                request.sign = data.getSign();
                // sendReq only hands the request to WeChat; its boolean return value is ignored
                // here.
                api.sendReq(request);
            }
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessageBean<Object> event) {
        // Null events are ignored. Code 10003 shows the success toast and closes the screen like
        // Alipay's 9000, 10004 only shows the failure toast, and other codes do nothing.
        if (event == null) {
            return;
        }
        if (event.getCode() == 10003) {
            baseData.showToast("付款成功");
            finish();
        } else if (event.getCode() == 10004) {
            baseData.showToast("支付失败");
        }
    }

}
