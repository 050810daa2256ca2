/*
 * Shows one product's detail page and lets the viewer pick a version, read its specifications and
 * share the product through the WeChat SDK. onCreate reads the product id and flags from the
 * Intent and asks ProdDetailPresenter for the detail, the user info and the shop recommendations;
 * the presenter answers through the show* callbacks, which fill the bound views. showProdDetail
 * stores the ProdDetail and builds the image pagers, the version selector and the prices, and
 * switchBottomStatus turns the product's state into the bottom-bar label, price and countdown
 * target. The fields prodDetail, prod_version and gridUnSelect decide which version drives the
 * images and prices, and they are shared by the carousel timer, the click handlers and the popups.
 * When the countdown in onFinish ends, the detail is fetched again and the page is drawn anew for
 * the product's new state.
 */
package com.android.entoy.seller.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.entoy.seller.MyApplication;
import com.android.entoy.seller.R;
import com.android.entoy.seller.adapter.BuyRecordAdapter;
import com.android.entoy.seller.adapter.ImagePagerAdapter;
import com.android.entoy.seller.adapter.ProdDetailGridAdapter;
import com.android.entoy.seller.adapter.ProdPresentationAdapter;
import com.android.entoy.seller.adapter.ShowDetailAdapater;
import com.android.entoy.seller.adapter.StoreProductAdapter;
import com.android.entoy.seller.adapter.WorkDetailGridAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.BuyRecordModel;
import com.android.entoy.seller.bean.DiscussEvaluateRes;
import com.android.entoy.seller.bean.DiscussEvaluateSearchVo;
import com.android.entoy.seller.bean.Presentation;
import com.android.entoy.seller.bean.ProdDetail;
import com.android.entoy.seller.bean.ProdDetialResponse;
import com.android.entoy.seller.bean.ProdListInfo;
import com.android.entoy.seller.bean.ProdRecommend;
import com.android.entoy.seller.bean.UserFavoriteVo;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.listener.CounTtimerListener;
import com.android.entoy.seller.pickerimage.utils.BitmapUtil;
import com.android.entoy.seller.presenter.ProdDetailPresenter;
import com.android.entoy.seller.utils.BitmapUtils;
import com.android.entoy.seller.utils.CountTimer;
import com.android.entoy.seller.utils.FormatUtil;
import com.android.entoy.seller.utils.HqDisplayUtils;
import com.android.entoy.seller.views.ProdDetailView;
import com.android.entoy.seller.widget.CircleImageView;
import com.android.entoy.seller.widget.ShareImageView;
import com.android.entoy.seller.widget.ShareView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 作品详情页
 */
public class ProdDetailActivity extends BaseMvpActivity<ProdDetailView, ProdDetailPresenter> implements ProdDetailView, CounTtimerListener {
    /**
     * Holds the product returned by the last showProdDetail call and stays null until the first
     * load arrives, which is why click handlers and callbacks test it before use. Most rendering
     * code below also reads getVersionInfoVoList() from it without a null or size check.
     */
    private ProdDetail prodDetail;
    private ProdRecommend prodRecommend;//推荐模块数据实体类
    @BindView(R.id.img_goods_icon)
    ImageView img_goods_icon;//退货图标
    @BindView(R.id.product_viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_viewpager_indicator)
    TextView viewpager_indicator;
    @BindView(R.id.product_title)
    TextView product_title;//标题

    @BindView(R.id.tv_product_price)
    TextView tv_product_price; // 商品价格
    @BindView(R.id.tv_product_price_)
    TextView tv_product_price_;//拼接价格
    @BindView(R.id.tv_product_price_head)
    TextView tv_product_price_head;
    @BindView(R.id.tv_shelf)
    TextView tv_shelf; // 已下架
    @BindView(R.id.version_gridView)
    RecyclerView version_gridView;//规格版本
    @BindView(R.id.tv_versionInfoVoList_num)
    TextView tv_versionInfoVoList_num;//多参数个数
    @BindView(R.id.layout_versionInfoVoList)
    FrameLayout layout_versionInfoVoList;


    @BindView(R.id.re_collection)
    RelativeLayout re_collection;//收藏用户头像
    @BindView(R.id.tv_collectNum)
    TextView tv_collectNum; //收藏总数
    @BindView(R.id.tv_top_timer)
    TextView tv_top_timer;//倒计时时间
    @BindView(R.id.layout_time)
    LinearLayout layout_time;//上方倒计时
    @BindView(R.id.layout_top_timer)
    LinearLayout layout_top_timer;
    @BindView(R.id.tv_top_timer_tip)
    TextView tv_top_timer_tip;//顶部预定倒计时文字
    @BindView(R.id.layout_tv_time)
    TextView layout_tv_time;//顶部预定倒计时文字
    @BindView(R.id.tv_top_timer1)
    TextView tv_top_timer1;//顶部悬浮预定倒计时文字
    @BindView(R.id.tv_sale_out)
    TextView tv_sale_out; // 售罄状态显示

    @BindView(R.id.tv_bottom_btn)
    TextView tv_bottom_btn;
    @BindView(R.id.tv_show_all_versionInfoVoList)
    TextView tv_show_all_versionInfoVoList;//底部规格第一项作为一个按钮
    @BindView(R.id.tv_worksSeries_name)
    TextView tv_worksSeries_name; // 系列名
    @BindView(R.id.tv_workRoom_name)
    TextView tv_workRoom_name; // 作品室名称
    @BindView(R.id.tv_ip_name)
    TextView tv_ip_name; // ip名称

    @BindView(R.id.img_store_icon)
    ImageView img_store_icon;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_prodNum)
    TextView tv_prodNum;
    @BindView(R.id.store_product_recycle)
    RecyclerView store_product_recycle;
    @BindView(R.id.view_ziti)
    View view_ziti;
    @BindView(R.id.tv_ziti)
    TextView tv_ziti;
    /**
     * At most one countdown runs at a time: startCountTimer cancels the previous one before it
     * creates a new one, and showProdDetail, onFinish and onDestroy cancel it and set it to null.
     */
    private CountTimer countTimer;
    /**
     * Drives the image carousel, which moves on every 4 seconds. It is created in initView and
     * cancelled in onDestroy, so its task stops touching the views once the activity is gone.
     */
    private Timer timer;
    @BindView(R.id.layout_installationVideo)
    LinearLayout layout_installationVideo;
    @BindView(R.id.my_webview)
    WebView my_webview;
    private TextView tv_supplement_price;// 补款
    private TextView tv_expressPay;// 快递费用
    private TextView tv_version_name;
    private TextView tv_material;
    @BindView(R.id.tv_shippingTime)
    TextView tv_shippingTime;//底部发货时间
    //详情的属性
    private TextView tv_size;//尺寸
    private TextView tv_scale;//比例
    private TextView tv_weight;
    private TextView tv_number;//限额
    private TextView tv_detail_price;//金额
    private ShowDetailAdapater showDetailAdapater;
    private PopupWindow detailWindow;
    private PopupWindow popupWindow;
    private PopupWindow payWindow;
    private TextView order_tv_price1;
    private TextView order_tv_price2;
    private TextView order_tv_amount;
    private TextView tv_price2;
    private TextView tv_total_price;
    private ImageView pay_dialog_product, iv_add_bg;
    private TextView pay_dialog_price;
    private ImageView img_dialog_product;
    private TextView tv_dialog_price;
    private TextView tv_dialog_inventory;
    private TextView tv_price_tip;
    private TextView tv_ziti_tip;
    private TextView tv_baoliu_time;
    private TextView tv_buy_tip;
    private TextView tv_wallet;
    private TextView tv_wallet_balance;
    private RelativeLayout layout_wallet;
    private TextView dialog_address_name;
    private TextView dialog_address_phone;
    private RelativeLayout dialog_re_address;
    private TextView dialog_to_address;
    private TextView dialog_tv_address;
    private TextView dialog_tv_tip;
    private UserInfo userInfo;
    /**
     * Read from the "isShowWindow" Intent extra and set back to false after the first detail load
     * handles it, so a later reload, such as the one after a countdown ends, does not act on it
     * again.
     */
    private boolean isShowWindow = false;//进入是否要直接调起支付界面
    private PopupWindow orderPopupWindow;
    private LinearLayout layout1, layout2, layout3;
    @BindView(R.id.bottom_weight_linear)
    LinearLayout bottom_weight_linear;
    @BindView(R.id.bottom_weight_re)
    RelativeLayout bottom_weight_re;
    private RecyclerView recycle_version;
    /**
     * Set to true in showProdDetail when the product's delivery ways include "MENTION"; that same
     * check also shows tv_ziti and view_ziti.
     */
    private boolean mIsZiTi = false;//包含自提
    private boolean mIsSecKuaiDi = true;//包含快递
    private boolean mIsSecZiti = false;// 包含自提
    private PopupWindow sharePosterWindow;
    private boolean isFavorite = false;//是否收藏了
    @BindView(R.id.to_worksSeries)
    FrameLayout to_worksSeries;
    @BindView(R.id.view_worksSeries_line)
    View view_worksSeries_line;
    @BindView(R.id.to_prototyper)
    FrameLayout to_prototyper;
    @BindView(R.id.view_prototyper_line)
    View view_prototyper_line;
    @BindView(R.id.tv_prototyper)
    TextView tv_prototyper;

    private ProdDetialResponse prodDetialResponse;
    @BindView(R.id.re_discuss)
    RelativeLayout re_discuss;
    @BindView(R.id.discuss_img_avatar)
    CircleImageView discuss_img_avatar;
    @BindView(R.id.discuss_user_name)
    TextView discuss_user_name;
    @BindView(R.id.discuss_tv_content)
    TextView discuss_tv_content;
    @BindView(R.id.discuss_layout_num)
    LinearLayout discuss_layout_num;
    @BindView(R.id.tv_discuss_num)
    TextView tv_discuss_num;
    @BindView(R.id.tv_discuss_num1)
    TextView tv_discuss_num1;
    @BindView(R.id.tv_discuss_num2)
    TextView tv_discuss_num2;
    @BindView(R.id.tv_discuss_num3)
    TextView tv_discuss_num3;

    @BindView(R.id.layout_no_discuss)
    RelativeLayout layout_no_discuss;//暂无讨论模块
    @BindView(R.id.recycle_buy_record)
    RecyclerView recycle_buy_record;//购买记录
    private BuyRecordAdapter adapter;
    @BindView(R.id.tv_buy_record1)
    TextView tv_buy_record1;//购买记录
    @BindView(R.id.tv_buy_record2)
    TextView tv_buy_record2;//购买记录
    @BindView(R.id.recycle_presentation)
    RecyclerView recycle_presentation;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.layout_top1)
    LinearLayout layout_top1;//导航栏

    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.tv_top_price)
    TextView tv_top_price; // 导航栏价格
    @BindView(R.id.tv_top_price_head)
    TextView tv_top_price_head;
    @BindView(R.id.tv_bottom_price)
    TextView tv_bottom_price; // 提示 价格
    @BindView(R.id.tv_bottom_price_)
    TextView tv_bottom_price_; // 提示 价格
    @BindView(R.id.tv_bottom_tip)
    TextView tv_bottom_tip; // 预定 购买 提示
    @BindView(R.id.tv_bottom_amount)
    TextView tv_bottom_amount; //剩余件数
    @BindView(R.id.layout_bottom_buy)
    LinearLayout layout_bottom_buy;
    @BindView(R.id.tv_bookStartTime)
    TextView tv_bookStartTime;//预定开始时间
    @BindView(R.id.tv_bookEndTime)
    TextView tv_bookEndTime;//预定结束时间
    @BindView(R.id.tv_paymentStartTime)
    TextView tv_paymentStartTime;//补款开始时间
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.tv_time_yuding)
    TextView tv_time_yuding;//预定进度文字
    @BindView(R.id.tv_time_interception)
    TextView tv_time_interception;// 截定进度文字
    @BindView(R.id.tv_time_supplement)
    TextView tv_time_supplement; // 补款进度文字
    @BindView(R.id.view_time_circle1)
    View view_time_circle1;
    @BindView(R.id.view_time_circle2)
    View view_time_circle2;//预定进度
    @BindView(R.id.view_time_circle3)
    View view_time_circle3;//预定进度
    @BindView(R.id.tv_brokerage)
    TextView tv_brokerage;
    @BindView(R.id.tv_brokerage_share)
    TextView tv_brokerage_share;//分享赚佣金
    @BindView(R.id.layout_brokerage)
    LinearLayout layout_brokerage;
    @BindView(R.id.iv_kefu)
    ImageView iv_kefu;
    @BindView(R.id.layout_no_discuss1)
    RelativeLayout layout_no_discuss1;
    @BindView(R.id.tv_add_discuss)
    TextView tv_add_discuss;
    @BindView(R.id.layout_to_buy_record)
    LinearLayout layout_to_buy_record;
    @BindView(R.id.view_to_buy_record)
    View view_to_buy_record;
    @BindView(R.id.layout_viewpager)
    FrameLayout layout_viewpager;
    private PopupWindow shareWindow;
    private ShareImageView mShareImageView;
    private ShareView mShareView;
    /**
     * Taken from the "is_seller" Intent extra. When true, almost every click handler and list item
     * listener returns at once, so the page can be viewed but not acted on.
     */
    private boolean isSeller = false; //是否是店铺
    /**
     * Either a ProdDetailGridAdapter, when there are more than two versions, or a
     * WorkDetailGridAdapter otherwise. Each cast of this field uses the same size test, so both
     * the creation and the casts must change together.
     */
    private BaseQuickAdapter gridAdapter;
    /**
     * True while the product has more than one version and the user has not picked one. In that
     * state the carousel shows the product attachments, stock is summed over every version, and
     * the per-version stock count and brokerage are hidden.
     */
    private boolean gridUnSelect;
    /**
     * Highest brokerage amount over all versions, found in showProdDetail. The share popup shows
     * it as "最高补贴" while no version is selected.
     */
    private double mHighBrokeragePrice;//最高赚佣金
    /**
     * Time of the last accepted favourite click. A second click within 500 ms of it is ignored.
     */
    private long lastClick;
    /**
     * Pattern that every server time string passed to startCountTimer must match. showProdDetail
     * also keeps only the part before the first space of the same strings to show the date.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Gets one ImagePagerAdapter per version, in the order of the version list, each time
     * showProdDetail runs. switchVersion picks the entry at prod_version.
     */
    private List<ImagePagerAdapter> pagerAdapters = new LinkedList<>();
    /**
     * Index of the chosen version in getVersionInfoVoList(); 0 until the user picks one from the
     * version grid.
     */
    private int prod_version = 0;
    /**
     * Replaced in initView by the "prodid" Intent extra, which defaults to 0 when it is missing.
     * It is used for every presenter request and for the name of the saved poster file.
     */
    private int prodid = 40;
    private int pay_type = 1;
    private double pay_price = 0.0;

    @Override
    public ProdDetailPresenter initPresenter() {
        return new ProdDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom headers layout_top and layout_top1 take the place of the toolbar. initView
        // runs after setContentView because it reads bound views such as layout_viewpager.
        hideToolBar();
        setContentView(R.layout.activity_prod_detail);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mShareView = new ShareView(m.mContext);
        mShareImageView = new ShareImageView(m.mContext);
        // Reads the Intent extras before any request, because each request below needs prodid.
        prodid = getIntent().getIntExtra("prodid", 0);
        isSeller = getIntent().getBooleanExtra("is_seller", false);
        isShowWindow = getIntent().getBooleanExtra("isShowWindow", false);
        // The loading indicator started here is hidden by showProdDetail, by showFailMsg, or by
        // showFavoriteUserList once the detail has arrived.
        showLoading();
        mPresenter.getProdDetail(prodid);
        if (BaseData.isLogin()) {
            mPresenter.getUserInfo();
        }
        mPresenter.getProdRecommend(prodid);
        // Makes the image pager square, with both sides set to the screen width. The cast needs
        // the parent of layout_viewpager to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout_viewpager.getLayoutParams();
        layoutParams.width = HqDisplayUtils.getScreenWidth();
        layoutParams.height = HqDisplayUtils.getScreenWidth();
        layout_viewpager.setLayoutParams(layoutParams);
        timer = new Timer(); // 实例化Timer类
        // The TimerTask runs on a background thread, so each tick moves to the UI thread with
        // runOnUiThread before it touches the ViewPager. The first tick comes after 4000 ms and
        // then one every 4000 ms.
        timer.schedule(new TimerTask() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (prodDetail != null) {
                            // With no version chosen, the carousel loops over the attachments;
                            // otherwise it loops over the chosen version's reference images.
                            // Either way, reaching the last page wraps to 0: with 3 images the
                            // order is 0, 1, 2, 0.
                            if (gridUnSelect) {
                                if (viewPager.getCurrentItem() == prodDetail.getAttachments().size() - 1) {
                                    viewPager.setCurrentItem(0);
                                } else {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                }
                            } else if (prodDetail.getVersionInfoVoList().get(prod_version).getRefImgInfos() != null) {
                                if (viewPager.getCurrentItem() == prodDetail.getVersionInfoVoList().get(prod_version).getRefImgInfos().size() - 1) {
                                    viewPager.setCurrentItem(0);
                                } else {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                }
                            }
                        }
                    }
                });
            }
        }, 4000, 4000);

    }

    //初始化监听
    @SuppressLint("NewApi")
    private void initListener() {
        // Keeps the "current/total" label in step with the pager. Position is zero-based, so page
        // index 1 out of 5 images shows "2/5". The total comes from the same list that the
        // carousel cycles through.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (gridUnSelect) {
                    viewpager_indicator.setText((position + 1) + "/" + prodDetail.getAttachments().size());
                } else {
                    viewpager_indicator.setText((position + 1) + "/" + prodDetail.getVersionInfoVoList().get(prod_version).getRefImgInfos().size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // At the very top only layout_top shows. Once scrolled, layout_top1 takes its place and
        // fades in as scrollY over the height of layout_top: with a 200 px header, scrollY 50
        // gives alpha 0.25, and anything past 200 gives full alpha.
        scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == 0) {
                    layout_top.setVisibility(View.VISIBLE);
                    layout_top1.setVisibility(View.INVISIBLE);
                } else {
                    layout_top1.setVisibility(View.VISIBLE);
                    layout_top.setVisibility(View.INVISIBLE);
                    if (scrollY > layout_top.getHeight()) {
                        layout_top1.setAlpha(1);
                    } else {
                        layout_top1.setAlpha((float) scrollY / layout_top.getHeight());
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the lists below refresh after the user returns from another
        // screen. The discussion query asks for page 1 with page size 1, because only the newest
        // entry is shown together with the totals.
        DiscussEvaluateSearchVo vo = new DiscussEvaluateSearchVo();
        vo.setGuid(prodid + "");
        vo.setBusinessTypeEnum(1);
        vo.setPageSize(1);
        vo.setType(0);
        vo.setPageNum(1);
        mPresenter.getDiscussEvaluateList(vo);
        mPresenter.getFavoriteUserList(prodid);
        mPresenter.getTransferList(prodid);
        mPresenter.getBuyRecordList(prodid);
    }

    /**
     * Handles every clickable view bound by id. Most branches first return when isSeller is true,
     * when the user is not logged in, or when the detail has not loaded yet.
     */
    @OnClick({R.id.img_back, R.id.img_back1, R.id.img_share, R.id.img_collection, R.id.img_share1,
            R.id.iv_kefu, R.id.tv_supplement_price, R.id.iv_kefu1,
            R.id.layout_no_discuss, R.id.tv_add_discuss,
            R.id.layout_brokerage, R.id.tv_bottom_btn, R.id.tv_goshop,
            R.id.tv_show_all_versionInfoVoList, R.id.tv_kefu1, R.id.re_discuss,
            R.id.tv_buy_record2, R.id.tv_show_detail, R.id.layout_to_buy_record, R.id.tv_to_buy_record, R.id.to_workRoom, R.id.to_work_list})
    public void onClickBt(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.img_back1:
                finish();
                break;
            case R.id.img_collection://收藏
                if (isSeller) {
                    return;
                }
                if (!BaseData.isLogin()) {
                    return;
                }
                if (prodDetail == null) {
                    return;
                }
                // Ignores a favourite click that comes within 500 ms of the last accepted one,
                // then records the time and shows the loading indicator.
                if (System.currentTimeMillis() - lastClick <= 500) {
                    return;
                }
                lastClick = System.currentTimeMillis();
                showLoading();
                break;
            case R.id.img_share:
            case R.id.img_share1:
                //分享
                if (prodDetail == null || prodDetail.getShop() == null) {
                    return;
                }
                shareToMiniWX();
                break;
            case R.id.iv_kefu://IM客服聊天
            case R.id.iv_kefu1:
            case R.id.tv_kefu1:
                if (isSeller) {
                    return;
                }
                if (!BaseData.isLogin()) {
                    return;

                }
                showLoading();
                break;
            case R.id.layout_brokerage:
                if (isSeller) {
                    return;
                }
                break;
            case R.id.tv_goshop://查看更多
                if (isSeller) {
                    return;
                }
                if (prodRecommend != null) {
                    prodRecommend.getShop();
                }
                break;
            case R.id.tv_show_detail:// 查看详细规格
                if (isSeller) {
                    return;
                }
                if (prodDetail != null) {
                    showDetailDialog();
                }
                break;
            case R.id.re_discuss:
                if (isSeller) {
                    return;
                }
                // Opening the discussion is only allowed while the product's sale state is
                // "SALEING".
                if (prodDetail == null || !"SALEING".equals(prodDetail.getSaleState())) {
                    return;
                }
                break;
            case R.id.layout_no_discuss:
            case R.id.tv_add_discuss:// 添加评论
                if (isSeller) {
                    return;
                }
                if (!BaseData.isLogin()) {
                    return;
                }
                if (prodDetail == null || !"SALEING".equals(prodDetail.getSaleState())) {
                    return;
                }
                break;
            case R.id.to_workRoom://作品室
                if (isSeller) {
                    return;
                }
                if (prodDetail == null) {
                    return;
                }
                prodDetail.getWorkRoom();
                break;
            case R.id.to_work_list://作品系列
                if (isSeller) {
                    return;
                }
                break;
            case R.id.tv_bottom_btn: // 底部按钮
            case R.id.tv_show_all_versionInfoVoList:
                if (isSeller) {
                    return;
                }
                if (prodDetail == null) {
                    return;
                }
                if (!BaseData.isLogin()) {
                    return;
                }
                if ("RESERVE".equals(prodDetail.getState())// 预定
                        || ("PENDING_RESERVATION".equals(prodDetail.getState()) && prodDetail.isIsReserved())
                        || "SUPPLEMENT".equals(prodDetail.getState())
                        || "EXIT_GOODS".equals(prodDetail.getState())) {
                }
                break;
            case R.id.layout_to_buy_record://查看购买记录
            case R.id.tv_to_buy_record://查看购买记录
                if (isSeller) {
                    return;
                }
                if (prodDetail == null) {
                    return;
                }
                break;
            case R.id.tv_buy_record2://点击购买记录列表第一位
                if (isSeller) {
                    return;
                }
                if (prodDetail == null) {
                    return;
                }
                break;
        }
    }

    /**
     * 底部按钮状态切换
     */
    private void switchBottomStatus() {
        // Turns both buy buttons back on first, because an earlier render may have turned them
        // off. The sold-out and waiting branches below turn them off again.
        tv_bottom_btn.setEnabled(true);
        tv_show_all_versionInfoVoList.setEnabled(true);
        // Stock that decides the state branches. In PENDING_RESERVATION the keepInventory values
        // count; in RESERVE and EXIT_GOODS the inventory values count; in every other state it
        // stays 0. With no version chosen every version adds in: inventories of 3 and 5 give 8.
        // Otherwise only the chosen version counts.
        int prodTotalNum = 0; // 商品总件数
        if ("PENDING_RESERVATION".equals(prodDetail.getState())) {// 预定
            if (gridUnSelect) {
                for (int i = 0; i < prodDetail.getVersionInfoVoList().size(); i++) {
                    prodTotalNum += prodDetail.getVersionInfoVoList().get(i).getInventories().getKeepInventory();
                }
            } else {
                prodTotalNum += prodDetail.getVersionInfoVoList().get(prod_version).getInventories().getKeepInventory();
            }
        } else if ("RESERVE".equals(prodDetail.getState()) || "EXIT_GOODS".equals(prodDetail.getState())) {// 预定开始时间~预定结束时间中 //退货机制
            if (gridUnSelect) {
                for (int i = 0; i < prodDetail.getVersionInfoVoList().size(); i++) {
                    prodTotalNum += prodDetail.getVersionInfoVoList().get(i).getInventories().getInventory();
                }
            } else {
                prodTotalNum += prodDetail.getVersionInfoVoList().get(prod_version).getInventories().getInventory();
            }
        }

        // 判断商品是否可销售
        if (!"SALEING".equals(prodDetail.getSaleState())) {
            layout_bottom_buy.setVisibility(View.GONE);
            tv_shelf.setVisibility(View.VISIBLE);
            layout_no_discuss1.setVisibility(View.VISIBLE);
            layout_no_discuss.setVisibility(View.GONE);
        }
        // Goes into the state branches unless the product is PENDING_RESERVATION and either not
        // reserved or has no kept stock. For example, PENDING_RESERVATION with isIsReserved true
        // and 0 kept stock drops to the last else and shows the disabled "等待开定" button.
        if ((prodDetail.isIsReserved() && prodTotalNum != 0) || !"PENDING_RESERVATION".equals(prodDetail.getState())) {
            if (prodDetail.isIsReserved() && "PENDING_RESERVATION".equals(prodDetail.getState())) { // 预定 待售
                tv_bottom_tip.setText("定金");
                // The deposit shows only when it is positive; 0 shows "待定" and hides the currency
                // label beside the price.
                if (prodDetail.getVersionInfoVoList().get(prod_version).getDepositPrice() > 0) {
                    tv_bottom_price.setText(FormatUtil.getDecimalFormat(2).format(prodDetail.getVersionInfoVoList().get(prod_version).getDepositPrice()));
                    tv_bottom_price_.setVisibility(View.VISIBLE);
                } else {
                    tv_bottom_price.setText("待定");
                    tv_bottom_price_.setVisibility(View.GONE);
                }
                tv_bottom_btn.setText("预留");
                tv_bottom_btn.setBackground(getResources().getDrawable(R.drawable.shape_product_detail_gradient));
                // Brokerage shows only when the chosen version has brokerage info with a positive
                // amount and an isOpen flag of "1".
                if (prodDetail.getVersionInfoVoList().get(prod_version).getBrokerageInfo() != null
                        && prodDetail.getVersionInfoVoList().get(prod_version).getBrokerageInfo().getBrokerageAmount() > 0
                        && "1".equals(prodDetail.getVersionInfoVoList().get(prod_version).getBrokerageInfo().getIsOpen())) { //该用户赚佣金
                    layout_brokerage.setVisibility(View.VISIBLE);
                    tv_brokerage_share.setText("分享");
                    tv_brokerage.setText("赚佣¥" + prodDetail.getVersionInfoVoList().get(prod_version).getBrokerageInfo().getBrokerageAmount());
                }
                tv_top_timer_tip.setText("距离开定");
                // A reserved product that is waiting counts down to the booking start time.
                startCountTimer(prodDetail.getBookStartTime());
                // The "仅剩N件" hint shows only for 1 to 10 pieces; 0 and anything above 10 keep it
                // hidden.
                if (prodTotalNum <= 10 && prodTotalNum > 0) {
                    tv_bottom_amount.setVisibility(View.VISIBLE);
                    tv_bottom_amount.setText("仅剩" + prodTotalNum + "件");
                } else {
                    tv_bottom_amount.setVisibility(View.INVISIBLE);
                }
            } else if ("RESERVE".equals(prodDetail.getState())) { // 预定
                tv_bottom_tip.setText("定金");
                view_time_circle1.setBackgroundResource(R.drawable.shape_cyan_circle_solid);
                tv_time_yuding.setTextColor(Color.parseColor("#F85590"));
                if (prodDetail.getVersionInfoVoList().get(prod_version).getDepositPrice() > 0) {
                    tv_bottom_price.setText(FormatUtil.getDecimalFormat(2).format(prodDetail.getVersionInfoVoList().get(prod_version).getDepositPrice()));
                    tv_bottom_price_.setVisibility(View.VISIBLE);
                } else {
                    tv_bottom_price.setText("待定");
                    tv_bottom_price_.setVisibility(View.GONE);
                }
                tv_bottom_btn.setText("预定");
                if (prodDetail.getVersionInfoVoList().get(prod_version).getBrokerageInfo() != null && prodDetail.getVersionInfoVoList().get(prod_version).getBrokerageInfo().getBrokerageAmount() > 0
                        && "1".equals(prodDetail.getVersionInfoVoList().get(prod_version).getBrokerageInfo().getIsOpen())) { //该用户赚佣金
                    layout_brokerage.setVisibility(View.VISIBLE);
                    tv_brokerage_share.setText("分享");
                    tv_brokerage.setText("赚佣¥" + prodDetail.getVersionInfoVoList().get(prod_version).getBrokerageInfo().getBrokerageAmount());
                }
                tv_top_timer_tip.setText("距离截定");
                startCountTimer(prodDetail.getBookEndTime());
                // First sets the hint from the chosen version's inventory, then the prodTotalNum
                // check below overrides it. With a total of 0 the sold-out label shows, both
                // buttons are disabled and the countdown bar is hidden.
                if (prodDetail.getVersionInfoVoList().get(prod_version).getInventories().getInventory() <= 10) {
                    tv_bottom_amount.setVisibility(View.VISIBLE);
                    tv_bottom_amount.setText("仅剩" + prodDetail.getVersionInfoVoList().get(prod_version).getInventories().getInventory() + "件");
                } else {
                    tv_bottom_amount.setVisibility(View.INVISIBLE);
                }
                if (prodTotalNum <= 10 && prodTotalNum > 0) {
                    tv_bottom_amount.setVisibility(View.VISIBLE);
                    tv_bottom_amount.setText("仅剩" + prodTotalNum + "件");
                    tv_sale_out.setVisibility(View.INVISIBLE);
                } else if (prodTotalNum == 0) {
                    tv_sale_out.setVisibility(View.VISIBLE);
                    tv_bottom_btn.setEnabled(false);
                    tv_show_all_versionInfoVoList.setEnabled(false);
                    layout_top_timer.setVisibility(View.GONE);
                } else {
                    tv_sale_out.setVisibility(View.INVISIBLE);
                    tv_bottom_amount.setVisibility(View.INVISIBLE);
                }
            } else if ("INTERCEPTION".equals(prodDetail.getState())) { // 截定
                tv_bottom_tip.setText("尾款");
                view_time_circle2.setBackgroundResource(R.drawable.shape_cyan_circle_solid);
                tv_time_interception.setTextColor(Color.parseColor("#F85590"));
                // The final payment is originalPrice minus depositPrice: 500 and 100 give 400. A
                // difference of 0 or less shows "待定".
                if ((prodDetail.getVersionInfoVoList().get(prod_version).getOriginalPrice() - prodDetail.getVersionInfoVoList().get(prod_version).getDepositPrice()) > 0) {
                    tv_bottom_price.setText(FormatUtil.getDecimalFormat(2).format(prodDetail.getVersionInfoVoList().get(prod_version).getOriginalPrice() - prodDetail.getVersionInfoVoList().get(prod_version).getDepositPrice()));
                    tv_bottom_price_.setVisibility(View.VISIBLE);
                } else {
                    tv_bottom_price.setText("待定");
                    tv_bottom_price_.setVisibility(View.GONE);
                }
                tv_bottom_btn.setText("截定");
                tv_top_timer_tip.setText("距离补款");
                // During the interception phase the button is greyed and the countdown runs to the
                // payment start time.
                startCountTimer(prodDetail.getPaymentStartTime());
                tv_bottom_btn.setBackgroundColor(Color.parseColor("#CCCCCC"));
            } else if ("SUPPLEMENT".equals(prodDetail.getState())) { // 补款
                tv_bottom_tip.setText("尾款");
                view_time_circle3.setBackgroundResource(R.drawable.shape_cyan_circle_solid);
                tv_time_supplement.setTextColor(Color.parseColor("#F85590"));
                if ((prodDetail.getVersionInfoVoList().get(prod_version).getOriginalPrice() - prodDetail.getVersionInfoVoList().get(prod_version).getDepositPrice()) > 0) {
                    tv_bottom_price.setText(FormatUtil.getDecimalFormat(2).format(prodDetail.getVersionInfoVoList().get(prod_version).getOriginalPrice() - prodDetail.getVersionInfoVoList().get(prod_version).getDepositPrice()));
                    tv_bottom_price_.setVisibility(View.VISIBLE);
                } else {
                    tv_bottom_price.setText("待定");
                    tv_bottom_price_.setVisibility(View.GONE);
                }
                tv_bottom_btn.setText("补款");
                tv_top_timer_tip.setText("截止补款");
                // In the supplement phase the countdown runs to the payment end time.
                startCountTimer(prodDetail.getPaymentEndTime());
            } else if ("COMPLETE_SUPPLEMENT".equals(prodDetail.getState())) {
                // Once supplements are complete, the product shows as sold out and both buttons
                // are turned off.
                tv_sale_out.setVisibility(View.VISIBLE);
                layout_top_timer.setVisibility(View.GONE);
                tv_bottom_btn.setEnabled(false);
                tv_show_all_versionInfoVoList.setEnabled(false);
            } else if ("EXIT_GOODS".equals(prodDetail.getState())) {// 退货机制
                // The return-goods state sells at the full original price, so the deposit tip, the
                // countdown bar and the booking timeline are hidden.
                img_goods_icon.setVisibility(View.VISIBLE);
                tv_bottom_tip.setVisibility(View.GONE);
                layout_top_timer.setVisibility(View.GONE);
                layout_time.setVisibility(View.GONE);
                layout_tv_time.setVisibility(View.GONE);
                if (prodDetail.getVersionInfoVoList().get(prod_version).getOriginalPrice() > 0) {
                    tv_bottom_price.setText(FormatUtil.getDecimalFormat(2).format(prodDetail.getVersionInfoVoList().get(prod_version).getOriginalPrice()));
                    tv_bottom_price_.setVisibility(View.VISIBLE);
                } else {
                    tv_bottom_price.setText("待定");
                    tv_bottom_price_.setVisibility(View.GONE);
                }
                tv_bottom_btn.setText("购买");
                if (prodDetail.getVersionInfoVoList().get(prod_version).getBrokerageInfo() != null && prodDetail.getVersionInfoVoList().get(prod_version).getBrokerageInfo().getBrokerageAmount() > 0
                        && "1".equals(prodDetail.getVersionInfoVoList().get(prod_version).getBrokerageInfo().getIsOpen())) { //该用户赚佣金
                    layout_brokerage.setVisibility(View.VISIBLE);
                    tv_brokerage_share.setText("分享");
                    tv_brokerage.setText("赚佣¥" + prodDetail.getVersionInfoVoList().get(prod_version).getBrokerageInfo().getBrokerageAmount());
                }
                tv_buy_record2.setText("");
                if ((prodDetail.getVersionInfoVoList().get(prod_version).getInventories().getInventory()) <= 10) {
                    tv_bottom_amount.setVisibility(View.VISIBLE);
                    tv_bottom_amount.setText("仅剩" + prodDetail.getVersionInfoVoList().get(prod_version).getInventories().getInventory() + "件");
                } else {
                    tv_bottom_amount.setVisibility(View.INVISIBLE);
                }
                if (prodTotalNum <= 10 && prodTotalNum > 0) {
                    tv_bottom_amount.setVisibility(View.VISIBLE);
                    tv_bottom_amount.setText("仅剩" + prodTotalNum + "件");
                    tv_sale_out.setVisibility(View.INVISIBLE);
                } else if (prodTotalNum == 0) {
                    tv_sale_out.setVisibility(View.VISIBLE);
                    tv_bottom_btn.setEnabled(false);
                    tv_show_all_versionInfoVoList.setEnabled(false);
                    layout_top_timer.setVisibility(View.GONE);
                } else {
                    tv_bottom_amount.setVisibility(View.INVISIBLE);
                    tv_sale_out.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // Reached for a PENDING_RESERVATION product that is not reserved or has no kept stock:
            // it shows the deposit and a disabled waiting button, and counts down to the booking
            // start.
            tv_bottom_tip.setText("定金");
            if (prodDetail.getVersionInfoVoList().get(prod_version).getDepositPrice() > 0) {
                tv_bottom_price.setText(FormatUtil.getDecimalFormat(2).format(prodDetail.getVersionInfoVoList().get(prod_version).getDepositPrice()));
                tv_bottom_price_.setVisibility(View.VISIBLE);
            } else {
                tv_bottom_price.setText("待定");
                tv_bottom_price_.setVisibility(View.GONE);
            }
            tv_bottom_btn.setText("等待开定");
            tv_bottom_btn.setBackgroundColor(Color.parseColor("#CCCCCC"));
            tv_bottom_btn.setEnabled(false);
            tv_show_all_versionInfoVoList.setEnabled(false);
            tv_bottom_amount.setVisibility(View.INVISIBLE);
            tv_top_timer_tip.setText("距离开定");
            tv_sale_out.setVisibility(View.INVISIBLE);
            startCountTimer(prodDetail.getBookStartTime());
        }
        // The top bar copies the bottom tip and price, and "¥" is added only when the price is not
        // "待定".
        if ("待定".equals(tv_bottom_price.getText())) {
            tv_top_price_head.setText(tv_bottom_tip.getText() + "  ");
        } else {
            tv_top_price_head.setText(tv_bottom_tip.getText() + "  " + "¥");
        }
        tv_top_price.setText(tv_bottom_price.getText());

        // With several versions and none chosen, the per-version stock hint and brokerage do not
        // apply, so both are hidden.
        if (gridUnSelect) {
            if (prodDetail.getVersionInfoVoList().size() > 1) {
                tv_bottom_amount.setVisibility(View.INVISIBLE);
                layout_brokerage.setVisibility(View.GONE);
            }
        }

    }

    private void switchVersion() {
        // Swaps the carousel to the chosen version's images. The indicator shows "1/0" when that
        // version has no reference images.
        viewPager.setAdapter(pagerAdapters.get(prod_version));
        viewpager_indicator.setText("1/" + (prodDetail.getVersionInfoVoList().get(prod_version).getRefImgInfos() == null ? 0 : prodDetail.getVersionInfoVoList().get(prod_version).getRefImgInfos().size()));
        // Shows the chosen version's original price, or "待定" when it is 0, then redraws the bottom
        // bar for that version.
        if (prodDetail.getVersionInfoVoList().get(prod_version).getOriginalPrice() > 0) {
            tv_product_price.setText(FormatUtil.getDecimalFormat(2).format(prodDetail.getVersionInfoVoList().get(prod_version).getOriginalPrice()));
            tv_product_price_.setVisibility(View.VISIBLE);
        } else {
            tv_product_price_.setVisibility(View.GONE);
            tv_product_price.setText("待定");
        }
        switchBottomStatus();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While payWindow is showing, every touch on the activity is dropped without being
        // dispatched.
        if (payWindow != null && payWindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void initViewStatus() {
        // Resets the bottom bar, the brokerage row and the three timeline markers to neutral
        // before each render. showProdDetail can run again after a countdown ends, and the state
        // branches only set what they change.
        tv_bottom_amount.setVisibility(View.INVISIBLE);
        tv_sale_out.setVisibility(View.INVISIBLE);
        tv_shelf.setVisibility(View.GONE);
        tv_bottom_price.setText("");
        tv_bottom_tip.setText("");
        tv_bottom_btn.setBackground(getResources().getDrawable(R.drawable.shape_product_detail_gradient));
        layout_brokerage.setVisibility(View.GONE); //分享赚佣金
        view_time_circle1.setBackgroundResource(R.drawable.shape_voal);
        view_time_circle2.setBackgroundResource(R.drawable.shape_voal);
        view_time_circle3.setBackgroundResource(R.drawable.shape_voal);
        tv_time_yuding.setTextColor(Color.parseColor("#999999"));
        tv_time_interception.setTextColor(Color.parseColor("#999999"));
        tv_time_supplement.setTextColor(Color.parseColor("#999999"));
    }

    @Override
    public void showProdDetail(ProdDetialResponse prodDetialResponse) {
        hideLoading();
        initViewStatus();
        if (prodDetialResponse != null) {
            // Stops a countdown left from the previous render and clears its label, so the new
            // state can start its own countdown.
            if (countTimer != null) {
                countTimer.cancel();
                countTimer = null;
                layout_top_timer.setVisibility(View.GONE);
                tv_top_timer1.setText("");
            }
            this.prodDetialResponse = prodDetialResponse;
            this.prodDetail = prodDetialResponse.getProdVo();
            if (prodDetail.getWorkRoom() != null) {
                tv_workRoom_name.setText(prodDetail.getWorkRoom().getName());
            }
            if ((prodDetail.getIpInfo() != null) && (prodDetail.getIpInfo().size() != 0)) {
                // Each IP name is put in front of the text built so far and followed by a space,
                // so the names A and B become "B A ".
                String ipName = "";
                for (int i = 0; i < prodDetail.getIpInfo().size(); i++) {
                    ipName = prodDetail.getIpInfo().get(i).getName() + " " + ipName;
                }
                tv_ip_name.setText(ipName);
            }
            // The series and prototyper rows and their divider lines are hidden when there is
            // nothing to show.
            if (prodDetail.getWorksSeries() != null && !TextUtils.isEmpty(prodDetail.getWorksSeries().getSeriesName())) {
                tv_worksSeries_name.setText(prodDetail.getWorksSeries().getSeriesName());
            } else {
                to_worksSeries.setVisibility(View.GONE);
                view_worksSeries_line.setVisibility(View.GONE);
            }

            if (prodDetail.getPrototypers() != null && prodDetail.getPrototypers().size() > 0) {
                tv_prototyper.setText(prodDetail.getPrototypers().get(0).getName());
            } else {
                to_prototyper.setVisibility(View.GONE);
                view_prototyper_line.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(prodDetail.getShippingTime())) {
                tv_shippingTime.setText(prodDetail.getShippingTime());
            }
            // With no installation video the section is hidden; otherwise the WebView loads the
            // video URL with JavaScript on. On API 26 and above safe browsing is turned off first.
            if (TextUtils.isEmpty(prodDetail.getInstallationVideo())) {
                layout_installationVideo.setVisibility(View.GONE);
            } else {
                if(Build.VERSION.SDK_INT >=26){
                    my_webview.getSettings().setSafeBrowsingEnabled(false);
                }
                my_webview.getSettings().setJavaScriptEnabled(true);
                my_webview.setWebViewClient(new WebViewClient());
                my_webview.loadUrl(prodDetail.getInstallationVideo());
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(m.mContext);
            recycle_presentation.setLayoutManager(linearLayoutManager);
            // The presentation list gets both the presentation entries and the version list.
            ProdPresentationAdapter presentationAdapter = new ProdPresentationAdapter(prodDetail.getPresentation());
            presentationAdapter.setBeans(prodDetail.getVersionInfoVoList());
            recycle_presentation.setAdapter(presentationAdapter);
            presentationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Presentation presentation = (Presentation) adapter.getData().get(position);
                    if ("IMG".equals(presentation.getContentType())) {
                        List<String> imgList = new LinkedList<>();
                        for (int j = 0; j < prodDetail.getPresentation().size(); j++) {
                            if ("IMG".equals(prodDetail.getPresentation().get(j).getContentType())) {
                                imgList.add(prodDetail.getPresentation().get(j).getContent());
                            }
                        }
                        for (int j = 0; j < imgList.size(); j++) {
                            if (presentation.getContent().equals(imgList.get(j))) {
                                break;
                            }
                        }
                    }
                }
            });

            //设置轮播

            for (int i = 0; i < prodDetail.getVersionInfoVoList().size(); i++) {
                ImagePagerAdapter pagerAdapter = new ImagePagerAdapter();
                if (prodDetail.getVersionInfoVoList().get(i).getRefImgInfos() != null) {
                    List<ImageView> pagerViews = new LinkedList<>();
                    for (int j = 0; j < prodDetail.getVersionInfoVoList().get(i).getRefImgInfos().size(); j++) {
                        ImageView imageView = (ImageView) LayoutInflater.from(m.mContext).inflate(R.layout.imageview_prod_detail, null);
                        Glide.with(m.mContext).load(prodDetail.getVersionInfoVoList().get(i).getRefImgInfos().get(j).getUrl()).into(imageView);
                        pagerViews.add(imageView);

                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }
                    pagerAdapter.setPagerViewList(pagerViews);
                }
                pagerAdapters.add(pagerAdapter);
            }
            // setCompoundDrawables draws a drawable within its bounds, so the bounds are set to
            // the drawable's minimum size first; otherwise the icon would not show.
            if (prodDetail.getShop() != null && prodDetail.getShop().isDirect()) {
                Drawable ab = MyApplication.getInstance().getResources().getDrawable(R.mipmap.worker_direct);
                ab.setBounds(0, 0, ab.getMinimumWidth(), ab.getMinimumHeight());
                product_title.setCompoundDrawables(ab, null, null, null);
            } else {
                product_title.setCompoundDrawables(null, null, null, null);
            }
            product_title.setText(prodDetail.getTitle());
            tv_collectNum.setText(prodDetail.getCollectNum() + "");
            // Keeps the date part before the first space and swaps dashes for dots: "yyyy-MM-dd
            // HH:mm:ss" becomes "yyyy.MM.dd". Each string needs a space in it for substring to
            // work.
            if (prodDetail.getBookStartTime() != null) {
                String bookStartTime = prodDetail.getBookStartTime().substring(0, prodDetail.getBookStartTime().indexOf(" ")).replaceAll("-", ".");
                tv_bookStartTime.setText(bookStartTime);
            }
            if (prodDetail.getBookEndTime() != null) {
                String bookEndTime = prodDetail.getBookEndTime().substring(0, prodDetail.getBookEndTime().indexOf(" ")).replaceAll("-", ".");
                tv_bookEndTime.setText(bookEndTime);
            }
            if (prodDetail.getPaymentStartTime() != null) {
                String paymentStartTime = prodDetail.getPaymentStartTime().substring(0, prodDetail.getPaymentStartTime().indexOf(" ")).replaceAll("-", ".");
                tv_paymentStartTime.setText(paymentStartTime);
            }

            tv_versionInfoVoList_num.setText("选择版本(" + prodDetail.getVersionInfoVoList().size() + ")");
            LinearLayoutManager layoutManager = new LinearLayoutManager(m.mContext);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            version_gridView.setLayoutManager(layoutManager);
            // More than two versions use ProdDetailGridAdapter and fewer use
            // WorkDetailGridAdapter. The click handler and the selection reset below cast by the
            // same test.
            if (prodDetail.getVersionInfoVoList().size() > 2) {
                gridAdapter = new ProdDetailGridAdapter(prodDetail.getVersionInfoVoList());
            } else {
                gridAdapter = new WorkDetailGridAdapter(prodDetail.getVersionInfoVoList());
            }
            version_gridView.setAdapter(gridAdapter);
            gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Choosing a version stores its index, ends the no-selection state, highlights
                    // the item and lets switchVersion redraw the images, prices and bottom bar.
                    prod_version = position;
                    gridUnSelect = false;
                    if (prodDetail.getVersionInfoVoList().size() > 2) {
                        ((ProdDetailGridAdapter) gridAdapter).setSelection(position);
                    } else {
                        ((WorkDetailGridAdapter) gridAdapter).setSelection(position);
                    }
                    switchVersion();
                }
            });
            // More than one version starts with no selection (gridUnSelect true). setSelection(-1)
            // clears any highlight from an earlier render.
            if (prodDetail.getVersionInfoVoList().size() > 1) {
                gridUnSelect = true;
            } else {
                gridUnSelect = false;
            }
            if (prodDetail.getVersionInfoVoList().size() > 2) {
                ((ProdDetailGridAdapter) gridAdapter).setSelection(-1);
            } else {
                ((WorkDetailGridAdapter) gridAdapter).setSelection(-1);
            }
            // Draws the bottom bar before the prices below. For products with several versions,
            // the lowest-price step further down then overwrites tv_bottom_price.
            switchBottomStatus();

            // Attachment carousel, shown while no version is chosen. A single-version product
            // later replaces it with that version's images through switchVersion.
            ImagePagerAdapter pagerAdapter = new ImagePagerAdapter();
            //设置轮播
            if (prodDetail.getAttachments() != null) {
                List<ImageView> pagerViews = new LinkedList<>();
                for (int j = 0; j < prodDetail.getAttachments().size(); j++) {
                    ImageView imageView = (ImageView) LayoutInflater.from(m.mContext).inflate(R.layout.imageview_prod_detail, null);
                    Glide.with(m.mContext).load(prodDetail.getAttachments().get(j).getUrl()).into(imageView);
                    pagerViews.add(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
                pagerAdapter.setPagerViewList(pagerViews);
            }
            // 用户价格
            if (prodDetail.getVersionInfoVoList().size() == 1) {
                if (prodDetail.getVersionInfoVoList().get(prod_version).getOriginalPrice() > 0) {
                    tv_product_price.setText(FormatUtil.getDecimalFormat(2).format(prodDetail.getVersionInfoVoList().get(0).getOriginalPrice()));
                    tv_product_price_.setVisibility(View.VISIBLE);
                } else {
                    tv_product_price_.setVisibility(View.GONE);
                    tv_product_price.setText("待定");
                }
            } else {
                double marketPrice = 0;
                for (int i = 0; i < prodDetail.getVersionInfoVoList().size(); i++) {
                    if (prodDetail.getVersionInfoVoList().get(i).getOriginalPrice() > marketPrice) {
                        marketPrice = prodDetail.getVersionInfoVoList().get(i).getOriginalPrice();
                    }
                }
                for (int i = 0; i < prodDetail.getVersionInfoVoList().size(); i++) {
                    if ((prodDetail.getVersionInfoVoList().get(i).getOriginalPrice() < marketPrice) && (prodDetail.getVersionInfoVoList().get(i).getOriginalPrice() > 0)) {
                        marketPrice = prodDetail.getVersionInfoVoList().get(i).getOriginalPrice();
                    }
                }
                if (marketPrice > 0) {
                    tv_product_price_.setVisibility(View.VISIBLE);
                    SpannableString ss = new SpannableString(FormatUtil.getDecimalFormat(2).format(marketPrice) + " 起");
                    // Shrinks only the last character, "起", to half size, leaving the number at
                    // full size.
                    ss.setSpan(new RelativeSizeSpan(0.5f), ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //0.5f表示默认字体大小的一半
                    tv_product_price.setText(ss);
                } else {
                    tv_product_price_.setVisibility(View.GONE);
                    tv_product_price.setText("待定");
                }
            }
            // Assumes getAttachments() is not null here, as does the share setup below.
            viewpager_indicator.setText("1/" + prodDetail.getAttachments().size());
            viewPager.setAdapter(pagerAdapter);
            // 底部板用户交价格
            if (prodDetail.getVersionInfoVoList() != null && prodDetail.getVersionInfoVoList().size() > 1) {
                double bottomPrice = 0;

                if (!prodDetail.isIsReserved() && "PENDING_RESERVATION".equals(prodDetail.getState())) {
                    bottomPrice = getDepositMin();
                } else if (prodDetail.isIsReserved() && "PENDING_RESERVATION".equals(prodDetail.getState())) { // 预定 待售
                    bottomPrice = getDepositMin();
                } else if ("RESERVE".equals(prodDetail.getState())) { // 预定
                    bottomPrice = getDepositMin();
                } else if ("INTERCEPTION".equals(prodDetail.getState())) { // 截定
                    bottomPrice = getSupplementMin();
                } else if ("SUPPLEMENT".equals(prodDetail.getState())) { // 补款
                    bottomPrice = getSupplementMin();
                } else if ("EXIT_GOODS".equals(prodDetail.getState())) {// 退货机制
                    bottomPrice = getOriginalMin();
                }
                if (bottomPrice > 0) {
                    SpannableString ss = new SpannableString(FormatUtil.getDecimalFormat(2).format(bottomPrice) + " 起");
                    ss.setSpan(new RelativeSizeSpan(0.5f), ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //0.5f表示默认字体大小的一半
                    tv_bottom_price.setText(ss);
                    tv_bottom_price_.setVisibility(View.VISIBLE);
                } else {
                    tv_bottom_price.setText("待定");
                    tv_bottom_price_.setVisibility(View.GONE);
                }
            }
            // The top bar copies the bottom price again, because the step above may have changed
            // it after switchBottomStatus.
            tv_top_price.setText(tv_bottom_price.getText());
            if (isShowWindow) { //进入是否要直接调起支付界面
                if ("RESERVE".equals(prodDetail.getState())
                        || ("PENDING_RESERVATION".equals(prodDetail.getState()) && prodDetail.isIsReserved())
                        || "SUPPLEMENT".equals(prodDetail.getState())// 补款
                        || "EXIT_GOODS".equals(prodDetail.getState())) {
                }
                // Cleared so that a later reload of the detail does not handle the Intent flag a
                // second time.
                isShowWindow = false;
            }
            // The share views get the first attachment, if any, as their image and version 0's
            // brokerage flag. Without brokerage info the flag "0" is passed.
            String shareImgUrl = prodDetail.getAttachments().isEmpty() ? null : prodDetail.getAttachments().get(0).getUrl();
            if (prodDetail.getVersionInfoVoList().get(0).getBrokerageInfo() != null) {
                mShareView.setInfo(prodDetail.getTitle(), shareImgUrl, prodDetail.getApplateShareUrl(), prodDetail.getVersionInfoVoList().get(0).getBrokerageInfo().getIsOpen());
                mShareImageView.setImageInfo(shareImgUrl, prodDetail.getVersionInfoVoList().get(0).getBrokerageInfo().getIsOpen());
            } else {
                mShareView.setInfo(prodDetail.getTitle(), shareImgUrl, prodDetail.getApplateShareUrl(), "0");
                mShareImageView.setImageInfo(shareImgUrl, "0");
            }
            // For several versions with brokerage open on version 0, finds the highest brokerage
            // amount across all versions for the "分享最高" label and the share popup. The loop reads
            // every version's brokerage info.
            if (prodDetail.getVersionInfoVoList() != null && prodDetail.getVersionInfoVoList().size() > 1 && prodDetail.getVersionInfoVoList().get(0).getBrokerageInfo() != null
                    && "1".equals(prodDetail.getVersionInfoVoList().get(0).getBrokerageInfo().getIsOpen())) { //该用户赚佣金
                layout_brokerage.setVisibility(View.VISIBLE);
                double highMoney = 0;
                for (int i = 0; i < prodDetail.getVersionInfoVoList().size(); i++) {
                    if (prodDetail.getVersionInfoVoList().get(i).getBrokerageInfo().getBrokerageAmount() > highMoney) {
                        highMoney = prodDetail.getVersionInfoVoList().get(i).getBrokerageInfo().getBrokerageAmount();
                    }
                }
                tv_brokerage_share.setText("分享最高");
                tv_brokerage.setText("赚佣¥" + highMoney);
                mHighBrokeragePrice = highMoney;
            } else if (prodDetail.getVersionInfoVoList() != null && prodDetail.getVersionInfoVoList().size() == 1) {
                // A single version is chosen at once: switchVersion shows its images and price,
                // and the version selector rows are hidden.
                switchVersion();
                layout_versionInfoVoList.setVisibility(View.GONE);
                version_gridView.setVisibility(View.GONE);
                if (prodDetail.getVersionInfoVoList().get(0).getBrokerageInfo() != null) {
                    if ("1".equals(prodDetail.getVersionInfoVoList().get(0).getBrokerageInfo().getIsOpen())) {
                        tv_brokerage_share.setText("分享");
                        tv_brokerage.setText("赚佣¥" + prodDetail.getVersionInfoVoList().get(0).getBrokerageInfo().getBrokerageAmount());
                    }
                }
            }

            for (String deliverWay : prodDetail.getDeliverWayValue()) {
                if (deliverWay.equals("MENTION")) {
                    tv_ziti.setVisibility(View.VISIBLE);
                    view_ziti.setVisibility(View.VISIBLE);
                    mIsZiTi = true;
                }
            }
        }
    }

    /**
     * 返回预留最低价格
     *
     * @return
     */
    public double getReserveMin() {
        if (prodDetail == null) {
            return 0;
        }
        double reserveMin = 0;
        if (prodDetail.getVersionInfoVoList().get(prod_version).getReservePrice() > 0) {
            tv_bottom_price.setText("¥" + FormatUtil.getDecimalFormat(2).format(prodDetail.getVersionInfoVoList().get(prod_version).getReservePrice()));
        } else {
            tv_bottom_price.setText("¥" + FormatUtil.getDecimalFormat(2).format(
                    prodDetail.getVersionInfoVoList().get(prod_version).getDepositPrice() / 10));
        }
        for (int i = 0; i < prodDetail.getVersionInfoVoList().size(); i++) {
            if (prodDetail.getVersionInfoVoList().get(i).getReservePrice() > 0) {
                if (prodDetail.getVersionInfoVoList().get(i).getReservePrice() > reserveMin) {
                    reserveMin = prodDetail.getVersionInfoVoList().get(i).getReservePrice();
                }
            } else {
                if ((prodDetail.getVersionInfoVoList().get(i).getDepositPrice() / 10) > reserveMin) {
                    reserveMin = prodDetail.getVersionInfoVoList().get(i).getDepositPrice() / 10;
                }
            }

        }
        for (int i = 0; i < prodDetail.getVersionInfoVoList().size(); i++) {
            if (prodDetail.getVersionInfoVoList().get(i).getReservePrice() > 0) {
                if (prodDetail.getVersionInfoVoList().get(i).getReservePrice() < reserveMin && (prodDetail.getVersionInfoVoList().get(i).getReservePrice() > 0)) {
                    reserveMin = prodDetail.getVersionInfoVoList().get(i).getReservePrice();
                }
            } else {
                if ((prodDetail.getVersionInfoVoList().get(i).getDepositPrice() / 10 < reserveMin) && ((prodDetail.getVersionInfoVoList().get(i).getDepositPrice() / 10 > 0))) {
                    reserveMin = prodDetail.getVersionInfoVoList().get(i).getDepositPrice() / 10;
                }
            }

        }
        return reserveMin;
    }

    /**
     * 返回定金最小值
     *
     * @return
     */
    private double getDepositMin() {
        if (prodDetail == null) {
            return 0;
        }
        double depositMin = 0;
        for (int i = 0; i < prodDetail.getVersionInfoVoList().size(); i++) {
            if (prodDetail.getVersionInfoVoList().get(i).getDepositPrice() > depositMin) {
                depositMin = prodDetail.getVersionInfoVoList().get(i).getDepositPrice();
            }
        }
        for (int i = 0; i < prodDetail.getVersionInfoVoList().size(); i++) {
            if ((prodDetail.getVersionInfoVoList().get(i).getDepositPrice() < depositMin) && (prodDetail.getVersionInfoVoList().get(i).getDepositPrice() > 0)) {
                depositMin = prodDetail.getVersionInfoVoList().get(i).getDepositPrice();
            }
        }
        return depositMin;
    }


    /**
     * 返回原始价格最小值
     *
     * @return
     */
    private double getOriginalMin() {
        if (prodDetail == null) {
            return 0;
        }
        double theOriginalPriceMin = 0;
        for (int i = 0; i < prodDetail.getVersionInfoVoList().size(); i++) {
            if (prodDetail.getVersionInfoVoList().get(i).getOriginalPrice() > theOriginalPriceMin) {
                theOriginalPriceMin = prodDetail.getVersionInfoVoList().get(i).getOriginalPrice();
            }
        }
        for (int i = 0; i < prodDetail.getVersionInfoVoList().size(); i++) {
            if ((prodDetail.getVersionInfoVoList().get(i).getOriginalPrice() < theOriginalPriceMin) && (prodDetail.getVersionInfoVoList().get(i).getOriginalPrice() > 0)) {
                theOriginalPriceMin = prodDetail.getVersionInfoVoList().get(i).getOriginalPrice();
            }
        }
        return theOriginalPriceMin;
    }

    /**
     * 返回补款最小值
     *
     * @return
     */
    private double getSupplementMin() {
        if (prodDetail == null) {
            return 0;
        }
        double depositMin = 0;
        for (int i = 0; i < prodDetail.getVersionInfoVoList().size(); i++) {
            if (prodDetail.getVersionInfoVoList().get(i).getOriginalPrice() - prodDetail.getVersionInfoVoList().get(i).getDepositPrice() > depositMin) {
                depositMin = prodDetail.getVersionInfoVoList().get(i).getOriginalPrice() - prodDetail.getVersionInfoVoList().get(i).getDepositPrice();
            }
        }
        for (int i = 0; i < prodDetail.getVersionInfoVoList().size(); i++) {
            if ((prodDetail.getVersionInfoVoList().get(i).getOriginalPrice() - prodDetail.getVersionInfoVoList().get(i).getDepositPrice() < depositMin) && (prodDetail.getVersionInfoVoList().get(i).getOriginalPrice() - prodDetail.getVersionInfoVoList().get(i).getDepositPrice() > 0)) {
                depositMin = prodDetail.getVersionInfoVoList().get(i).getOriginalPrice() - prodDetail.getVersionInfoVoList().get(i).getDepositPrice();
            }
        }
        return depositMin;
    }


    @Override
    public void showProdRecommend(ProdRecommend prodRecommend) {
        this.prodRecommend = prodRecommend;
        // Fills the shop header only when the recommendation carries a shop; the logo is loaded
        // only when it is present.
        if (prodRecommend.getShop() != null) {
            if (prodRecommend.getShop().getLogo() != null) {
                Glide.with(m.mContext).load(prodRecommend.getShop().getLogo()).into(img_store_icon);
            }
            tv_store_name.setText(prodRecommend.getShop().getName());
            tv_prodNum.setText(prodRecommend.getForSaleNum() + "");
        }
        if (prodRecommend.getProdVoList() != null && prodRecommend.getProdVoList().size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(m.mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            store_product_recycle.setLayoutManager(layoutManager);
            StoreProductAdapter storeProductAdapter = new StoreProductAdapter(prodRecommend.getProdVoList());
            store_product_recycle.setAdapter(storeProductAdapter);
            storeProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (isSeller) {
                        return;
                    }
                    ProdListInfo info = (ProdListInfo) adapter.getData().get(position);
                    // Opens the tapped product in a new instance of this screen and finishes this
                    // one, so stacking recommendations does not pile up detail pages.
                    Intent intent = new Intent(m.mContext, ProdDetailActivity.class);
                    intent.putExtra("prodid", info.getGuid());
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    @Override
    public void showFailMsg(String msg) {
        // Any failed request hides the loading indicator and shows the presenter's message.
        hideLoading();
        m.showToast(msg);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * 获取购买记录列表
     */
    @Override
    public void showBuyRecordList(List<BuyRecordModel> beans, int count) {
        // The header always shows the count. With 0 records the transfer label is hidden and the
        // list stays as it was. The adapter is created on the first non-empty result and later
        // results replace its data.
        tv_buy_record1.setText("购买记录(" + count + ")");
        if (count == 0) {
            tv_buy_record2.setVisibility(View.INVISIBLE);
            return;
        }
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(m.mContext);
            recycle_buy_record.setLayoutManager(layoutManager);
            adapter = new BuyRecordAdapter(beans);
            recycle_buy_record.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (isSeller) {
                        return;
                    }
                    if (prodDetail == null) {
                        return;
                    }
                }
            });
        } else {
            adapter.setNewData(beans);
        }
    }

    @Override
    public void showTransferList(int count) {
        // Fills the transfer count that sits beside the buy record header.
        tv_buy_record2.setText(count + "人转单");
    }

    @Override
    public void showDiscussEvaluateList(DiscussEvaluateRes discussEvaluateRes) {
        // With no records, the placeholder that invites a new entry shows while the product is on
        // sale, or while the detail is not loaded yet; otherwise the read-only placeholder shows.
        // With records, only the first is shown, together with the totals by kind.
        if (discussEvaluateRes == null || discussEvaluateRes.getPageList() == null
                || discussEvaluateRes.getPageList().getRecords() == null
                || discussEvaluateRes.getPageList().getRecords().size() <= 0) {
            if (prodDetail == null || "SALEING".equals(prodDetail.getSaleState())) {
                layout_no_discuss.setVisibility(View.VISIBLE);
                layout_no_discuss1.setVisibility(View.GONE);
            } else {
                layout_no_discuss1.setVisibility(View.VISIBLE);
                layout_no_discuss.setVisibility(View.GONE);
            }
            tv_add_discuss.setVisibility(View.INVISIBLE);
            re_discuss.setVisibility(View.GONE);
            discuss_layout_num.setVisibility(View.GONE);
        } else {
            Glide.with(m.mContext).load(discussEvaluateRes.getPageList().getRecords().get(0).getUserPhoto()).into(discuss_img_avatar);
            discuss_user_name.setText(discussEvaluateRes.getPageList().getRecords().get(0).getUserName());
            discuss_tv_content.setText(discussEvaluateRes.getPageList().getRecords().get(0).getContent());
            re_discuss.setVisibility(View.VISIBLE);
            discuss_layout_num.setVisibility(View.VISIBLE);
            tv_discuss_num.setText("全部讨论(" + discussEvaluateRes.getPageList().getTotal() + ")");
            tv_discuss_num1.setText("全部" + " (" + discussEvaluateRes.getPageList().getTotal() + ")");
            tv_discuss_num2.setText("评价" + " (" + discussEvaluateRes.getEvaCnt() + ")");
            tv_discuss_num3.setText("讨论" + " (" + discussEvaluateRes.getDisCnt() + ")");
            layout_no_discuss1.setVisibility(View.GONE);
            layout_no_discuss.setVisibility(View.GONE);
            tv_add_discuss.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 收藏用户头像按固定左边距依次叠放显示
     */
    @Override
    public void showFavoriteUserList(List<UserFavoriteVo> users) {
        // Hides the loader only once the detail has arrived, so the indicator from initView stays
        // up until the main content is ready.
        if (prodDetail != null) {
            hideLoading();
        }
        if (users == null || users.size() == 0) {
            tv_collectNum.setVisibility(View.GONE);
            return;
        }
        tv_collectNum.setVisibility(View.VISIBLE);
        // Clears old avatars first because onResume requests this list again on each return. Each
        // avatar is 30 dp wide and moved right by i × 25 dp, so neighbours overlap by 5 dp; the
        // third starts at 50 dp.
        re_collection.removeAllViews();
        for (int i = 0; i < users.size(); i++) {
            CircleImageView collect = new CircleImageView(m.mContext);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(HqDisplayUtils.dipToPixel(30), HqDisplayUtils.dipToPixel(30));
            params.setMargins(i * HqDisplayUtils.dipToPixel(25), 0, 0, 0);
            collect.setLayoutParams(params);
            if (TextUtils.isEmpty(users.get(i).getAvatar())) {
                collect.setImageResource(R.mipmap.ic_launcher);
            } else {
                Glide.with(m.mContext).load(users.get(i).getAvatar()).into(collect);
            }
            re_collection.addView(collect);
        }
    }


    @Override
    public void loadingDismiss() {
        super.loadingDismiss();
    }

    @Override
    public void showFileMsg(String msg) {
        // Called when the customer-service lookup fails; it shows a fixed toast instead of the
        // passed message.
        hideLoading();
        ToastUtils.showShort("获取客服失败，请稍后再试");
    }

    /**
     * 模糊弹框，详细规格
     */
    public void showDetailDialog() {
        // The specification popup, 70% of the screen height, is built once with the versions
        // loaded at that time; later calls only refresh its data and selected version.
        if (detailWindow == null) {
            View view = LayoutInflater.from(m.mContext).inflate(R.layout.include_product_detail3, null);
            detailWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, (int) (HqDisplayUtils.getScreenHeight() * 0.7));
            TextView btn = (TextView) view.findViewById(R.id.dialog_detail_btn);
            tv_version_name = (TextView) view.findViewById(R.id.tv_version_name);
            View version_line = view.findViewById(R.id.version_line);
            recycle_version = (RecyclerView) view.findViewById(R.id.recycle_version);
            tv_size = (TextView) view.findViewById(R.id.tv_size);
            tv_scale = (TextView) view.findViewById(R.id.tv_scale);
            tv_material = (TextView) view.findViewById(R.id.tv_material);
            tv_detail_price = (TextView) view.findViewById(R.id.tv_detail_price);
            tv_weight = (TextView) view.findViewById(R.id.tv_weight);
            tv_number = (TextView) view.findViewById(R.id.tv_number);
            TextView tv_expressName = view.findViewById(R.id.tv_courier_pay);
            TextView tv_expressList = view.findViewById(R.id.tv_courier);
            TextView tv_pack = view.findViewById(R.id.tv_pack);
            TextView tv_configuration = view.findViewById(R.id.tv_configuration);
            TextView tv_worksSeries = view.findViewById(R.id.tv_worksSeries);
            TextView tv_remark = view.findViewById(R.id.tv_remark);
            RelativeLayout layout_pack = view.findViewById(R.id.re_pack);
            RelativeLayout layout_configuration = view.findViewById(R.id.re_configuration);
            RelativeLayout layout_worksSeries = view.findViewById(R.id.re_worksSeries);
            RelativeLayout layout_remark = view.findViewById(R.id.re_remark);

            LinearLayoutManager layoutManager = new LinearLayoutManager(m.mContext);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recycle_version.setLayoutManager(layoutManager);
            showDetailAdapater = new ShowDetailAdapater(prodDetail.getVersionInfoVoList());
            recycle_version.setAdapter(showDetailAdapater);
            showDetailAdapater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    showDetailAdapater.setSelection(position);
                    setDetailData(position);

                }
            });
            tv_expressName.setText(prodDetail.getExpressPay());
            // Joins several couriers with "或": A, B and C become "A或B或C". No courier list shows
            // "未知".
            if (prodDetail.getExpressList() != null && prodDetail.getExpressList().size() > 1) {
                tv_expressList.setText(prodDetail.getExpressList().get(0));
                for (int i = 1; i < prodDetail.getExpressList().size(); i++) {
                    tv_expressList.setText(tv_expressList.getText().toString() + "或" + prodDetail.getExpressList().get(i));
                }
            } else if (prodDetail.getExpressList() != null && prodDetail.getExpressList().size() == 1) {
                tv_expressList.setText(prodDetail.getExpressList().get(0));
            } else {
                tv_expressList.setText("未知");
            }

            //包装、配置、系列、备注
            if ((TextUtils.isEmpty(prodDetail.getPack()))) {
                tv_pack.setText("未知");
                layout_pack.setVisibility(View.GONE);
            } else {
                tv_pack.setText(prodDetail.getPack());
            }
            if ((TextUtils.isEmpty(prodDetail.getConfiguration()))) {
                tv_configuration.setText("未知");
                layout_configuration.setVisibility(View.GONE);
            } else {
                tv_configuration.setText(prodDetail.getConfiguration());
            }
            if (prodDetail.getWorksSeries() != null && !TextUtils.isEmpty(prodDetail.getWorksSeries().getSeriesName())) {
                tv_worksSeries.setText(prodDetail.getWorksSeries().getSeriesName());
            } else {
                tv_worksSeries.setText("未知");
                layout_worksSeries.setVisibility(View.GONE);
            }
            if ((TextUtils.isEmpty(prodDetail.getRemark()))) {
                tv_remark.setText("未知");
                layout_remark.setVisibility(View.GONE);
            } else {
                tv_remark.setText(prodDetail.getRemark());
            }

            if (prodDetail.getVersionInfoVoList().size() == 1) {
                recycle_version.setVisibility(View.GONE);
                version_line.setVisibility(View.GONE);
                tv_version_name.setVisibility(View.GONE);

            }
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    detailWindow.dismiss();
                }
            });
            // Giving the popup a background lets outside touches and the back key dismiss it. The
            // dismiss listener brings the dimmed window back to full opacity.
            detailWindow.setBackgroundDrawable(new BitmapDrawable());
            detailWindow.setFocusable(true);
            detailWindow.setOutsideTouchable(true);
            detailWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
        }
        // With no version chosen, the popup opens on version 0.
        if (gridUnSelect) {
            setDetailData(0);
            showDetailAdapater.setSelection(0);
        } else {
            setDetailData(prod_version);
            showDetailAdapater.setSelection(prod_version);
        }

        detailWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Dims the activity window to half opacity while the popup is open.
        setBackgroundAlpha(0.5f);
    }

    /**
     * 设置详细弹窗的数据
     */
    private void setDetailData(int type) {
        tv_version_name.setText("版本（" + prodDetail.getVersionInfoVoList().get(type).getName() + "）");
        if (TextUtils.isEmpty(prodDetail.getVersionInfoVoList().get(type).getLongs()) && TextUtils.isEmpty(prodDetail.getVersionInfoVoList().get(type).getDepth())) {
            tv_size.setText("未知");
        } else if (TextUtils.isEmpty(prodDetail.getVersionInfoVoList().get(type).getDepth())) {// 长 宽 高
            tv_size.setText(prodDetail.getVersionInfoVoList().get(type).getLongs() + "(长)" + "×" + prodDetail.getVersionInfoVoList().get(type).getWide() + "(宽)" + "×" + prodDetail.getVersionInfoVoList().get(type).getHigh() + "(高)" + "(CM)");
        } else {// 深 宽 高
            tv_size.setText(prodDetail.getVersionInfoVoList().get(type).getDepth() + "(深)" + "×" + prodDetail.getVersionInfoVoList().get(type).getWide() + "(宽)" + "×" + prodDetail.getVersionInfoVoList().get(type).getHigh() + "(高)" + "(CM)");
        }
        // 比例
        if (TextUtils.isEmpty(prodDetail.getVersionInfoVoList().get(type).getScale())) {
            tv_scale.setText("未知");
        } else {
            tv_scale.setText(prodDetail.getVersionInfoVoList().get(type).getScale());
        }
        if (TextUtils.isEmpty(prodDetail.getVersionInfoVoList().get(type).getMaterial())) {
            tv_material.setText("未知");
        } else {
            tv_material.setText(prodDetail.getVersionInfoVoList().get(type).getMaterial());
        }

        //价格区间
        if ("EXIT_GOODS".equals(prodDetail.getState())) {
            if (prodDetail.getVersionInfoVoList().get(type).getOriginalPrice() > 0) {
                tv_detail_price.setText("全款" + FormatUtil.getDecimalFormat(2).format(prodDetail.getVersionInfoVoList().get(type).getOriginalPrice()) + "元");
            } else {
                tv_detail_price.setText("全款待定");
            }
        } else {
            if (prodDetail.getVersionInfoVoList().get(type).getOriginalPrice() > 0 && prodDetail.getVersionInfoVoList().get(type).getDepositPrice() > 0) {
                tv_detail_price.setText("全款" + FormatUtil.getDecimalFormat(2).format(prodDetail.getVersionInfoVoList().get(type).getOriginalPrice()) + "元   定金" + FormatUtil.getDecimalFormat(2).format(prodDetail.getVersionInfoVoList().get(type).getDepositPrice()) + "元");
            } else if (prodDetail.getVersionInfoVoList().get(type).getOriginalPrice() > 0 && prodDetail.getVersionInfoVoList().get(type).getDepositPrice() == 0) {
                tv_detail_price.setText("全款" + FormatUtil.getDecimalFormat(2).format(prodDetail.getVersionInfoVoList().get(type).getOriginalPrice()) + "元   定金待定");
            } else if (prodDetail.getVersionInfoVoList().get(type).getOriginalPrice() == 0 && prodDetail.getVersionInfoVoList().get(type).getDepositPrice() > 0) {
                tv_detail_price.setText("全款待定   定金" + FormatUtil.getDecimalFormat(2).format(prodDetail.getVersionInfoVoList().get(type).getDepositPrice()) + "元");
            } else {
                tv_detail_price.setText("全款待定   定金待定");
            }
        }

        //重量
        if (TextUtils.isEmpty(prodDetail.getVersionInfoVoList().get(type).getWeight())) {
            tv_weight.setText("未知");
        } else {
            tv_weight.setText(prodDetail.getVersionInfoVoList().get(type).getWeight() + "KG");
        }

        //限额
        if (TextUtils.isEmpty(prodDetail.getVersionInfoVoList().get(type).getQuota())) {
            tv_number.setText("未知");
        } else {
            tv_number.setText(prodDetail.getVersionInfoVoList().get(type).getQuota());
        }
    }

    /**
     * 分享
     */
    public void showShareWindow() {
        // Built once. One option puts the brokerage amount on the share image view and sends the
        // mini-program card; the other puts it on the poster view and opens the poster.
        if (shareWindow == null) {
            View view = LayoutInflater.from(m.mContext).inflate(R.layout.dialog_share_window, null);
            shareWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
            LinearLayout ll_share_friend = (LinearLayout) view.findViewById(R.id.ll_share_friend);
            LinearLayout ll_getim = (LinearLayout) view.findViewById(R.id.ll_getim);

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareWindow.dismiss();
                }
            });
            ll_share_friend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (prodDetail.getVersionInfoVoList().get(0).getBrokerageInfo() != null) {
                        if (prodDetail.getVersionInfoVoList().get(0).getBrokerageInfo().getIsOpen().equals("1")) {
                            // One version, or a chosen version, shows that version's brokerage;
                            // with several versions and none chosen it shows the highest amount.
                            if (prodDetail.getVersionInfoVoList().size() == 1) {
                                mShareImageView.setPriceInfo("补贴金额", prodDetail.getVersionInfoVoList().get(0).getBrokerageInfo().getBrokerageAmount());
                            } else {
                                if (gridUnSelect) {
                                    mShareImageView.setPriceInfo("最高补贴", mHighBrokeragePrice);
                                } else {
                                    mShareImageView.setPriceInfo("补贴金额", prodDetail.getVersionInfoVoList().get(prod_version).getBrokerageInfo().getBrokerageAmount());
                                }
                            }

                        }
                    }
                    shareToMiniWX();
                }
            });
            ll_getim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (prodDetail.getVersionInfoVoList().get(0).getBrokerageInfo() != null) {
                        if (prodDetail.getVersionInfoVoList().size() == 1) {
                            // The poster gets the label, the brokerage amount and the price text
                            // shown on the page, including its "起" suffix when several versions
                            // exist.
                            mShareView.setButieInfo("补贴金额", prodDetail.getVersionInfoVoList().get(0).getBrokerageInfo().getBrokerageAmount(),tv_product_price.getText().toString());
                        } else {
                            if (gridUnSelect) {
                                mShareView.setButieInfo("最高补贴", mHighBrokeragePrice,tv_product_price.getText().toString());
                            } else {
                                mShareView.setButieInfo("补贴金额", prodDetail.getVersionInfoVoList().get(prod_version).getBrokerageInfo().getBrokerageAmount(),tv_product_price.getText().toString());
                            }
                        }
                    }
                    createShareImage();
                }
            });
            shareWindow.setBackgroundDrawable(new BitmapDrawable());
            shareWindow.setFocusable(true);
            shareWindow.setOutsideTouchable(true);
            shareWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
        }
        shareWindow.showAtLocation((getWindow().getDecorView()), Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    /**
     * 创建图片
     */
    public void createShareImage() {
        // Draws the poster from mShareView's current content and shows it in the poster popup.
        showSharePosterWindow(mShareView.createImage());
    }

    /**
     * 生成分享海报
     */
    public void showSharePosterWindow(Bitmap posterBitmap) {
        if (sharePosterWindow == null) {
            View view = LayoutInflater.from(m.mContext).inflate(R.layout.dialog_share_poster_window, null);
            sharePosterWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            ImageView iv_back = (ImageView) view.findViewById(R.id.iv_back);
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sharePosterWindow.dismiss();
                }
            });
            sharePosterWindow.setBackgroundDrawable(new BitmapDrawable());
            sharePosterWindow.setFocusable(true);
            sharePosterWindow.setOutsideTouchable(true);
            sharePosterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        // The save button's listener is set again on each call, so it uses the bitmap passed this
        // time rather than the one from when the popup was built.
        View posterView = sharePosterWindow.getContentView();
        ImageView iv_poster = (ImageView) posterView.findViewById(R.id.iv_poster);
        Button btn_share = (Button) posterView.findViewById(R.id.tv_save_iv);
        Glide.with(m.mContext).load(posterBitmap).into(iv_poster);
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the poster as "entory_poster" plus the product id plus ".jpg", then shares
                // the same bitmap to the WeChat timeline whether or not the save worked.
                saveBitmap(posterBitmap, "entory_poster" + prodid + ".jpg");
                shareWeChatQ(posterBitmap);
            }
        });
        sharePosterWindow.showAtLocation((getWindow().getDecorView()), Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    /**
     * 保存图片
     */
    public boolean saveBitmap(Bitmap bitmap, String bitName) {
        // Writes the bitmap as a JPEG at quality 80 into a "qrcode" folder under external storage
        // and returns whether the write worked. mkdir creates only that last folder. An
        // IOException or a failed compress returns false.
        boolean flag = true;
        String fileName;
        File file;
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qrcode";

        File destDir = new File(path);
        if (!destDir.exists()) {
            destDir.mkdir();
        }
        fileName = path + "/" + bitName;
        file = new File(fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            flag = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();
            // 把文件插入到系统图库
            Uri uri = Uri.fromFile(file);
            // Asks the media scanner to index the new file so that it shows in the gallery.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            m.mContext.sendBroadcast(intent);
        } catch (IOException e) {
            flag = false;
            e.printStackTrace();
        }
        if (flag) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 下拉popupWindow，设置屏幕透明
     *
     * @param bgAlpha
     */
    @Override
    public void setBackgroundAlpha(float bgAlpha) {
        // Sets the whole activity window's alpha: 0.5 dims it behind a popup and 1 restores it.
        WindowManager.LayoutParams lp = ((Activity) m.mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) m.mContext).getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Cancels both timers so that neither posts updates to views after the activity is
        // destroyed.
        super.onDestroy();
        if (countTimer != null) {
            countTimer.cancel();
            countTimer = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 开始倒计时
     */
    public void startCountTimer(String time) {
        // An empty time shows "待定" and returns before any countdown is started or cancelled. A
        // string that fails to parse leaves endTime at 0.
        tv_top_timer.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(time)) {
            tv_top_timer.setText("待定");
            return;
        }
        long endTime = 0L;
        try {
            endTime = sdf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tv_top_timer_tip.setVisibility(View.VISIBLE);
        layout_top_timer.setVisibility(View.VISIBLE);
        if (countTimer != null) {
            countTimer.cancel();
        }
        // 以服务器时间差修正本地时间
        countTimer = new CountTimer(endTime - (System.currentTimeMillis() + MyApplication.getInstance().disSystime), 1000L);
        countTimer.setListener(this);
        countTimer.start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // From one day (86,400,000 ms) up it shows days and hours, from one hour up hours and
        // minutes, and below that minutes and seconds. 90,061,000 ms is 25 hours, shown as "1 天 1
        // 小时"; 5,400,000 ms is 90 minutes, shown as "1 小时 30 分".
        if (millisUntilFinished >= 86400000L) {
            long hours = millisUntilFinished / 1000L / 60L / 60L;
            tv_top_timer.setText(hours / 24L + " 天 " + hours % 24L + " 小时");
        } else if (millisUntilFinished >= 3600000L) {
            long minutes = millisUntilFinished / 1000L / 60L;
            tv_top_timer.setText(minutes / 60L + " 小时 " + minutes % 60L + " 分");
        } else {
            long seconds = millisUntilFinished / 1000L;
            tv_top_timer.setText(seconds / 60L + " 分 " + seconds % 60L + " 秒");
        }
        // The floating bar joins the phase tip, for example "距离截定", with the same time text.
        tv_top_timer1.setText(tv_top_timer_tip.getText().toString() + tv_top_timer.getText());
    }

    @Override
    public void onFinish() {
        // Shows zero, then after one second requests the detail again; showProdDetail then draws
        // the product's next state and starts the next countdown.
        tv_top_timer.setText("0 分 0 秒");
        tv_top_timer1.setText(tv_top_timer_tip.getText().toString() + tv_top_timer.getText());
        // 倒计时结束后重新拉取详情以刷新状态
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getProdDetail(prodid);
                if (countTimer != null) {
                    countTimer.cancel();
                    countTimer = null;
                }
            }
        }, 1000L);
    }

    /**
     * 分享小程序卡片到微信会话
     */
    public void shareToMiniWX() {
        // Builds a mini-program card whose path is BaseData.MINI_PROGRAM_PATH plus the product
        // guid and "&shopId=" plus the shop id, titled with the product title and sent to a chat.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        //兼容低版本的网页链接
        miniProgramObj.webpageUrl = "http://www.qq.com";
        miniProgramObj.miniprogramType = 0;
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgramObj.path = BaseData.MINI_PROGRAM_PATH + prodDetail.getGuid() + "&shopId=" + prodDetail.getShop().getId(); //小程序分享卡片当前的执行路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = prodDetail.getTitle(); //小程序消息title
        // With an attachment, the thumbnail loads through Glide and the request is sent from its
        // callback, so sharing waits for the image. Without one, the bundled ic_product image is
        // used at once. Both are scaled to 250×200.
        if (prodDetail.getAttachments() != null && prodDetail.getAttachments().size() > 0) {
            Glide.with(m.mContext)
                    .load(prodDetail.getAttachments().get(0).getUrl())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            Bitmap bitmap = BitmapUtils.drawableToBitmap(resource);
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 250, 200, true);
                            msg.thumbData = BitmapUtil.Bitmap2Bytes(thumbBmp);
                            bitmap.recycle();
                            //发起分享
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            //transaction标识一个唯一的请求
                            req.transaction = String.valueOf(System.currentTimeMillis() + MyApplication.getInstance().disSystime);
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            IWXAPI api = WXAPIFactory.createWXAPI(m.mContext, "YOUR_WECHAT_APP_ID");
                            api.sendReq(req);
                        }
                    });
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(m.mContext.getResources(), R.mipmap.ic_product);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 250, 200, true);
            bitmap.recycle();
            msg.thumbData = BitmapUtil.Bitmap2Bytes(thumbBmp); //压缩后的图片
            //发起分享
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            //transaction标识一个唯一的请求
            req.transaction = String.valueOf(System.currentTimeMillis() + MyApplication.getInstance().disSystime);
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            IWXAPI api = WXAPIFactory.createWXAPI(m.mContext, "YOUR_WECHAT_APP_ID");
            api.sendReq(req);
        }

    }

    /**
     * 微信分享
     * 朋友圈
     */

    public void shareWeChatQ(Bitmap bitmap) {   //分享朋友圈
        // Shares the full bitmap as an image to the WeChat timeline, with a 90×90 thumbnail made
        // from it.
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 90, 90, true);
        msg.thumbData = BitmapUtil.Bitmap2Bytes(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(m.mContext, "YOUR_WECHAT_APP_ID", false);
        mWxApi.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // Adds the current milliseconds to the type, for example "img" followed by the time; a
        // null type gives the time alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void initData() {

    }
}
