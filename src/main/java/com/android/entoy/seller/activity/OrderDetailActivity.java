/*
 * Shows one order to the seller, lays out the screen according to the order's status, and lets the
 * seller act on the order from that screen. Each time the activity resumes, it asks the presenter
 * for the order named by the launching intent. The presenter calls back showOrderInfo, which
 * stores the order in mOrderInfo and sets the views. Click handlers read mOrderInfo for copying
 * the address, opening a chat with the buyer, refunding, shipping or editing logistics, and
 * changing the unpaid amount in a popup. For unpaid statuses, a CountTimer counts down to the pay
 * deadline and writes the remaining time into tvTime through onTick.
 */
package com.android.entoy.seller.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;

import com.android.entoy.seller.MyApplication;
import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.OrderInfo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.entity.Event;
import com.android.entoy.seller.entity.EventType;
import com.android.entoy.seller.listener.CounTtimerListener;
import com.android.entoy.seller.presenter.OrderDetailPresenter;
import com.android.entoy.seller.utils.CountTimer;
import com.android.entoy.seller.utils.FormatUtil;
import com.android.entoy.seller.utils.JPushUtil;
import com.android.entoy.seller.views.OrderDetailMvpView;
import com.android.entoy.seller.widget.RoundedCornersTransform;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the MVP view that the presenter calls back, and also as the listener of its own
 * countdown timer, so onTick and onFinish arrive here.
 */
public class OrderDetailActivity extends BaseMvpActivity<OrderDetailMvpView, OrderDetailPresenter> implements OrderDetailMvpView, CounTtimerListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_tuikuan)
    TextView tvTuikuan;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;

    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_wulliu)
    TextView tvWulliu;
    @BindView(R.id.tv_to_wuliu)
    TextView tvToWuliu;
    @BindView(R.id.ll_wuliu)
    LinearLayout llWuliu;
    @BindView(R.id.iv_wuliu)
    ImageView ivWuliu;
    @BindView(R.id.tv_wuliu_name)
    TextView tvWuliuName;
    @BindView(R.id.tv_wuliu_id)
    TextView tvWuliuId;
    @BindView(R.id.tv_wuliu_empty)
    TextView tvWuliuEmpty;
    @BindView(R.id.ll_kuaidi)
    LinearLayout llKuaidi;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.tv_useradd)
    TextView tvUseradd;
    @BindView(R.id.iv_prod)
    ImageView ivProd;
    @BindView(R.id.tv_ver_name)
    TextView tvVerName;
    @BindView(R.id.tv_prod_price)
    TextView tvProdPrice;
    @BindView(R.id.tv_prod_num)
    TextView tvProdNum;
    @BindView(R.id.tv_tail_amount)
    TextView tvTailAmount;
    @BindView(R.id.tv_fright_amount)
    TextView tvFrightAmount;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Holds the order id taken from the launching intent. Every presenter call and the ship screen
     * use it, so it must be set before the first onResume.
     */
    private String mOrderId;
    /**
     * Stays null until showOrderInfo receives a non-null order. The change-price, logistics and
     * chat handlers all dereference it, so they depend on a load having completed.
     */
    private OrderInfo mOrderInfo;

    /**
     * Parses the pay deadline in startCountTimer. A deadline string in any other pattern throws,
     * and the screen then shows the pending-time text instead of a countdown.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_lianxi_buyer)
    ImageView ivLianxiBuyer;

    /**
     * At most one timer is kept live. startCountTimer replaces it, while onFinish and onDestroy
     * cancel it and clear it to null.
     */
    private CountTimer countTimer;
    @BindView(R.id.tv_change_price)
    TextView tvChangePrice;
    @BindView(R.id.view_bottom)
    View viewBottom;


    @Override
    public OrderDetailPresenter initPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding must come before initView and every later use of the annotated fields, because
        // until it runs they are null.
        ButterKnife.bind(this);

        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        hideToolBar();
    }

    private void initData() {
        // When the extra is missing, mOrderId stays null and that null is passed to every
        // presenter call.
        mOrderId = getIntent().getStringExtra("order_id");
    }

    private void initLisenter() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from the ship or chat screens, so those
        // edits appear. The spinner shown here is hidden in showOrderInfo.
        showLoading();
        mPresenter.getOneOrdersInfo(mOrderId);
    }

    /**
     * Dispatches every clickable view of the screen. Each branch ends either by starting another
     * screen, by showing a dialog, or by returning early.
     */
    @OnClick({R.id.iv_back, R.id.iv_copy, R.id.iv_lianxi_buyer, R.id.tv_tuikuan, R.id.tv_wulliu, R.id.tv_to_wuliu,R.id.tv_change_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_copy:
                // The copied text is the receiver line followed directly by the address line, with
                // no separator between them.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", tvUserName.getText().toString() + tvUseradd.getText().toString());
                cm.setPrimaryClip(clipData);

                m.showToast("复制成功");
                break;
            case R.id.iv_lianxi_buyer: {
                // checkLogin(true) returns false when the seller is not logged in, and the chat is
                // then not opened.
                if (!m.checkLogin(true)) {
                    return;
                }
                // Without a buyer account there is no id to build the chat target from, so the
                // click does nothing.
                if (mOrderInfo.getUserAccount() == null) {
                    return;
                }

                // Logs the seller into the IM service before the conversation lookup below.
                JPushUtil.loginJIM(BaseData.getUserData().getUserId(), "YOUR_JIM_PASSWORD");

                // International buyers are addressed with the "ieBuyer_" prefix and a separate app
                // key. Every other user type falls through to the "buyer_" prefix further down.
                if (mOrderInfo.getUserAccount().getUserType().equals("INTERNATIONAL_BUYER")) {
                    Conversation conversation = JMessageClient.getSingleConversation("ieBuyer_" + mOrderInfo.getUserAccount().getId(), "YOUR_INTERNATIONAL_JMESSAGE_APP_KEY");
                    // When no local conversation exists yet, one is created, and a
                    // createConversation event is posted so subscribers can add it.
                    if (conversation == null) {
                        conversation = Conversation.createSingleConversation("ieBuyer_" + mOrderInfo.getUserAccount().getId(), "YOUR_INTERNATIONAL_JMESSAGE_APP_KEY");
                        EventBus.getDefault().post(new Event.Builder().setType(EventType.createConversation).setConversation(conversation).build());
                    }

                    // This second check covers creation failing as well. The seller gets a toast
                    // and is sent through the login check again.
                    if (conversation == null) {
                        m.showToast("获取个人信息失败，请退出登录并重新登录后使用");
                        m.checkLogin(true);
                        return;
                    }

                    // ChatActivity receives the title, the target user name, the target app key
                    // and an empty draft.
                    Intent intent = new Intent();
                    intent.putExtra("conv_title", conversation.getTitle());
                    intent.putExtra("targetId", ((UserInfo) conversation.getTargetInfo()).getUserName());
                    intent.putExtra("targetAppKey", conversation.getTargetAppKey());
                    intent.putExtra("draft", "");
                    intent.setClass(m.mContext, ChatActivity.class);
                    startActivity(intent);
                    return;
                }

                // Follows the same lookup, create and broadcast steps as the international branch,
                // using the domestic prefix and key.
                Conversation conversation1 = JMessageClient.getSingleConversation("buyer_" + mOrderInfo.getUserAccount().getId(), "YOUR_JMESSAGE_APP_KEY");
                if (conversation1 == null) {
                    conversation1 = Conversation.createSingleConversation("buyer_" + mOrderInfo.getUserAccount().getId(), "YOUR_JMESSAGE_APP_KEY");
                    EventBus.getDefault().post(new Event.Builder().setType(EventType.createConversation).setConversation(conversation1).build());
                }

                if (conversation1 == null) {
                    m.showToast("获取个人信息失败，请退出登录并重新登录后使用");
                    m.checkLogin(true);
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("conv_title", conversation1.getTitle());
                intent.putExtra("targetId", ((UserInfo) conversation1.getTargetInfo()).getUserName());
                intent.putExtra("targetAppKey", conversation1.getTargetAppKey());
                intent.putExtra("draft", "");
                intent.setClass(m.mContext, ChatActivity.class);
                startActivity(intent);
                break;
            }
            // The popup is only shown to a logged-in seller.
            case R.id.tv_change_price:
                if (!m.checkLogin(true)) {
                    return;
                }
                showPop();
                break;
            // Passes the whole loaded order as an extra, so the logistics screen needs no second
            // fetch.
            case R.id.tv_to_wuliu:
                Intent intent1 = new Intent(m.mContext, WuliuDetailActivity.class);
                intent1.putExtra("order_info", mOrderInfo);
                startActivity(intent1);
                break;
            // Asks for confirmation first. On confirm, the dialog is hidden and the refund request
            // is sent, and showRefundOneOrderSuc closes the screen when it succeeds.
            case R.id.tv_tuikuan:
                //退款
                showDeleteWindow("确定退款吗？", "", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideDeleteWindow();
                        showLoading();
                        mPresenter.refundOneOrder(mOrderId);
                    }
                });
                break;
            // The branch is chosen by the button text that showOrderInfo set: the PENGDING_SHIP
            // label opens a blank ship form, and the SHIIPED label opens the edit form. Any other
            // text does nothing.
            case R.id.tv_wulliu:
                //发货
                if (tvWulliu.getText().toString().equals("发货")) {
                    Intent intent = new Intent(m.mContext, OrderShipActivity.class);
                    intent.putExtra("order_id", mOrderId);
                    intent.putExtra("title", "填写快递信息");
                    startActivity(intent);
                } else if (tvWulliu.getText().toString().equals("修改物流")) {
                    Intent intent = new Intent(m.mContext, OrderShipActivity.class);
                    intent.putExtra("order_id", mOrderId);
                    intent.putExtra("title", "修改物流");
                    // Only the first express record prefills the edit form, and an empty or null
                    // list leaves the fields blank.
                    if (mOrderInfo.getExpressInfos() != null && mOrderInfo.getExpressInfos().size() > 0) {
                        intent.putExtra("express_company", mOrderInfo.getExpressInfos().get(0).getExpressCompany());
                        intent.putExtra("express_company_code", mOrderInfo.getExpressInfos().get(0).getExpressCompanyCode());
                        intent.putExtra("express_no", mOrderInfo.getExpressInfos().get(0).getExpressNo());
                    }
                    startActivity(intent);
                }

                break;
        }
    }

    @Override
    public void showOrderInfo(OrderInfo orderInfo) {
        hideLoading();
        if (orderInfo == null) {
            return;
        }
        mOrderInfo = orderInfo;


        // Each case sets only some views. Any view a case leaves alone keeps its layout default or
        // whatever an earlier call to this method set, because onResume reloads into the same
        // views.
        switch (orderInfo.getOrder().getWebStatus()) {
            // This status has no countdown and no logistics, and only the refund button is offered
            // in the bottom bar.
            case "PENGDING_PAY_TO_NOTICE":


                tvState.setText("待通知补款");
                tvTime.setVisibility(View.GONE);
                llWuliu.setVisibility(View.GONE);
                ivState.setImageResource(R.mipmap.ic_order_state_daifu);

                llBottom.setVisibility(View.VISIBLE);
                tvChangePrice.setVisibility(View.GONE);
                tvTuikuan.setVisibility(View.VISIBLE);
                tvTuikuan.setText("退款");

                break;
            // Deposit stage: the change button is labelled for the deposit, and the countdown runs
            // against the pay deadline.
            case "PENGDING_PAY_TO_DEPOSIT":
                tvState.setText("待付定金");
                tvChangePrice.setVisibility(View.VISIBLE);
                tvChangePrice.setText("修改定金");

                llWuliu.setVisibility(View.GONE);
                startCountTimer(orderInfo.getOrder().getPayDeadLine());

                ivState.setImageResource(R.mipmap.ic_order_state_daifu);

                llBottom.setVisibility(View.VISIBLE);
                tvTuikuan.setVisibility(View.GONE);
                break;
            // Tail stage: tvTime shows the order remark instead of a countdown, and both
            // change-tail and refund are offered.
            case "PENGDING_PAY_TO_TAIL":
                tvState.setText("待付尾款");
                tvTime.setText(orderInfo.getOrder().getRemark());
                llWuliu.setVisibility(View.GONE);
                ivState.setImageResource(R.mipmap.ic_order_state_daifu);

                llBottom.setVisibility(View.VISIBLE);
                tvChangePrice.setVisibility(View.VISIBLE);
                tvChangePrice.setText("修改尾款");

                tvTuikuan.setText("退款");
                tvTuikuan.setVisibility(View.VISIBLE);
                break;
            // Spot goods show the receiver but keep the express block on its empty state, and they
            // offer a price change together with a countdown.
            case "PENGDING_PAY_SPOT":
                tvState.setText("待付现货");
                startCountTimer(orderInfo.getOrder().getPayDeadLine());
                llBottom.setVisibility(View.VISIBLE);
                tvTuikuan.setVisibility(View.GONE);
                llWuliu.setVisibility(View.VISIBLE);
                llKuaidi.setVisibility(View.GONE);
                tvWuliuEmpty.setVisibility(View.VISIBLE);
                tvWulliu.setVisibility(View.GONE);
                tvToWuliu.setVisibility(View.GONE);
                tvChangePrice.setVisibility(View.VISIBLE);
                tvChangePrice.setText("修改价格");
                // The receiver line is the name, a space, and the phone, where a null phone
                // becomes an empty string. A null name is not guarded.
                tvUserName.setText(orderInfo.getOrdersReceiptInfo().getName() + " " + (orderInfo.getOrdersReceiptInfo().getPhone() == null ? "" : orderInfo.getOrdersReceiptInfo().getPhone()));
                // Joins province, city, region, street and detail with single spaces, and each
                // null part becomes empty. With only city and detail set, for example, the text is
                // " City  Detail".
                tvUseradd.setText((orderInfo.getOrdersReceiptInfo().getProvince() == null ? "" : orderInfo.getOrdersReceiptInfo().getProvince()) + " " +
                        (orderInfo.getOrdersReceiptInfo().getCity() == null ? "" : orderInfo.getOrdersReceiptInfo().getCity()) + " " +
                        (orderInfo.getOrdersReceiptInfo().getRegion() == null ? "" : orderInfo.getOrdersReceiptInfo().getRegion()) + " " +
                        (orderInfo.getOrdersReceiptInfo().getStreet() == null ? "" : orderInfo.getOrdersReceiptInfo().getStreet()) + " " +
                        (orderInfo.getOrdersReceiptInfo().getDetailAddress() == null ? "" : orderInfo.getOrdersReceiptInfo().getDetailAddress()));
                break;
            // Waiting to ship: this case sets the label that onViewClicked matches to open the
            // blank ship form.
            case "PENGDING_SHIP":
                tvState.setText("待发货");
                tvTime.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                tvTuikuan.setText("退款");
                tvChangePrice.setVisibility(View.GONE);
                tvTuikuan.setVisibility(View.VISIBLE);
                llWuliu.setVisibility(View.VISIBLE);
                llKuaidi.setVisibility(View.GONE);
                tvWuliuEmpty.setVisibility(View.VISIBLE);
                tvWulliu.setVisibility(View.VISIBLE);
                tvToWuliu.setVisibility(View.GONE);
                tvWulliu.setText("发货");
                ivState.setImageResource(R.mipmap.ic_order_state_daifahuo);
                tvUserName.setText(orderInfo.getOrdersReceiptInfo().getName() + " " + (orderInfo.getOrdersReceiptInfo().getPhone() == null ? "" : orderInfo.getOrdersReceiptInfo().getPhone()));
                tvUseradd.setText((orderInfo.getOrdersReceiptInfo().getProvince() == null ? "" : orderInfo.getOrdersReceiptInfo().getProvince()) + " " +
                        (orderInfo.getOrdersReceiptInfo().getCity() == null ? "" : orderInfo.getOrdersReceiptInfo().getCity()) + " " +
                        (orderInfo.getOrdersReceiptInfo().getRegion() == null ? "" : orderInfo.getOrdersReceiptInfo().getRegion()) + " " +
                        (orderInfo.getOrdersReceiptInfo().getStreet() == null ? "" : orderInfo.getOrdersReceiptInfo().getStreet()) + " " +
                        (orderInfo.getOrdersReceiptInfo().getDetailAddress() == null ? "" : orderInfo.getOrdersReceiptInfo().getDetailAddress()));
                break;
            // Awaiting review: this reads the first express record, so the list has to hold at
            // least one entry here.
            case "PENGDING_COMMENT":
                tvState.setText("交易成功");
                tvTime.setText("待评价");
                ivState.setImageResource(R.mipmap.ic_order_state_suc);
                tvWulliu.setVisibility(View.GONE);
                tvToWuliu.setVisibility(View.VISIBLE);
                llWuliu.setVisibility(View.VISIBLE);
                llKuaidi.setVisibility(View.VISIBLE);
                tvWuliuEmpty.setVisibility(View.GONE);
                tvWuliuName.setText(orderInfo.getExpressInfos().get(0).getExpressCompany());
                tvWuliuId.setText(orderInfo.getExpressInfos().get(0).getExpressNo());


                tvUserName.setText(orderInfo.getOrdersReceiptInfo().getName() + " " + (orderInfo.getOrdersReceiptInfo().getPhone() == null ? "" : orderInfo.getOrdersReceiptInfo().getPhone()));
                tvUseradd.setText((orderInfo.getOrdersReceiptInfo().getProvince() == null ? "" : orderInfo.getOrdersReceiptInfo().getProvince()) + " " +
                        (orderInfo.getOrdersReceiptInfo().getCity() == null ? "" : orderInfo.getOrdersReceiptInfo().getCity()) + " " +
                        (orderInfo.getOrdersReceiptInfo().getRegion() == null ? "" : orderInfo.getOrdersReceiptInfo().getRegion()) + " " +
                        (orderInfo.getOrdersReceiptInfo().getStreet() == null ? "" : orderInfo.getOrdersReceiptInfo().getStreet()) + " " +
                        (orderInfo.getOrdersReceiptInfo().getDetailAddress() == null ? "" : orderInfo.getOrdersReceiptInfo().getDetailAddress()));
                llBottom.setVisibility(View.GONE);
                tvTuikuan.setVisibility(View.GONE);
                break;
            // Shipped: this sets the label that onViewClicked matches to open the edit-logistics
            // form, prefilled from the first express record.
            case "SHIIPED":
                tvState.setText("已发货");
                tvTime.setVisibility(View.GONE);
                ivState.setImageResource(R.mipmap.ic_order_state_fahuo);


                tvWulliu.setText("修改物流");
                llWuliu.setVisibility(View.VISIBLE);
                tvWulliu.setVisibility(View.VISIBLE);
                tvToWuliu.setVisibility(View.VISIBLE);
                llKuaidi.setVisibility(View.VISIBLE);
                tvWuliuEmpty.setVisibility(View.GONE);
                tvWuliuName.setText(orderInfo.getExpressInfos().get(0).getExpressCompany());
                tvWuliuId.setText(orderInfo.getExpressInfos().get(0).getExpressNo());


                tvUserName.setText(orderInfo.getOrdersReceiptInfo().getName() + " " + (orderInfo.getOrdersReceiptInfo().getPhone() == null ? "" : orderInfo.getOrdersReceiptInfo().getPhone()));
                tvUseradd.setText((orderInfo.getOrdersReceiptInfo().getProvince() == null ? "" : orderInfo.getOrdersReceiptInfo().getProvince()) + " " +
                        (orderInfo.getOrdersReceiptInfo().getCity() == null ? "" : orderInfo.getOrdersReceiptInfo().getCity()) + " " +
                        (orderInfo.getOrdersReceiptInfo().getRegion() == null ? "" : orderInfo.getOrdersReceiptInfo().getRegion()) + " " +
                        (orderInfo.getOrdersReceiptInfo().getStreet() == null ? "" : orderInfo.getOrdersReceiptInfo().getStreet()) + " " +
                        (orderInfo.getOrdersReceiptInfo().getDetailAddress() == null ? "" : orderInfo.getOrdersReceiptInfo().getDetailAddress()));
                llBottom.setVisibility(View.GONE);
                tvTuikuan.setVisibility(View.GONE);
                break;
            // Reviewed: the courier name and number come from the first express record, just as in
            // the other shipped statuses.
            case "DONE":
                tvState.setText("交易成功");
                tvTime.setText("已评价");
                ivState.setVisibility(View.GONE);
                llWuliu.setVisibility(View.VISIBLE);
                tvWulliu.setVisibility(View.GONE);
                tvToWuliu.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.GONE);
                tvTuikuan.setVisibility(View.GONE);
                ivState.setImageResource(R.mipmap.ic_order_state_suc);
                tvWuliuName.setText(orderInfo.getExpressInfos().get(0).getExpressCompany());
                tvWuliuId.setText(orderInfo.getExpressInfos().get(0).getExpressNo());

                tvUserName.setText(orderInfo.getOrdersReceiptInfo().getName() + " " + (orderInfo.getOrdersReceiptInfo().getPhone() == null ? "" : orderInfo.getOrdersReceiptInfo().getPhone()));
                tvUseradd.setText((orderInfo.getOrdersReceiptInfo().getProvince() == null ? "" : orderInfo.getOrdersReceiptInfo().getProvince()) + " " +
                        (orderInfo.getOrdersReceiptInfo().getCity() == null ? "" : orderInfo.getOrdersReceiptInfo().getCity()) + " " +
                        (orderInfo.getOrdersReceiptInfo().getRegion() == null ? "" : orderInfo.getOrdersReceiptInfo().getRegion()) + " " +
                        (orderInfo.getOrdersReceiptInfo().getStreet() == null ? "" : orderInfo.getOrdersReceiptInfo().getStreet()) + " " +
                        (orderInfo.getOrdersReceiptInfo().getDetailAddress() == null ? "" : orderInfo.getOrdersReceiptInfo().getDetailAddress()));
                break;
            // Abandoned orders turn the toolbar grey and show the remark. The refund and change
            // buttons keep whatever state an earlier layout left them in.
            case "ABANDONED":
                rlToolbar.setBackgroundColor(Color.parseColor("#9FA1A8"));
                ivState.setImageResource(R.mipmap.ic_order_state_fail);
                tvTime.setText(orderInfo.getOrder().getRemark());
                llWuliu.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                tvState.setText("已放弃");
                break;
            // Refund pending: refund stays offered from the bottom bar, and the remark explains
            // the state.
            case "REFUNDING":
                tvState.setText("等待退款");
                tvTime.setText(orderInfo.getOrder().getRemark());
                ivState.setImageResource(R.mipmap.ic_order_state_suc);
                llWuliu.setVisibility(View.GONE);
                tvChangePrice.setVisibility(View.GONE);

                llBottom.setVisibility(View.VISIBLE);
                tvTuikuan.setVisibility(View.VISIBLE);
                tvTuikuan.setText("退款");
                break;
            // Refunded: there is nothing left to act on, so both the logistics block and the
            // bottom bar are hidden.
            case "REFUND_DONE":
                tvState.setText("退款成功");
                tvTime.setText(orderInfo.getOrder().getRemark());
                ivState.setImageResource(R.mipmap.ic_order_state_suc);
                llWuliu.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                break;
        }


        // Rounds all four corners of the product image by 4 dp, converted to pixels for the
        // current screen density.
        RoundedCornersTransform transform = new RoundedCornersTransform(m.mContext, ConvertUtils.dp2px(4));
        transform.setNeedCorner(true, true, true, true);
        Glide.with(m.mContext).load(orderInfo.getOrder().getProdUrl()).apply(new RequestOptions().transform(transform)).into(ivProd);
        tvVerName.setText(orderInfo.getOrder().getProdVerName());
        tvTitle.setText(orderInfo.getOrder().getTitle());

        // setCompoundDrawables draws a drawable only within the bounds it already has, so both
        // icons get their bounds set from their intrinsic minimum size.
        Drawable drawable = this.getResources().getDrawable(R.mipmap.ic_fenxiao);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        Drawable drawable1 = this.getResources().getDrawable(R.mipmap.ic_order_hw_tip);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());

        // Studio sellers see the international icon when the first sub-order's origin contains
        // "INTERNATIONAL", the distribution icon when the order's shop differs from their own
        // shop, and no icon otherwise. Other sellers see the distribution icon only on procured
        // products.
        if (BaseData.getUserInfo() != null && BaseData.getUserInfo().getUserType().equals("STUDIO")) {
            if (orderInfo.getOrder().getSubOrders() != null && orderInfo.getOrder().getSubOrders().size() > 0 && orderInfo.getOrder().getSubOrders().get(0).getOrderFrom().contains("INTERNATIONAL")) {
                //是国际商品
                tvTitle.setCompoundDrawables(drawable1, null, null, null);
            } else if (orderInfo.getOrder().getShopGuid() != BaseData.getUserInfo().getShop().getId()) {
                tvTitle.setCompoundDrawables(drawable, null, null, null);
            } else {
                tvTitle.setCompoundDrawables(null, null, null, null);
            }
        } else {
            if (orderInfo.getOrder().isProcureProd()) {
                tvTitle.setCompoundDrawables(drawable, null, null, null);
            } else {
                tvTitle.setCompoundDrawables(null, null, null, null);
            }
        }

        // Every amount is shown with two decimals through the shared formatter.
        tvProdPrice.setText(FormatUtil.getDecimalFormat(2).format(orderInfo.getOrder().getProdPrice()));
        tvProdNum.setText("" + orderInfo.getOrder().getQuantity());
        tvTailAmount.setText(FormatUtil.getDecimalFormat(2).format(orderInfo.getOrder().getGoodsAmount()));

        tvFrightAmount.setText(FormatUtil.getDecimalFormat(2).format(orderInfo.getOrder().getTotalFreight()));
        tvOrderAmount.setText(FormatUtil.getDecimalFormat(2).format(orderInfo.getOrder().getFullAmount()));
        tvPayAmount.setText(FormatUtil.getDecimalFormat(2).format(orderInfo.getOrder().getPaymentAmount()));


        // Reads the buyer account without a null check here, although the chat handler does check
        // it.
        tvNickName.setText("买家昵称：" + orderInfo.getUserAccount().getUserName());
        tvPhone.setText("买家联系方式：" + orderInfo.getUserAccount().getContactName());


        // Runs after the status switch, so for a non-studio seller a procured product hides the
        // bottom bar, its divider and the ship button whatever the status chose.
        if (BaseData.getUserInfo() != null && BaseData.getUserInfo().getUserType().equals("STUDIO")) {

        } else {
            if (orderInfo.getOrder().isProcureProd()) {
                llBottom.setVisibility(View.GONE);
                viewBottom.setVisibility(View.GONE);
                tvWulliu.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showRefundOneOrderSuc() {
        hideLoading();
        m.showToast("退款成功！");
        finish();
    }

    @Override
    public void showChangePriceSuc() {
        hideLoading();
        m.showToast("修改成功");
        mPresenter.getOneOrdersInfo(mOrderId);
    }

    /**
     * Makes tvTime visible first, because an earlier layout may have hidden it. An empty deadline
     * shows the pending text and starts no timer.
     */
    public void startCountTimer(String payDeadLine) {
        tvTime.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(payDeadLine)) {
            tvTime.setText("剩余时间：待定");
            return;
        }
        try {
            long endTime = sdf.parse(payDeadLine).getTime();
            // Device time is shifted by the application's disSystime offset. With a deadline two
            // hours after the adjusted now, the timer gets 7,200,000 ms and ticks every second.
            long now = System.currentTimeMillis() + MyApplication.getInstance().disSystime;


            // Any running timer is cancelled and a new one is built for the current deadline.
            if (countTimer != null) {
                countTimer.cancel();
            }
            countTimer = new CountTimer(endTime - now, 1000);
            countTimer.setListener(this);
            countTimer.start();
        } catch (Exception e) {
            // A parse failure leaves any earlier timer as it was and shows the pending text.
            e.printStackTrace();

            tvTime.setText("剩余时间：待定");
        }
    }

    @Override
    public void onTick(long listenTime) {
        if (listenTime >= 24 * 60 * 60 * 1000) {
            tvTime.setText("倒计时" + (listenTime / 1000 / 60 / 60 / 24) + "天" + ((listenTime / 1000 / 60 / 60) % 24) + "小时");
        } else if (listenTime >= 60 * 60 * 1000) {
            tvTime.setText("倒计时" + (listenTime / 1000 / 60 / 60) + "小时" + ((listenTime / 1000 / 60) % 60) + "分");
        } else {
            tvTime.setText("倒计时" + (listenTime / 1000 / 60) + "分" + ((listenTime / 1000) % 60) + "秒");
        }

    }

    @Override
    public void onFinish() {
        countTimer.cancel();
        countTimer = null;
        tvTime.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        if (countTimer != null) {
            countTimer.cancel();
            countTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Null whenever no change-price popup is open. The dismiss listener clears it, so each showPop
     * rebuilds the popup from the current mOrderInfo.
     */
    private PopupWindow mPopupWindow;

    /**
     * The window, its listeners and its prefilled amounts are built again on each call after the
     * previous window was dismissed. The dimmed background set on show is
     * undone in the dismiss listener.
     */
    @SuppressLint("WrongConstant")
    private void showPop() {
        // Building the popup reads mOrderInfo, so the order must have loaded before the
        // change-price button is pressed.
        if (mPopupWindow == null) {
            View view = LayoutInflater.from(m.mContext).inflate(R.layout.popwindow_order_detail_change_price, null);
            mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);

            final TextView tv_cancel = view.findViewById(R.id.tv_cancel);
            final TextView tv_queding = view.findViewById(R.id.tv_queding);
            final TextView tv_price_tip = view.findViewById(R.id.tv_price_tip);
            final TextView tv_amount = view.findViewById(R.id.tv_amount);
            final View view_yunfei = view.findViewById(R.id.view_yunfei);
            final LinearLayout ll_yunfei = view.findViewById(R.id.ll_yunfei);
            final EditText et_price = view.findViewById(R.id.et_price);
            final EditText et_yunfei = view.findViewById(R.id.et_yunfei);


            // The total starts at the order's to-pay amount. It is recomputed from the two fields
            // once either of them is edited.
            tv_amount.setText(FormatUtil.getDecimalFormat(2).format(mOrderInfo.getOrder().getToPayAmount()));

            // Deposit mode hides the freight row and prefills only the deposit. The other two
            // modes prefill both freight and price.
            if (mOrderInfo.getOrder().getWebStatus().equals("PENGDING_PAY_TO_DEPOSIT")) {
                tv_price_tip.setText("定金合计");
                ll_yunfei.setVisibility(View.GONE);
                view_yunfei.setVisibility(View.GONE);
                et_price.setText(FormatUtil.getDecimalFormat(2).format(mOrderInfo.getOrder().getToPayAmount()));
            } else if (mOrderInfo.getOrder().getWebStatus().equals("PENGDING_PAY_TO_TAIL")) {
                tv_price_tip.setText("尾款合计");
                ll_yunfei.setVisibility(View.VISIBLE);
                view_yunfei.setVisibility(View.VISIBLE);

                et_yunfei.setText(FormatUtil.getDecimalFormat(2).format(mOrderInfo.getOrder().getTotalFreight()));
                // The tail prefill is the unit tail price times the quantity. A tail of 50.00 with
                // quantity 3 prefills 150.00.
                et_price.setText(FormatUtil.getDecimalFormat(2).format(mOrderInfo.getOrder().getTailPrice() * mOrderInfo.getOrder().getQuantity()));

            } else if (mOrderInfo.getOrder().getWebStatus().equals("PENGDING_PAY_SPOT")) {
                tv_price_tip.setText("商品总额");
                ll_yunfei.setVisibility(View.VISIBLE);
                view_yunfei.setVisibility(View.VISIBLE);

                et_yunfei.setText(FormatUtil.getDecimalFormat(2).format(mOrderInfo.getOrder().getTotalFreight()));
                // The spot prefill is the goods amount multiplied by the quantity.
                et_price.setText(FormatUtil.getDecimalFormat(2).format(mOrderInfo.getOrder().getGoodsAmount() * mOrderInfo.getOrder().getQuantity()));
            }

            et_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // After every edit, the total is freight plus price, both parsed from the
                    // trimmed text. A price of 150.00 with freight 10.00 shows 160.00.
                    double count = FormatUtil.parseAmount(et_yunfei.getText().toString().trim());
                    double price = FormatUtil.parseAmount(et_price.getText().toString().trim());

                    tv_amount.setText(FormatUtil.getDecimalFormat(2).format(count + price));
                }
            });

            et_yunfei.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Mirrors the price watcher, so an edit in either field keeps the total in
                    // step with both.
                    double count = FormatUtil.parseAmount(et_yunfei.getText().toString().trim());
                    double price = FormatUtil.parseAmount(et_price.getText().toString().trim());

                    tv_amount.setText(FormatUtil.getDecimalFormat(2).format(count + price));
                }
            });

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing fires the listener, which restores the window alpha and clears
                    // the field.
                    mPopupWindow.dismiss();
                }
            });
            tv_queding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty price field ignores the confirm, and the popup stays open.
                    if (et_price.getText().toString().trim().length() == 0) {
                        return;
                    }
                    showLoading();
                    // The type code follows the status: 1 is deposit and sends no freight, 2 is
                    // tail payment, and 3 is spot goods. Amounts are read from the trimmed field
                    // text as the total reads them. The dialog closes right away, and the result comes back in
                    // showChangePriceSuc.
                    if (mOrderInfo.getOrder().getWebStatus().equals("PENGDING_PAY_TO_DEPOSIT")) {
                        //修改定金
                        mPresenter.changeOrderUnpaidAmountAndFreight(mOrderId, 1, FormatUtil.parseAmount(et_price.getText().toString().trim()), null);
                    } else if (mOrderInfo.getOrder().getWebStatus().equals("PENGDING_PAY_TO_TAIL")) {
                        //修改尾款
                        mPresenter.changeOrderUnpaidAmountAndFreight(mOrderId, 2, FormatUtil.parseAmount(et_price.getText().toString().trim()), FormatUtil.parseAmount(et_yunfei.getText().toString().trim()));
                    } else if (mOrderInfo.getOrder().getWebStatus().equals("PENGDING_PAY_SPOT")) {
                        //修改现货
                        mPresenter.changeOrderUnpaidAmountAndFreight(mOrderId, 3, FormatUtil.parseAmount(et_price.getText().toString().trim()), FormatUtil.parseAmount(et_yunfei.getText().toString().trim()));
                    }
                    // Closes the popup right after sending the request. Its loading spinner is
                    // cleared later by the presenter's callback.
                    mPopupWindow.dismiss();
                }
            });

            // 设置弹出窗体的背景
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            //设置输入框上滑
            mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            // Focus lets the popup's EditTexts receive keyboard input. With outside touch off,
            // taps outside the popup do not dismiss it.
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(false);
            // The dismiss path is the single place that restores full window alpha and clears the
            // field, so this cleanup follows every close.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                    mPopupWindow = null;
                }
            });

        }

        // 显示窗口
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
        // 设置背景为半透明
        setBackgroundAlpha(0.5f);
    }
}
