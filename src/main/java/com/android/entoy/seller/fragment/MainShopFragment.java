/*
 * Runs the seller's shop tab. Each onResume asks the presenter for the user info, and showInfoSuc
 * then either fills the header, status label and menu rows for an existing shop, or resets them to
 * the open-a-shop state. For a shop it chains more presenter requests, and their results arrive
 * through showUserFund, showPendingDetail and showSwitchAndRemind. Taps in onViewClicked start the
 * matching activities, or show a loading indicator and start a request; the callbacks showpreStr,
 * showCoustomerId and showErrorPopWindow each begin by hiding that indicator. Two popups are built
 * lazily and share setBackgroundAlpha, which dims the host window while one is open and restores
 * it on dismiss.
 */
package com.android.entoy.seller.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.ChangeShopAdressActivity;
import com.android.entoy.seller.activity.ChangeShopJianjieActivity;
import com.android.entoy.seller.activity.ChangeShopZhuyingActivity;
import com.android.entoy.seller.activity.ChangeStudioJianjieActivity;
import com.android.entoy.seller.activity.ChatActivity;
import com.android.entoy.seller.activity.ChoseShopTypeActivity;
import com.android.entoy.seller.activity.DaijsMingxiActivity;
import com.android.entoy.seller.activity.KeFuQQqunActivity;
import com.android.entoy.seller.activity.KeFuWechatActivity;
import com.android.entoy.seller.activity.MainActivity;
import com.android.entoy.seller.activity.SettingActivity;
import com.android.entoy.seller.activity.SettingTransPwdActivity1;
import com.android.entoy.seller.activity.SettlePersonActivity;
import com.android.entoy.seller.activity.ShopInfoActivity;
import com.android.entoy.seller.activity.ZhanghuZijinActivity;
import com.android.entoy.seller.activity.ZhanghuyueDetailActivity;
import com.android.entoy.seller.base.BaseMvpFragment;
import com.android.entoy.seller.bean.Shop;
import com.android.entoy.seller.bean.SystemParam;
import com.android.entoy.seller.bean.UserAuth;
import com.android.entoy.seller.bean.UserFund;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.entity.Event;
import com.android.entoy.seller.entity.EventType;
import com.android.entoy.seller.presenter.MainShopPresenter;
import com.android.entoy.seller.utils.FormatUtil;
import com.android.entoy.seller.utils.GsonUtil;
import com.android.entoy.seller.utils.HqDisplayUtils;
import com.android.entoy.seller.utils.JPushUtil;
import com.android.entoy.seller.views.MainShopMvpView;
import com.android.entoy.seller.widget.RoundedCornersTransform;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.EventBus;

public class MainShopFragment extends BaseMvpFragment<MainShopMvpView, MainShopPresenter> implements MainShopMvpView {

    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_shop_info)
    RelativeLayout rlShopInfo;
    @BindView(R.id.ll_wodezijin)
    LinearLayout llWodezijin;
    @BindView(R.id.ll_zhanghuyue)
    LinearLayout llZhanghuyue;
    @BindView(R.id.ll_daijiesuan)
    LinearLayout llDaijiesuan;
    @BindView(R.id.ll_dianpujianjie)
    LinearLayout llDianpujianjie;
    @BindView(R.id.ll_dianpudizhi)
    LinearLayout llDianpudizhi;
    @BindView(R.id.ll_dianpuzhuying)
    LinearLayout llDianpuzhuying;
    @BindView(R.id.ll_qqqun)
    LinearLayout llQqqun;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_jiaoyimima)
    LinearLayout llJiaoyimima;
    @BindView(R.id.ll_lianxiwomen)
    LinearLayout llLianxiwomen;
    @BindView(R.id.tv_zhanghuyue)
    TextView tvZhanghuyue;
    @BindView(R.id.tv_daijiesuan)
    TextView tvDaijiesuan;
    @BindView(R.id.tv_dpjj)
    TextView tvDpjj;
    @BindView(R.id.tv_dpdz)
    TextView tvDpdz;
    @BindView(R.id.tv_dpzy)
    TextView tvDpzy;
    @BindView(R.id.tv_qqqun)
    TextView tvQqqun;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_jiaoyi_pwd_unset)
    TextView tvJiaoyiPwdUnset;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_kaidian)
    TextView tvKaidian;
    @BindView(R.id.view_dpdz_xia)
    View viewDpdzXia;
    @BindView(R.id.view_dpzy_xia)
    View viewDpzyXia;
    @BindView(R.id.tv_shop_status)
    TextView tvShopStatus;
    @BindView(R.id.ll_zijin)
    LinearLayout llZijin;
    @BindView(R.id.iv_shop_close_tip)
    ImageView ivShopCloseTip;
    /**
     * Created in initView and reused by showpreStr, which only sets its auth type before passing
     * it as the user_auth extra.
     */
    private UserAuth mUserAuth;
    /**
     * The content view of the status popup is kept as a field. The popup is built only once, but
     * showErrorPopWindow rewrites this text on every call.
     */
    private TextView tv_content;
    /**
     * Status-tip popup, built on first use and reused afterwards; its dismiss listener undoes the
     * window dimming.
     */
    private PopupWindow mPopupWindow;
    /**
     * Reminder popup, built the first time ll_tqsk is tapped and reused afterwards.
     */
    private PopupWindow mTqskPopupWindow;
    @BindView(R.id.ll_tqsk)
    LinearLayout llTqsk;
    @BindView(R.id.tv_tqsk)
    TextView tvTqsk;
    /**
     * The last shop passed to showSwitchAndRemind. showTqskPop reads its reminder content from
     * here.
     */
    private Shop mTqskShop;


    @Override
    public MainShopPresenter initPresenter() {
        return new MainShopPresenter();
    }

    @Override
    protected void initView(View view) {
        hideToolBar();
        // A fresh UserAuth is made for each view creation; showpreStr overwrites its auth type
        // before each use.
        mUserAuth = new UserAuth();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater) {
        // Inflating with a null parent means the root's XML layout params are not resolved against
        // a container.
        return inflater.inflate(R.layout.fragment_main_shop, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads user info on every resume, so changes made in the activities launched from this
        // tab show up when the user comes back.
        mPresenter.getUserInfo();

    }

    /**
     * Toggles clickability of the shop rows as one group. llLianxiwomen and iv_setting are not in
     * this set; llLianxiwomen is enabled or disabled separately in showInfoSuc.
     */
    private void setOnclick(boolean canClick) {
        rlShopInfo.setClickable(canClick);
        llWodezijin.setClickable(canClick);
        llZhanghuyue.setClickable(canClick);
        llDaijiesuan.setClickable(canClick);
        llDianpujianjie.setClickable(canClick);
        llDianpudizhi.setClickable(canClick);
        llDianpuzhuying.setClickable(canClick);
        llQqqun.setClickable(canClick);
        llWeixin.setClickable(canClick);
        llJiaoyimima.setClickable(canClick);
    }

    /**
     * Routes the reply to the open-a-shop tap by its code. "1" opens the shop-type picker.
     * "20"/"30" reopen the settlement form as PERSON and "21"/"31" as COMPANY. Any other non-null
     * value is appended to a toast message. A null value only hides the loading indicator.
     */
    @Override
    public void showpreStr(String preStr) {
        hideLoading();
        if (preStr != null) {
            switch (preStr) {
                case "1":
                    startActivity(new Intent(m.mContext, ChoseShopTypeActivity.class));
                    break;
                case "20":
                case "30":
                    // The two codes in each pair take the same path, and the two pairs differ only
                    // in the auth type written here; is_confir_suc is true in both.
                    mUserAuth.setAuthType("PERSON");
                    Intent intent1 = new Intent(m.mContext, SettlePersonActivity.class);
                    intent1.putExtra("user_auth", mUserAuth);
                    intent1.putExtra("is_confir_suc", true);
                    startActivity(intent1);
                    break;
                case "21":
                case "31":
                    mUserAuth.setAuthType("COMPANY");
                    Intent intent2 = new Intent(m.mContext, SettlePersonActivity.class);
                    intent2.putExtra("user_auth", mUserAuth);
                    intent2.putExtra("is_confir_suc", true);
                    startActivity(intent2);
                    break;
                default:
                    m.showToast("您已有一个店铺：" + preStr + "\n您可以在设置里切换到卖家版前往查看");
                    break;
            }

        }
    }

    @Override
    public void showInfoSuc(UserInfo userInfo) {
        // Stored before any checks, even when null, so BaseData always holds the latest result.
        // onViewClicked later reads the user type, shop status and id back from it.
        BaseData.setUserInfo(userInfo);
        // With a shop, the tab switches to the managed-shop layout. Otherwise the else branch
        // resets it to the open-a-shop layout.
        if (userInfo != null && userInfo.getShop() != null) {
            // Requests the reminder state; showSwitchAndRemind uses that result to decide whether
            // llTqsk is visible.
            mPresenter.getShopSwitchAndRemind();
            tvShopName.setVisibility(View.VISIBLE);
            tvShopStatus.setVisibility(View.VISIBLE);
            tvKaidian.setVisibility(View.GONE);
            tvShopName.setText(userInfo.getShop().getName());
            // All four logo corners are rounded by 4 dp converted to pixels for the current
            // density, e.g. 8 px at density 2.
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(m.mContext, ConvertUtils.dp2px(4f));
            roundedCornersTransform.setNeedCorner(true, true, true, true);
            Glide.with(m.mContext).load(userInfo.getShop().getLogo()).apply(new RequestOptions().transform(roundedCornersTransform)).into(ivLogo);
            // The rows are set clickable here and then set again by the status check below, so
            // their final state depends only on the shop status.
            setOnclick(true);
            llLianxiwomen.setEnabled(true);
            // The unset marker shows only while the account has no transaction password.
            if (userInfo.isHaveTransactionPassword()) {
                tvJiaoyiPwdUnset.setVisibility(View.GONE);
            } else {
                tvJiaoyiPwdUnset.setVisibility(View.VISIBLE);
            }
            // The host is cast to MainActivity and receives the same usable flag that drives
            // setOnclick below.
            MainActivity activity = (MainActivity) getActivity();
            // Four statuses lock the rows and pass false: CLOSED, FREEZE, DELETE and PRE_CONFIRM.
            // Every other value, including OPENING and unknown ones, unlocks them.
            if (userInfo.getShop().getStatus().equals("CLOSED") || userInfo.getShop().getStatus().equals("FREEZE") || userInfo.getShop().getStatus().equals("DELETE") || userInfo.getShop().getStatus().equals("PRE_CONFIRM")) {
                activity.setCreateShop(false);
                setOnclick(false);
            } else {
                activity.setCreateShop(true);
                setOnclick(true);
            }
            // The tip icon appears only for PRE_CONFIRM and FREEZE, the two statuses whose
            // explanations are fetched when it is tapped.
            if (userInfo.getShop().getStatus().equals("PRE_CONFIRM") || userInfo.getShop().getStatus().equals("FREEZE")) {
                ivShopCloseTip.setVisibility(View.VISIBLE);
            } else {
                ivShopCloseTip.setVisibility(View.GONE);
            }
            // Maps the status to a label, a colour and the zijin background. Unknown statuses fall
            // to default and look the same as OPENING, so only PRE_CONFIRM, CLOSED, FREEZE and
            // DELETE get the gray background.
            switch (userInfo.getShop().getStatus()) {
                case "PRE_CONFIRM"://店铺审核中
                    tvShopStatus.setText("审核中，请耐心等候");
                    tvShopStatus.setTextColor(Color.parseColor("#FFF5A623"));
                    llZijin.setBackgroundResource(R.drawable.shape_main_shop_ll_zijin_gray);
                    break;
                case "OPENING"://店铺营业中
                    tvShopStatus.setText("运营中");
                    tvShopStatus.setTextColor(Color.parseColor("#277DFA"));
                    llZijin.setBackgroundResource(R.drawable.shape_main_shop_ll_zijin_suc);
                    break;
                case "CLOSED"://店铺已关闭
                    tvShopStatus.setText("已关闭");
                    tvShopStatus.setTextColor(Color.parseColor("#FF5F5F5F"));
                    llZijin.setBackgroundResource(R.drawable.shape_main_shop_ll_zijin_gray);
                    break;
                case "FREEZE"://店铺已冻结
                    tvShopStatus.setText("已冻结");
                    tvShopStatus.setTextColor(Color.parseColor("#FF5F5F5F"));
                    llZijin.setBackgroundResource(R.drawable.shape_main_shop_ll_zijin_gray);
                    break;
                case "DELETE"://店铺已删除
                    tvShopStatus.setText("已删除");
                    tvShopStatus.setTextColor(Color.parseColor("#FF5F5F5F"));
                    llZijin.setBackgroundResource(R.drawable.shape_main_shop_ll_zijin_gray);
                    break;
                default:
                    tvShopStatus.setText("运营中");
                    tvShopStatus.setTextColor(Color.parseColor("#277DFA"));
                    llZijin.setBackgroundResource(R.drawable.shape_main_shop_ll_zijin_suc);
            }

            // Studio accounts hide the main-business and address rows with their dividers and
            // rename the intro row. Other user types restore them, which matters because the same
            // views are reused across resumes.
            if (userInfo.getUserType().equals("STUDIO")) {
                llDianpuzhuying.setVisibility(View.GONE);
                viewDpzyXia.setVisibility(View.GONE);
                llDianpudizhi.setVisibility(View.GONE);
                viewDpdzXia.setVisibility(View.GONE);
                tvDpjj.setText("工作室简介");
            } else {
                llDianpuzhuying.setVisibility(View.VISIBLE);
                viewDpzyXia.setVisibility(View.VISIBLE);
                llDianpudizhi.setVisibility(View.VISIBLE);
                viewDpdzXia.setVisibility(View.VISIBLE);
                tvDpjj.setText("店铺简介");
            }

            tvWeixin.setText(userInfo.getShop().getKfWx());
            tvQqqun.setText(userInfo.getShop().getQqGroup());

            // Balance and pending settlement are requested last. showUserFund and
            // showPendingDetail fill tvZhanghuyue and tvDaijiesuan.
            mPresenter.queryFundByUserId();
            mPresenter.getAllPendingSettleFundDetailByShopId();
        } else {
            // With no shop, both money fields are cleared so figures from an earlier result do not
            // linger. The open-a-shop entry is shown, and every row, including contact-us, is
            // locked.
            tvZhanghuyue.setText("");
            tvDaijiesuan.setText("");
            tvShopName.setVisibility(View.GONE);
            tvShopStatus.setVisibility(View.GONE);
            tvKaidian.setVisibility(View.VISIBLE);
            ivLogo.setImageResource(R.mipmap.ic_shop_logo_nor);
            setOnclick(false);
            llLianxiwomen.setEnabled(false);
        }

    }

    @Override
    public void showUserFund(UserFund userFund) {
        // A null fund leaves the previous figure in place; otherwise the total is shown with the
        // two-decimal format from FormatUtil.
        if (userFund == null) return;
        tvZhanghuyue.setText(FormatUtil.getDecimalFormat(2).format(userFund.getTotalAmount()));
    }

    @Override
    public void showPendingDetail(Double aDouble) {
        // Same rule as showUserFund: a null amount keeps the old text, and any other value is
        // formatted to two decimals.
        if (aDouble == null) return;
        tvDaijiesuan.setText(FormatUtil.getDecimalFormat(2).format(aDouble));
    }

    /**
     * Opens a chat with the account whose id is the systemParam value. A missing param or value
     * ends with an error toast and no chat.
     */
    @Override
    public void showCoustomerId(SystemParam systemParam) {
        hideLoading();
        if (systemParam == null || systemParam.getValue() == null) {
            m.showToast("联系客服失败，请稍后再试");
            return;
        }

        String customerId = systemParam.getValue();
        String customerAppKey = "";

        // An existing JMessage single conversation is reused. Only a newly created one is posted
        // on the EventBus as createConversation, so listeners are told once per new conversation.
        Conversation conversation = JMessageClient.getSingleConversation(customerId, customerAppKey);
        if (null == conversation) {
            conversation = Conversation.createSingleConversation(customerId, customerAppKey);
            EventBus.getDefault().post(new Event.Builder()
                    .setType(EventType.createConversation)
                    .setConversation(conversation)
                    .build());
        }

        // The result of createSingleConversation is checked too; if it is null, the user gets a
        // toast and no chat opens.
        if (conversation == null) {
            m.showToast("获取个人信息失败，请退出登录后重新登录");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("conv_title", conversation.getTitle());
        // The target info is cast to the JMessage UserInfo model, not the app bean of the same
        // name, to read the user name sent as targetId.
        intent.putExtra("targetId", ((cn.jpush.im.android.api.model.UserInfo) conversation.getTargetInfo()).getUserName());
        intent.putExtra("targetAppKey", conversation.getTargetAppKey());
        intent.putExtra("draft", "");
        intent.setClass(m.mContext, ChatActivity.class);
        startActivity(intent);
    }

    /**
     * Shows ll_tqsk only when the shop has a reminder whose app status is OPENING and whose switch
     * status is also OPENING. Any other combination, or a null shop or reminder, hides it.
     */
    @Override
    public void showSwitchAndRemind(Shop shop) {
        hideLoading();
        // Saved before the checks, even when null, because showTqskPop later reads the reminder
        // from this field.
        this.mTqskShop=shop;
        if (shop!=null&&shop.getShopRemind()!=null) {
            if (shop.getShopRemind().getAppStatus().equals("OPENING")) {
                if (shop.getShopSwitch().getStatus().equals("OPENING")) {
                    llTqsk.setVisibility(View.VISIBLE);
                } else {
                    llTqsk.setVisibility(View.GONE);
                    //开关是关闭则不提示
                }
            } else {
                llTqsk.setVisibility(View.GONE);
                //提示的状态不是开始的话直接不提示
            }
        } else {
            llTqsk.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores the success flag and fetches the reminder state again, so the row's visibility
     * follows whatever getShopSwitchAndRemind now reports.
     */
    @Override
    public void updateStatusResult(Boolean success) {
        mPresenter.getShopSwitchAndRemind();
    }

    /**
     * Shows the status-tip popup centred over the decor view, with the tip text fetched for
     * iv_shop_close_tip. The window, title and listeners are set up once; only the content text
     * changes between calls.
     */
    @Override
    public void showErrorPopWindow(SystemParam systemParam) {
        hideLoading();
        if (mPopupWindow == null) {
            View view = LayoutInflater.from(m.mContext).inflate(R.layout.popwindow_main_shop_close, null);
            // The width is 90% of the screen, e.g. 972 px on a 1080 px-wide screen; the height
            // wraps the content.
            mPopupWindow = new PopupWindow(view, (int) (HqDisplayUtils.getScreenWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView iv_back = view.findViewById(R.id.iv_back);
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_content = view.findViewById(R.id.tv_content);
            // The title copies the status label as it reads when the popup is first built.
            tv_title.setText(tvShopStatus.getText().toString());
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 设置好参数之后再show
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(false);
            // However the popup is dismissed, full window opacity is restored, undoing the 0.5 dim
            // applied when it was shown.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
        }
        tv_content.setText(systemParam.getValue());
        // Anchored to the activity decor view with zero offsets and CENTER gravity, so it sits in
        // the middle of the screen.
        mPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Dims the host once the popup is showing; the dismiss listener is where the dim is
        // undone.
        setBackgroundAlpha(0.5f);
    }

    /**
     * Handles taps on the bound views. Most cases run only when m.checkLogin(true) returns true.
     * ll_zhanghuyue, ll_daijiesuan, ll_dianpuzhuying, iv_shop_close_tip and ll_tqsk skip that
     * check.
     */
    @OnClick({R.id.ll_daijiesuan, R.id.ll_wodezijin, R.id.ll_dianpujianjie, R.id.ll_zhanghuyue, R.id.ll_dianpudizhi, R.id.ll_weixin, R.id.ll_dianpuzhuying, R.id.ll_qqqun, R.id.ll_jiaoyimima, R.id.ll_lianxiwomen, R.id.iv_setting, R.id.rl_shop_info, R.id.iv_shop_close_tip, R.id.tv_kaidian,R.id.ll_tqsk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_shop_info:
                if (m.checkLogin(true)) {
                    startActivity(new Intent(m.mContext, ShopInfoActivity.class));
                }
                break;
            case R.id.ll_wodezijin:
                if (m.checkLogin(true)) {
                    startActivity(new Intent(m.mContext, ZhanghuZijinActivity.class));
                }
                break;
            case R.id.ll_zhanghuyue:
                startActivity(new Intent(m.mContext, ZhanghuyueDetailActivity.class));
                break;
            case R.id.ll_daijiesuan:
                startActivity(new Intent(m.mContext, DaijsMingxiActivity.class));
                break;
            case R.id.tv_kaidian:
                if (m.checkLogin(true)) {
                    showLoading();
                    // The loading indicator shown here is hidden in showpreStr.
                    mPresenter.preCreateShop();
                }
                break;
            case R.id.ll_dianpujianjie:
                if (!m.checkLogin(true)) return;
                // Reads the user type that showInfoSuc saved, so studio accounts edit the studio
                // intro and other accounts edit the shop intro.
                if (BaseData.getUserInfo().getUserType().equals("STUDIO")) {
                    startActivity(new Intent(m.mContext, ChangeStudioJianjieActivity.class));
                } else {
                    startActivity(new Intent(m.mContext, ChangeShopJianjieActivity.class));
                }
                break;
            case R.id.ll_dianpudizhi:
                if (m.checkLogin(true)) {
                    startActivity(new Intent(m.mContext, ChangeShopAdressActivity.class));
                }
                break;
            case R.id.ll_dianpuzhuying:
                startActivity(new Intent(m.mContext, ChangeShopZhuyingActivity.class));
                break;
            case R.id.ll_qqqun:
                if (!m.checkLogin(true)) return;
                startActivity(new Intent(m.mContext, KeFuQQqunActivity.class));
                break;
            case R.id.ll_weixin:
                if (!m.checkLogin(true)) return;
                startActivity(new Intent(m.mContext, KeFuWechatActivity.class));
                break;
            case R.id.ll_jiaoyimima:
                if (m.checkLogin(true)) {
                    Intent intent = new Intent(m.mContext, SettingTransPwdActivity1.class);
                    // The current user info is passed as a Gson JSON string under the userInfo
                    // key.
                    intent.putExtra("userInfo", GsonUtil.gson.toJson(BaseData.getUserInfo()));
                    startActivity(intent);
                }
                break;
            case R.id.ll_lianxiwomen:
                if (m.checkLogin(true)) {
                    showLoading();
                    // Passes the current user id to JPushUtil.loginJIM before requesting the
                    // parameter. The no-argument overload is used here, while the tip icon passes
                    // a parameter name.
                    JPushUtil.loginJIM(BaseData.getUserInfo().getId(), "000000");
                    mPresenter.getParamValueByName();
                }

                break;
            case R.id.iv_setting:
                if (m.checkLogin(true)) {
                    startActivity(new Intent(m.mContext, SettingActivity.class));
                }
                break;
            case R.id.iv_shop_close_tip:
                //点击店铺提示弹框
                showLoading();
                // Picks the parameter name by status. FREEZE asks for the freeze tip; any other
                // status asks for the pre-confirm tip, and because the icon shows only for these
                // two, that status is PRE_CONFIRM.
                if (BaseData.getUserInfo().getShop().getStatus().equals("FREEZE")) {
                    mPresenter.getParamValueByName("shop.status.tips.freeze");
                } else {
                    mPresenter.getParamValueByName("shop.status.tips.pre.confirm");
                }
                break;
            case R.id.ll_tqsk:
                // Reachable only while llTqsk is visible, and showSwitchAndRemind shows it only
                // when the shop and its reminder are both non-null.
                showTqskPop();
                break;

        }
    }


    private void showPop() {
        if (mPopupWindow == null) {
            View view = LayoutInflater.from(m.mContext).inflate(R.layout.popwindow_main_shop_close, null);
            mPopupWindow = new PopupWindow(view, (int) (HqDisplayUtils.getScreenWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView iv_back = view.findViewById(R.id.iv_back);
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_content = view.findViewById(R.id.tv_content);
            tv_title.setText(tvShopStatus.getText().toString());
            if (BaseData.getUserInfo().getShop().getStatus().equals("FREEZE")) {
                tv_content.setText("店铺已被暂停交易，包括资金和商品都已冻结。请尽快联系星河商家客服。");
            }
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 设置好参数之后再show
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
        }
        mPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    /**
     * Shows the reminder popup with the current reminder content. The close icon only dismisses
     * it. The do-not-remind row dismisses it and sends CLOSED through updateStatusForApp, and
     * updateStatusResult then refreshes the row.
     */
    private void showTqskPop() {
        if (mTqskPopupWindow == null) {
            View view = LayoutInflater.from(m.mContext).inflate(R.layout.popwindow_main_shop_tqsk, null);
            mTqskPopupWindow = new PopupWindow(view, (int) (HqDisplayUtils.getScreenWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView iv_close = view.findViewById(R.id.iv_close);
            ImageView iv_duihao = view.findViewById(R.id.iv_duihao);
            TextView tv_content = view.findViewById(R.id.tv_content);
            LinearLayout ll_buzaitixing = view.findViewById(R.id.ll_buzaitixing);
            // The text is set here when the popup is built and again before every show, so a later
            // reminder replaces the earlier content.
            tv_content.setText(mTqskShop.getShopRemind().getContent());
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTqskPopupWindow.dismiss();
                }
            });
            ll_buzaitixing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, so the window alpha is restored before the loading
                    // indicator appears.
                    mTqskPopupWindow.dismiss();
                    showLoading();
                    mPresenter.updateStatusForApp("CLOSED");
                }
            });
            mTqskPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 设置好参数之后再show
            mTqskPopupWindow.setFocusable(true);
            mTqskPopupWindow.setOutsideTouchable(false);
            mTqskPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
        }
        ((TextView) mTqskPopupWindow.getContentView().findViewById(R.id.tv_content)).setText(mTqskShop.getShopRemind().getContent());
        mTqskPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    /**
     * Sets the alpha of the whole host window through its layout params: 0.5 while a popup is
     * open, 1 after it closes. m.mContext must be an Activity for these casts to succeed.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) m.mContext).getWindow().getAttributes();
        // The change takes effect only once the attributes are written back with setAttributes on
        // the next line.
        lp.alpha = bgAlpha;
        ((Activity) m.mContext).getWindow().setAttributes(lp);
    }


    /**
     * Title handed to the base class; initView hides the toolbar.
     */
    @Override
    protected CharSequence getCustomeTitle() {
        return "店铺";
    }
}
