/*
 * Shows the detail page of one work: it reads a work id and a seller flag from the launching
 * intent, builds four pager fragments that share those two values as arguments, and asks the
 * presenter to load the detail. When the presenter calls back into showWorkDetail, the activity
 * fills the header, price, heat icons, dates, follow and reminder state, then hands the loaded
 * data to three of the fragments. The tab strip and the pager are kept in step through changeTab,
 * which both tab clicks and pager scrolling call. In seller mode the follow, reminder and
 * action-button clicks return before doing anything.
 */
package com.android.entoy.seller.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.adapter.CommonPagerAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.WorksDetailVo;
import com.android.entoy.seller.fragment.WorkDetailDetailFragment;
import com.android.entoy.seller.fragment.WorkDetailDiscussFragment;
import com.android.entoy.seller.fragment.WorkDetailPicListfragment;
import com.android.entoy.seller.fragment.WorkDetailXiangGuanFragment;
import com.android.entoy.seller.presenter.WorkDetailNewPresenter;
import com.android.entoy.seller.utils.DynamicTimeUtils;
import com.android.entoy.seller.utils.FormatUtil;
import com.android.entoy.seller.utils.HqDisplayUtils;
import com.android.entoy.seller.views.WorkDetailNewMvpView;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.Date;

import jp.wasabeef.blurry.Blurry;

/**
 * Implements the view interface it is parameterised with, so the presenter built in initPresenter
 * can deliver results through showWorkDetail.
 */
public class WorkDetailNewActivity extends BaseMvpActivity<WorkDetailNewMvpView, WorkDetailNewPresenter> implements WorkDetailNewMvpView {
    @BindView(R.id.iv_top_pic)
    ImageView ivTopPic;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    @BindView(R.id.ll_header_bg)
    LinearLayout llHeaderBg;
    @BindView(R.id.iv_header_bg)
    ImageView ivHeaderBg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.viewpager)
    UltraViewPager viewpager;
    @BindView(R.id.ll_guantu)
    LinearLayout llGuantu;
    @BindView(R.id.ll_xiangqing)
    LinearLayout llXiangqing;
    @BindView(R.id.ll_xiangguan)
    LinearLayout llXiangguan;
    @BindView(R.id.ll_taolun)
    LinearLayout llTaolun;
    @BindView(R.id.tv_guantu)
    TextView tvGuantu;
    @BindView(R.id.tv_xiangqing)
    TextView tvXiangqing;
    @BindView(R.id.tv_xiangguan)
    TextView tvXiangguan;
    @BindView(R.id.tv_taolun)
    TextView tvTaolun;
    @BindView(R.id.view_guantu)
    View viewGuantu;
    @BindView(R.id.view_xiangqing)
    View viewXiangqing;
    @BindView(R.id.view_xiangguan)
    View viewXiangguan;
    @BindView(R.id.view_taolun)
    View viewTaolun;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.iv_fire_fill1)
    ImageView ivFireFill1;
    @BindView(R.id.iv_fire_fill2)
    ImageView ivFireFill2;
    @BindView(R.id.iv_fire_fill3)
    ImageView ivFireFill3;
    @BindView(R.id.iv_fire_fill4)
    ImageView ivFireFill4;
    @BindView(R.id.iv_fire_fill5)
    ImageView ivFireFill5;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.tv_followNum)
    TextView tvFollowNum;
    @BindView(R.id.iv_tixing)
    ImageView ivTixing;
    @BindView(R.id.tv_tixing)
    TextView tvTixing;
    @BindView(R.id.ll_tixing)
    LinearLayout llTixing;
    @BindView(R.id.tv_tl_num)
    TextView tvTlNum;
    @BindView(R.id.iv_fire_half)
    ImageView ivFireHalf;

    /**
     * Taken from the "guid" intent extra and 0 when that extra is absent; it is passed to the
     * presenter and, as "work_id", to every fragment.
     */
    private Integer mWorkId;
    /**
     * Null until showWorkDetail receives a non-null result.
     */
    private WorksDetailVo mWorksDetailVo;
    /**
     * The fragments are kept as fields so showWorkDetail can push loaded data into them after the
     * request returns.
     */
    private WorkDetailPicListfragment workDetailPicListfragment;
    private WorkDetailDetailFragment workDetailDetailFragment;
    private WorkDetailXiangGuanFragment workDetailXiangGuanFragment;
    private WorkDetailDiscussFragment workDetailDiscussFragment;
    private CommonPagerAdapter mCommonPagerAdapter;
    private PopupWindow popupWindow;
    /**
     * Label for the reminder button, chosen in showWorkDetail from the sale and payment times. It
     * stays null when both times have passed, and the reminder row is hidden in that case.
     */
    private String mWktixing;
    /**
     * Defaults to false when the intent carries no "is_seller" extra. It is forwarded to the
     * fragments and makes the follow, reminder and action-button clicks return early.
     */
    private boolean isSeller = false;


    /**
     * Returns a fresh presenter on each call.
     */
    @Override
    public WorkDetailNewPresenter initPresenter() {
        return new WorkDetailNewPresenter();
    }

    /**
     * The order matters: the layout must be set before binding, binding must happen before
     * initView touches the pager, and initView must run before initData because it is what sets
     * mWorkId.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_detail_new);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        hideToolBar();
        // The loading state stays up until showWorkDetail calls hideLoading.
        showLoading();
        mWorkId = getIntent().getIntExtra("guid", 0);
        isSeller = getIntent().getBooleanExtra("is_seller", false);
        workDetailPicListfragment = new WorkDetailPicListfragment();
        workDetailDetailFragment = new WorkDetailDetailFragment();
        workDetailXiangGuanFragment = new WorkDetailXiangGuanFragment();
        workDetailDiscussFragment = new WorkDetailDiscussFragment();
        // One bundle carrying both keys is given to all four fragments, so each of them sees the
        // same work id and seller flag.
        Bundle mBundle = new Bundle();
        mBundle.putInt("work_id", mWorkId);
        mBundle.putBoolean("is_seller", isSeller);
        workDetailDiscussFragment.setArguments(mBundle);
        workDetailPicListfragment.setArguments(mBundle);
        workDetailDetailFragment.setArguments(mBundle);
        workDetailXiangGuanFragment.setArguments(mBundle);
        mCommonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager());
        // The order here fixes the page indices 0 to 3 that changeTab and the tab click cases rely
        // on: pictures, details, related, discussion.
        mCommonPagerAdapter.setFragments(workDetailPicListfragment, workDetailDetailFragment, workDetailXiangGuanFragment, workDetailDiscussFragment);
        viewpager.setAdapter(mCommonPagerAdapter);
        // With four pages, a limit of 4 reaches every other page from any position.
        viewpager.setOffscreenPageLimit(4);

    }

    private void initData() {
        mPresenter.getWorkDetail(mWorkId);

    }

    /**
     * The tab highlight follows the pager through onPageScrolled. Its first argument is the index
     * of the leftmost page showing, so during a swipe from page 1 to page 2 the highlight stays on
     * tab 1 until page 2 fully settles.
     */
    private void initLisenter() {
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                changeTab(i);
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Each tab case calls changeTab first for an immediate highlight, then moves the pager. The
     * scroll callback that follows applies the same index again.
     */
    @OnClick({R.id.ll_guantu, R.id.ll_xiangqing, R.id.ll_xiangguan, R.id.ll_taolun,
            R.id.iv_follow, R.id.ll_tixing, R.id.tv_go, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_guantu:
                changeTab(0);
                viewpager.setCurrentItem(0);
                break;
            case R.id.ll_xiangqing:
                changeTab(1);
                viewpager.setCurrentItem(1);
                break;
            case R.id.ll_xiangguan:
                changeTab(2);
                viewpager.setCurrentItem(2);
                break;
            case R.id.ll_taolun:
                changeTab(3);
                viewpager.setCurrentItem(3);
                break;
            case R.id.iv_back:
                finish();
                break;
            // In seller mode the reminder row does nothing on click.
            case R.id.ll_tixing:
                if (isSeller) {
                    return;
                }
                break;
            // In seller mode the follow star does nothing on click.
            case R.id.iv_follow:
                if (isSeller) {
                    return;
                }
                break;
            // The action button needs a non-seller user, and the checkLogin(true) test must also
            // pass before control reaches the break.
            case R.id.tv_go:
                if (isSeller) {
                    return;
                }
                if (!baseData.checkLogin(true)) {
                    return;
                }
                break;
        }
    }

    /**
     * Called by the presenter with the loaded detail. hideLoading runs before the null check, so
     * the loading state clears even when no data arrives.
     */
    @Override
    public void showWorkDetail(WorksDetailVo worksDetailVo) {
        hideLoading();
        if (worksDetailVo == null) {
            return;
        }
        this.mWorksDetailVo = worksDetailVo;
        // The discussion count is left blank when it is zero instead of showing "0".
        tvTlNum.setText(worksDetailVo.getDiscussNum() == 0 ? "" : worksDetailVo.getDiscussNum() + "");
        // The same title image is loaded twice. This first load draws it with 10dp rounded corners
        // into the top picture.
        Glide.with(baseData.mContext)
                .load(worksDetailVo.getTitleImage())
                .apply(new RequestOptions().transform(new RoundedCorners(HqDisplayUtils.dipToPixel(10)))).into(ivTopPic);
        // The second load takes the raw bitmap and blurs it into the header background. A sampling
        // of 8 downsizes the bitmap by that factor before the radius-25 blur is applied.
        Glide.with(baseData.mContext)
                .asBitmap()
                .load(worksDetailVo.getTitleImage()).
                into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Blurry.with(baseData.mContext)
                                .radius(25)
                                .sampling(8)
                                .from(resource)
                                .into(ivHeaderBg);
                    }
                });
        tvTitle.setText(worksDetailVo.getTitle());
        // The currency prefix gets a 10dp size span (the second argument makes the size dip rather
        // than pixels). SPAN_EXCLUSIVE_EXCLUSIVE keeps the appended amount from inheriting that
        // size. A price of exactly 0.0 shows "待定" instead of a number.
        SpannableStringBuilder sb = new SpannableStringBuilder("¥ ");
        SpannableStringBuilder borderSpan = new SpannableStringBuilder(worksDetailVo.getReferencePrice() == 0.0 ? "待定" : FormatUtil.getDecimalFormat(2).format(worksDetailVo.getReferencePrice()));
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);
        sb.setSpan(sizeSpan, 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(borderSpan);
        tvPrice.setText(sb);
        tvBuyNum.setText(worksDetailVo.getSales() + "人入手");
        //0 0 1, 0.5 半 2. 1 饱满
        switch (worksDetailVo.getHot()) {
            case 0:
                break;
            case 1:
                ivFireFill1.setImageResource(R.mipmap.ic_fire_half_fill);
                break;
            case 2:
                ivFireFill1.setImageResource(R.mipmap.ic_fire_fill);
                break;
            case 3:
                ivFireFill1.setImageResource(R.mipmap.ic_fire_fill);
                ivFireFill2.setImageResource(R.mipmap.ic_fire_half_fill);
                break;
            case 4:
                ivFireFill1.setImageResource(R.mipmap.ic_fire_fill);
                ivFireFill2.setImageResource(R.mipmap.ic_fire_fill);
                break;
            case 5:
                ivFireFill1.setImageResource(R.mipmap.ic_fire_fill);
                ivFireFill2.setImageResource(R.mipmap.ic_fire_fill);
                ivFireFill3.setImageResource(R.mipmap.ic_fire_half_fill);
                break;
            case 6:
                ivFireFill1.setImageResource(R.mipmap.ic_fire_fill);
                ivFireFill2.setImageResource(R.mipmap.ic_fire_fill);
                ivFireFill3.setImageResource(R.mipmap.ic_fire_fill);
                break;
            case 7:
                ivFireFill1.setImageResource(R.mipmap.ic_fire_fill);
                ivFireFill2.setImageResource(R.mipmap.ic_fire_fill);
                ivFireFill3.setImageResource(R.mipmap.ic_fire_fill);
                ivFireFill4.setImageResource(R.mipmap.ic_fire_half_fill);
                break;
            case 8:
                ivFireFill1.setImageResource(R.mipmap.ic_fire_fill);
                ivFireFill2.setImageResource(R.mipmap.ic_fire_fill);
                ivFireFill3.setImageResource(R.mipmap.ic_fire_fill);
                ivFireFill4.setImageResource(R.mipmap.ic_fire_fill);
                break;
            case 9:
                ivFireFill1.setImageResource(R.mipmap.ic_fire_fill);
                ivFireFill2.setImageResource(R.mipmap.ic_fire_fill);
                ivFireFill3.setImageResource(R.mipmap.ic_fire_fill);
                ivFireFill4.setImageResource(R.mipmap.ic_fire_fill);
                ivFireFill5.setImageResource(R.mipmap.ic_fire_half_fill);
                break;
            default:
                ivFireFill1.setImageResource(R.mipmap.ic_fire_fill);
                ivFireFill2.setImageResource(R.mipmap.ic_fire_fill);
                ivFireFill3.setImageResource(R.mipmap.ic_fire_fill);
                ivFireFill4.setImageResource(R.mipmap.ic_fire_fill);
                ivFireFill5.setImageResource(R.mipmap.ic_fire_fill);
                break;
        }


        // The numeric heat is hot halved and formatted to one decimal, so a hot of 7 becomes 3.5
        // before formatting.
        tvHot.setText("热度" + FormatUtil.getDecimalFormat(1).format(worksDetailVo.getHot() / 2.0));
        // A null start or payment time is shown as "待定"; otherwise DynamicTimeUtils.getNoMiao
        // formats it.
        tvTip1.setText("开售时间: " + (worksDetailVo.getStartTime() == null ? "待定" : DynamicTimeUtils.getNoMiao(worksDetailVo.getStartTime())));
        tvTip2.setText("补款时间: " + (worksDetailVo.getPaymentTime() == null ? "待定" : DynamicTimeUtils.getNoMiao(worksDetailVo.getPaymentTime())));
        if (worksDetailVo.isCollected()) {
            ivFollow.setImageResource(R.mipmap.ic_star_selected);
        } else {
            ivFollow.setImageResource(R.mipmap.ic_star_unselected);
        }
        // The collect count is always shown, even when it is 0.
        tvFollowNum.setText(worksDetailVo.getCollectNum() + "");
        // The reminder label is chosen in order. A null or future start time gives the sale
        // reminder; otherwise a null or future payment time gives the payment reminder; otherwise
        // the row is hidden. Times are parsed with the pattern "yyyy-MM-dd HH:mm:ss". Example: a
        // start time yesterday and a payment time tomorrow give "补款提醒".
        if (worksDetailVo.getStartTime() == null) {
            mWktixing = "开售提醒";
        } else if (TimeUtils.string2Millis(worksDetailVo.getStartTime(), "yyyy-MM-dd HH:mm:ss")
                > TimeUtils.date2Millis(new Date())) {
            mWktixing = "开售提醒";
        } else if (worksDetailVo.getPaymentTime() == null) {
            mWktixing = "补款提醒";
        } else if (TimeUtils.string2Millis(worksDetailVo.getPaymentTime(), "yyyy-MM-dd HH:mm:ss")
                > TimeUtils.date2Millis(new Date())) {
            mWktixing = "补款提醒";
        } else {
            llTixing.setVisibility(View.GONE);
        }
        // When a reminder is already set, the fixed "已开提醒" text replaces whichever label was
        // chosen above.
        if (worksDetailVo.isReminded()) {
            ivTixing.setImageResource(R.mipmap.ic_dyna_info_detail_wtx);
            tvTixing.setText("已开提醒");
        } else {
            ivTixing.setImageResource(R.mipmap.ic_dyna_info_detail_ytx);
            tvTixing.setText(mWktixing);
        }
        // Only three fragments receive the loaded data. The discussion fragment works from the
        // work id in its arguments.
        workDetailPicListfragment.setImageList(worksDetailVo.getImageList());
        workDetailDetailFragment.setData(mWorksDetailVo);
        workDetailXiangGuanFragment.setData(mWorksDetailVo);
    }

    /**
     * Takes a page index from 0 to 3 and does nothing for any other value. The selected tab is
     * shown bold and black with its indicator visible, while the other tabs are normal, grey and
     * have hidden indicators. The discussion count text follows the discussion tab's colour. The
     * action button reads "冲" on tabs 0 to 2 and "参与讨论" on tab 3.
     */
    private void changeTab(int i) {
        switch (i) {
            case 0:
                tvGuantu.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvXiangqing.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvXiangguan.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvTaolun.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                tvGuantu.setTextColor(Color.parseColor("#000000"));
                tvXiangqing.setTextColor(Color.parseColor("#6B6B6B"));
                tvXiangguan.setTextColor(Color.parseColor("#6B6B6B"));
                tvTaolun.setTextColor(Color.parseColor("#6B6B6B"));
                tvTlNum.setTextColor(Color.parseColor("#6B6B6B"));

                viewGuantu.setVisibility(View.VISIBLE);
                viewXiangqing.setVisibility(View.INVISIBLE);
                viewXiangguan.setVisibility(View.INVISIBLE);
                viewTaolun.setVisibility(View.INVISIBLE);
                tvGo.setText("冲");
                break;
            case 1:
                tvGuantu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvXiangqing.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvXiangguan.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvTaolun.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                tvXiangqing.setTextColor(Color.parseColor("#000000"));
                tvGuantu.setTextColor(Color.parseColor("#6B6B6B"));
                tvXiangguan.setTextColor(Color.parseColor("#6B6B6B"));
                tvTaolun.setTextColor(Color.parseColor("#6B6B6B"));
                tvTlNum.setTextColor(Color.parseColor("#6B6B6B"));

                viewGuantu.setVisibility(View.INVISIBLE);
                viewXiangqing.setVisibility(View.VISIBLE);
                viewXiangguan.setVisibility(View.INVISIBLE);
                viewTaolun.setVisibility(View.INVISIBLE);
                tvGo.setText("冲");
                break;
            case 2:
                tvGuantu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvXiangqing.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvXiangguan.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTaolun.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                tvXiangguan.setTextColor(Color.parseColor("#000000"));
                tvGuantu.setTextColor(Color.parseColor("#6B6B6B"));
                tvXiangqing.setTextColor(Color.parseColor("#6B6B6B"));
                tvTaolun.setTextColor(Color.parseColor("#6B6B6B"));
                tvTlNum.setTextColor(Color.parseColor("#6B6B6B"));

                viewGuantu.setVisibility(View.INVISIBLE);
                viewXiangqing.setVisibility(View.INVISIBLE);
                viewXiangguan.setVisibility(View.VISIBLE);
                viewTaolun.setVisibility(View.INVISIBLE);
                tvGo.setText("冲");
                break;
            case 3:
                tvGuantu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvXiangqing.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvXiangguan.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvTaolun.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                tvTaolun.setTextColor(Color.parseColor("#000000"));
                tvTlNum.setTextColor(Color.parseColor("#000000"));
                tvGuantu.setTextColor(Color.parseColor("#6B6B6B"));
                tvXiangqing.setTextColor(Color.parseColor("#6B6B6B"));
                tvXiangguan.setTextColor(Color.parseColor("#6B6B6B"));

                viewGuantu.setVisibility(View.INVISIBLE);
                viewXiangqing.setVisibility(View.INVISIBLE);
                viewXiangguan.setVisibility(View.INVISIBLE);
                viewTaolun.setVisibility(View.VISIBLE);
                tvGo.setText("参与讨论");
                break;
        }
    }

    public void setTLnum(Integer tLnum) {

    }
}
