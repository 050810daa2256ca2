/*
 * Runs the seller withdrawal screen: the user enters an amount, confirms a bound WeChat or Alipay
 * account in a bottom popup, and then submits. Submitting checks the amount range and then either
 * asks the presenter to create a WITHDRAW order or opens transaction-password setup. The presenter
 * returns the order id through showGenerateOrder, which opens the password dialog.
 * onPasswordComplete sends the order id, the password and a type string derived from pay_type, and
 * success moves to WithDrawFinishActivity. Unbound accounts are bound in place: WeChat through an
 * SDK auth request answered through EventBus, and Alipay through an auth call run on a worker
 * thread whose result returns through mHandler.
 */
package com.android.entoy.seller.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.android.entoy.seller.MyApplication;
import com.android.entoy.seller.R;
import com.android.entoy.seller.alipay.AuthResult;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.EventMessageBean;
import com.android.entoy.seller.bean.PayOrderRequest;
import com.android.entoy.seller.bean.UserFund;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.common.Constants;
import com.android.entoy.seller.common.ErrorCode;
import com.android.entoy.seller.filter.EditInputFilter;
import com.android.entoy.seller.presenter.WithDrawPresenter;
import com.android.entoy.seller.utils.FormatUtil;
import com.android.entoy.seller.utils.GsonUtil;
import com.android.entoy.seller.views.WithDrawView;
import com.android.entoy.seller.widget.PasswordInputDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithDrawActivity extends BaseMvpActivity<WithDrawView, WithDrawPresenter> implements WithDrawView,
        PasswordInputDialog.PasswordInputDelegate {

    @BindView(R.id.et_amount)
    EditText et_amount;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.add2)
    TextView add2;
    /**
     * Icons for add2 once a method is confirmed; their bounds are set in initData.
     */
    private Drawable drawable_wx;
    private Drawable drawable_ali;
    /**
     * Built on the first showPayWindow call and reused afterwards, so its labels show userInfo as
     * it was then, plus the updates showUserInfo applies.
     */
    private PopupWindow popupWindow;
    private ImageView img_wx;
    private ImageView img_alipay;
    private TextView wx_to_bind;
    private TextView alipay_to_bind;
    private TextView wx_name;
    private TextView alipay_name;
    /**
     * Stays 0 until a bound account is confirmed in the popup; with 0, onPasswordComplete sends
     * an empty withdrawal type.
     */
    private int pay_type = 0; //1:wxPay 2:aliPay
    /**
     * Row tapped in the popup but not yet confirmed (1 WeChat, 2 Alipay). It survives closing and
     * reopening the popup because the popup is reused.
     */
    private int pending_type = 0;
    private String auth_code;
    /**
     * Null until the presenter's first showUserInfo; it is reloaded on every onResume, and several
     * handlers return early while it is null.
     */
    private UserInfo userInfo;
    /**
     * Set by showGenerateOrder and read by onPasswordComplete, so a withdrawal always refers to
     * the order created for the current submit.
     */
    private String orderId;
    /**
     * Replaced by a new dialog on each showPasswordInputDialog call; the error and success
     * callbacks act on the latest one.
     */
    private PasswordInputDialog mPWDDialog;
    /**
     * Becomes true only when a row is confirmed in the popup, and refreshBtn requires it.
     */
    private boolean isSelectPay = false;
    /**
     * Taken from the "fund_info" extra; initData and refreshBtn dereference it, so the launching
     * screen must supply it.
     */
    private UserFund userFund;

    @Override
    public WithDrawPresenter initPresenter() {
        return new WithDrawPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        // initView must run before initData because initData reads userFund, which initView sets.
        initView();
        initListener();
        initData();
        // 注册EventBus订阅者(this)
        EventBus.getDefault().register(this);
    }

    @Override
    protected CharSequence getCustomeTitle() {
        return "提现";
    }

    private void initView() {
        userFund = (UserFund) getIntent().getSerializableExtra("fund_info");
        InputFilter[] filters = {new EditInputFilter()};
        // Every edit to the amount passes through EditInputFilter before reaching
        // afterTextChanged.
        et_amount.setFilters(filters);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads user info whenever the screen comes back, for example after returning from
        // password setup, so isHaveTransactionPassword and the bind flags are current. The result
        // arrives in showUserInfo.
        mPresenter.getUserInfo();
    }

    private void initData() {
        tv_balance.setText("可用余额 " + FormatUtil.getDecimalFormat(2).format(userFund.getWithdrawalAmount()) + "元");

        drawable_wx = MyApplication.getInstance().getResources().getDrawable(R.mipmap.wx_pay);
        drawable_ali = MyApplication.getInstance().getResources().getDrawable(R.mipmap.ali_pay);
        /// 这一步必须要做,否则不会显示
        drawable_wx.setBounds(0, 0, drawable_wx.getMinimumWidth(), drawable_wx.getMinimumHeight());
        drawable_ali.setBounds(0, 0, drawable_ali.getMinimumWidth(), drawable_ali.getMinimumHeight());
    }

    private void initListener() {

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

    /**
     * Enables the submit button only when the amount is non-empty, non-zero, not above the
     * withdrawable balance, and a method has been confirmed. With a balance of 50, "60" disables
     * it; "20" enables it only once isSelectPay is true. Text that Double cannot parse, such as
     * ".", throws NumberFormatException, and the catch leaves the button as it was.
     */
    private void refreshBtn() {
        try {
            if (TextUtils.isEmpty(et_amount.getText().toString()) || (new Double(et_amount.getText().toString())) == 0 || new Double(et_amount.getText().toString()) > userFund.getWithdrawalAmount() || !isSelectPay) {
                tv_btn.setBackgroundResource(R.drawable.shape_login_btn_grey_cccccc);
                tv_btn.setEnabled(false);
            } else {
                tv_btn.setBackgroundResource(R.drawable.shape_login_btn_cyan);
                tv_btn.setEnabled(true);
            }
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.tv_btn, R.id.tv_all_withdraw, R.id.re_select})
    public void onClickBt(View view) {
        switch (view.getId()) {
            case R.id.tv_all_withdraw:
                // Fills the field with the full balance at two decimals and puts the cursor at the
                // end. The text change also runs refreshBtn through the watcher.
                et_amount.setText(FormatUtil.getDecimalFormat(2).format(userFund.getWithdrawalAmount()));
                et_amount.setSelection(et_amount.getText().toString().trim().length());
                break;
            case R.id.tv_btn:
                // Without user info the password flag cannot be checked, so this only starts a
                // reload; the user has to tap again.
                if (userInfo == null) {
                    mPresenter.getUserInfo();
                    return;
                }
                // Accepts amounts from 5 to 100000 inclusive; for example, 4.99 and 100000.01 both
                // show the toast.
                if (Double.valueOf(et_amount.getText().toString().trim()) < 5
                        || Double.valueOf(et_amount.getText().toString().trim()) > 100000) {
                    m.showToast("提现金额最少5元，最多10W元");
                    return;
                }
                // With a transaction password, an order is requested for the typed amount against
                // this fund's guid, and the flow continues in showGenerateOrder. Without one,
                // password setup opens with userInfo as JSON, and the password flag is updated
                // later by onResume or by event 100006.
                if (userInfo.isHaveTransactionPassword()) {
                    PayOrderRequest request = new PayOrderRequest();
                    request.setAmount(new Double(et_amount.getText().toString()));
                    request.setOrderType("WITHDRAW");
                    request.setFundsGuid(userFund.getGuid());
                    mPresenter.createOrder(request);
                } else {
                    Intent intent = new Intent(m.mContext, SettingTransPwdActivity1.class);
                    intent.putExtra("userInfo", GsonUtil.gson.toJson(userInfo));
                    startActivity(intent);
                }

                break;
            case R.id.re_select:
                // showPayWindow reads the bind flags from userInfo, so the popup cannot open until
                // user info has loaded.
                if (userInfo == null) {
                    mPresenter.getUserInfo();
                    return;
                }
                showPayWindow();
                break;
        }
    }


    public void showPayWindow() {
        if (popupWindow == null) {
            final View view = LayoutInflater.from(m.mContext).inflate(R.layout.popwindow_wallet_pay_select, null);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            ImageView closeImg = view.findViewById(R.id.img_dialog_close);
            TextView tv_btn = view.findViewById(R.id.tv_btn);
            img_wx = view.findViewById(R.id.img_wx);
            img_alipay = view.findViewById(R.id.img_alipay);
            LinearLayout layout_wx = view.findViewById(R.id.layout_wx);
            LinearLayout layout_alipay = view.findViewById(R.id.layout_alipay);
            wx_name = view.findViewById(R.id.wx_name);
            wx_to_bind = view.findViewById(R.id.wx_to_bind);
            alipay_name = view.findViewById(R.id.alipay_name);
            alipay_to_bind = view.findViewById(R.id.alipay_to_bind);

            // The bound or unbound state is written once, when the popup is built. For accounts
            // bound later, showWXLogin, showAliLogin and showUserInfo update these views.
            if (userInfo.isBindWx()) {
                wx_name.setVisibility(View.VISIBLE);
                wx_name.setText(userInfo.getWxName());
            } else {
                wx_name.setVisibility(View.VISIBLE);
                wx_name.setText("未绑定");
                wx_to_bind.setVisibility(View.VISIBLE);
                img_wx.setVisibility(View.GONE);
            }
            if (userInfo.isBindAli()) {
                alipay_name.setVisibility(View.VISIBLE);
                alipay_to_bind.setVisibility(View.INVISIBLE);


                if (TextUtils.isEmpty(userInfo.getAliName())) {
                    alipay_name.setText("");
                } else {
                    alipay_name.setText(userInfo.getAliName());
                }
            } else {
                alipay_name.setVisibility(View.VISIBLE);
                alipay_name.setText("未绑定");
                alipay_to_bind.setVisibility(View.VISIBLE);
                img_alipay.setVisibility(View.GONE);
            }

            layout_wx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An unbound WeChat row sends a SendAuth request with scope snsapi_userinfo
                    // instead of selecting. onMessageEvent passes event 100003's payload to
                    // getWXLoginData, and showWXLogin then updates this row.
                    if (!userInfo.isBindWx()) {
                        IWXAPI wx_api = Constants.wx_api;
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "none";
                        wx_api.sendReq(req);
                    } else {
                        // Tapping a row only marks it and sets pending_type; nothing is applied
                        // until the confirm button.
                        img_wx.setImageResource(R.mipmap.my_address_cyan);
                        img_alipay.setImageResource(R.mipmap.my_address_grey);
                        pending_type = 1;
                    }
                }
            });
            layout_alipay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!userInfo.isBindAli()) {
                        // An unbound Alipay row asks the presenter for auth info, which comes back
                        // in showAliLoginData and starts the Alipay auth.
                        mPresenter.getAliLoginData();
                    } else {
                        img_wx.setImageResource(R.mipmap.my_address_grey);
                        img_alipay.setImageResource(R.mipmap.my_address_cyan);
                        pending_type = 2;
                        // This tv_btn is the popup's local confirm button, not the activity field
                        // of the same name.
                        tv_btn.setBackgroundResource(R.color.colorTextDefault);
                    }
                }
            });

            tv_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With pending_type 0 nothing was picked, so the popup stays open and nothing
                    // changes.
                    switch (pending_type) {
                        // Confirming copies pending_type into pay_type, sets isSelectPay, shows
                        // the account on add2, closes the popup and re-evaluates the submit
                        // button.
                        case 1:
                            pay_type = 1;
                            isSelectPay = true;
                            add2.setText(userInfo.getWxName());
                            add2.setCompoundDrawables(drawable_wx, null, null, null);
                            popupWindow.dismiss();
                            refreshBtn();
                            break;
                        case 2:
                            pay_type = 2;
                            isSelectPay = true;
                            if (TextUtils.isEmpty(userInfo.getAliName())) {
                                add2.setText("");
                            } else {
                                add2.setText(userInfo.getAliName());
                            }
                            add2.setCompoundDrawables(drawable_ali, null, null, null);
                            popupWindow.dismiss();
                            refreshBtn();
                            break;
                    }
                }
            });
            // A non-null background, together with focusable and outside-touchable, lets a tap
            // outside the popup or Back dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            ///添加pop窗口关闭事件
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // Every dismissal path (close icon, outside tap, confirm, showGenerateOrder)
                    // passes through here, so the dimming from showPayWindow is always undone.
                    setBackgroundAlpha(1f);
                }
            });
            closeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
        }
        // Shows the popup along the bottom edge of the window on every call, including when it is
        // reused.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);//设置屏幕透明度

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    @Override
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window through its LayoutParams. m.mContext must
        // be an Activity, or the cast throws.
        WindowManager.LayoutParams lp = ((Activity) m.mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) m.mContext).getWindow().setAttributes(lp);
    }

    public void showPasswordInputDialog() {
        // Shows the amount parsed from the field, with dialog type 3. The delegate set below
        // routes the entered password to onPasswordComplete.
        mPWDDialog = new PasswordInputDialog.Builder(m.mContext).
                setPrice(new Double(et_amount.getText().toString())).
                setType(3).
                build();
        mPWDDialog.show();
        mPWDDialog.setDelegate(this);
        // Lets the user go to password setup from the dialog; does nothing if user info has not
        // loaded.
        mPWDDialog.setForgetListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo == null)
                    return;
                Intent intent = new Intent(m.mContext, SettingTransPwdActivity1.class);
                intent.putExtra("userInfo", GsonUtil.gson.toJson(userInfo));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onPasswordComplete(String pwd) {
        // Maps pay_type 1 to "wx" and 2 to "ali"; any other value leaves the empty string.
        String withdrawType = "";
        if (pay_type == 1) {
            withdrawType = "wx";
        } else if (pay_type == 2) {
            withdrawType = "ali";
        }

        showLoading();
        // Uses the orderId stored by showGenerateOrder. The outcome returns through
        // showWithDrawData, showPasswordError or showFailMsg, each of which ends the loading
        // state.
        mPresenter.withdraw(orderId, pwd, withdrawType);
    }

    @Override
    public void showPasswordError(int errorCode) {
        hideLoading();
        // A wrong password keeps the dialog open so the user can retry; any other code closes it
        // and reports insufficient balance.
        if (errorCode == ErrorCode.PASSWORD_ERROR) {
            mPWDDialog.setPasswordError();
        } else {
            mPWDDialog.dismiss();
            m.showToast("余额不足");
        }
    }

    @Override
    public void showGenerateOrder(String orderId) {
        this.orderId = orderId;
        // In the normal flow the popup exists here, because submit is enabled only after a method
        // has been confirmed in it.
        popupWindow.dismiss();
        showPasswordInputDialog();
    }

    @Override
    public void showFailMsg(String msg) {
        hideLoading();
        m.showToast(msg);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Only bound rows are refreshed, and only once the popup views exist (they are null before
        // the first showPayWindow).
        this.userInfo = userInfo;
        if (userInfo.isBindWx() && wx_name != null) {
            wx_name.setVisibility(View.VISIBLE);
            wx_name.setText(userInfo.getWxName());
        }
        if (userInfo.isBindAli() && alipay_name != null) {
            alipay_name.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(userInfo.getAliName())) {
                alipay_name.setText("");
            } else {
                alipay_name.setText(userInfo.getAliName());
            }
        }
    }

    @Override
    public void showWXLogin() {
        // Runs after WeChat binding succeeds: reloads user info and turns the row's "to bind" link
        // into a selection icon. The popup views exist because binding starts from the popup.
        mPresenter.getUserInfo();
        wx_to_bind.setVisibility(View.INVISIBLE);
        img_wx.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAliLogin() {
        mPresenter.getUserInfo();
        alipay_to_bind.setVisibility(View.INVISIBLE);
        img_alipay.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAliLoginData(String alipay_auth_info) {
        getAuthInfo(alipay_auth_info);
    }

    @Override
    public void showWithDrawData() {
        hideLoading();
        mPWDDialog.dismiss();
        Intent intent = new Intent(m.mContext, WithDrawFinishActivity.class);
        // Builds the label shown on the finish screen: for example "微信（name）", or just "支付宝" when
        // the Alipay name is empty. It stays null if pay_type is neither 1 nor 2.
        String withdrawType = null;
        if (pay_type == 1) {
            withdrawType = "微信（" + userInfo.getWxName() + "）";
        } else if (pay_type == 2) {
            if (TextUtils.isEmpty(userInfo.getAliName()))
                withdrawType = "支付宝";
            else
                withdrawType = "支付宝（" + userInfo.getAliName() + "）";
        }
        intent.putExtra("withdraw_type", withdrawType);
        // For example, field text "12.50" becomes "¥12.50".
        intent.putExtra("withdraw_amount", "¥" + et_amount.getText().toString());
        startActivity(intent);
        // Closing this screen means Back from the result screen does not return to a finished
        // withdrawal.
        finish();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 10000 matches the what value set in getAuthInfo.
                case 10000: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        m.showToast("授权成功");
                        // On success the auth code goes to the presenter's getAliLoginData(String)
                        // overload to finish binding; showAliLogin then updates the popup row.
                        auth_code = authResult.getAuthCode();
                        if (auth_code != null) {
                            mPresenter.getAliLoginData(auth_code);
                        }
                    } else {
                        // In the failure branch, an empty auth code is reported as a cancellation,
                        // and any other code as a failure that includes the code.
                        String authCode = authResult.getAuthCode();
                        if (TextUtils.isEmpty(authCode)) {
                            m.showToast("授权取消");
                        } else {
                            // 其他状态值则为授权失败
                            m.showToast(String.format("授权失败_authCode:%s", authCode));
                        }
                    }
                    break;
                }
            }
        }
    };

    private void getAuthInfo(final String alipay_auth_info) {
        // authV2 blocks until the Alipay flow returns, so it runs on a new thread, and its result
        // map is handed back through mHandler.
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(WithDrawActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(alipay_auth_info, true);
                Message msg = new Message();
                msg.what = 10000;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the presenter and views can be
     * used directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessageBean<String> bean) {
        if (bean == null) {
            return;
        }
        if (bean.getCode() == 100003) {
            // Code 100003 passes the event's string payload to the presenter's WeChat login call.
            mPresenter.getWXLoginData(bean.getObject());
        } else if (bean.getCode() == 100006) {
            // Code 100006 marks the password as set locally, so the next submit creates an order
            // without waiting for a reload. userInfo must already be loaded.
            userInfo.setHaveTransactionPassword(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);

    }
}
