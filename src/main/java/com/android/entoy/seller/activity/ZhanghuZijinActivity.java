/*
 * Shows the seller's account balance and pending settlement amount, each fetched by its own
 * presenter request at creation. Tapping either row opens its detail screen. The presenter replies
 * through showUserFund and showPendingDetail in whichever order they arrive, and a null reply
 * leaves that view unchanged. The tip icon shows a centred popup that explains the pending amount
 * and dims the window while it is open.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.UserFund;
import com.android.entoy.seller.presenter.ZhanghuZijinPresenter;
import com.android.entoy.seller.utils.FormatUtil;
import com.android.entoy.seller.utils.HqDisplayUtils;
import com.android.entoy.seller.views.ZhanghuZijinMvpView;

public class ZhanghuZijinActivity extends BaseMvpActivity<ZhanghuZijinMvpView, ZhanghuZijinPresenter> implements ZhanghuZijinMvpView {
    @BindView(R.id.tv_zhanghuyue)
    TextView tvZhanghuyue;
    @BindView(R.id.ll_zhanghuyue)
    LinearLayout llZhanghuyue;
    @BindView(R.id.tv_daijiesuanjine)
    TextView tvDaijiesuanjine;
    @BindView(R.id.iv_daijiesuan_tip)
    ImageView ivDaijiesuanTip;
    @BindView(R.id.ll_daijiesuanjine)
    LinearLayout llDaijiesuanjine;

    /**
     * Built on the first tip tap and reused after that, so the layout is inflated and its
     * listeners set only once.
     */
    private PopupWindow mPopupWindow;

    @Override
    public ZhanghuZijinPresenter initPresenter() {
        return new ZhanghuZijinPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhanghu_zijin);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    private void initData() {
        // The two requests are independent, and neither callback depends on the other.
        mPresenter.getAllPendingSettleFundDetailByShopId();
        mPresenter.queryFundByUserId();
    }

    private void initView() {

    }

    private void initLisenter() {

    }

    @Override
    protected CharSequence getCustomeTitle() {
        return "账户资金";
    }

    @OnClick({R.id.iv_daijiesuan_tip, R.id.ll_daijiesuanjine, R.id.ll_zhanghuyue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_daijiesuan_tip:
                showPop();
                break;
            case R.id.ll_daijiesuanjine:
                startActivity(new Intent(baseData.mContext, DaijsMingxiActivity.class));
                break;
            case R.id.ll_zhanghuyue:
                startActivity(new Intent(baseData.mContext, ZhanghuyueDetailActivity.class));
                break;
        }
    }

    @Override
    public void showUserFund(UserFund fund) {
            if(fund==null){
                return;
            }
        // Shows totalAmount in the format FormatUtil returns for two decimals.
        tvZhanghuyue.setText(FormatUtil.getDecimalFormat(2).format(fund.getTotalAmount()));
    }

    @Override
    public void showPendingDetail(Double aDouble) {
        if(aDouble==null){
            return;
        }
        tvDaijiesuanjine.setText(FormatUtil.getDecimalFormat(2).format(aDouble));
    }


    /**
     * 待结算金额说明弹窗
     */
    private void showPop() {
        if (mPopupWindow == null) {
            View contentView = LayoutInflater.from(baseData.mContext).inflate(R.layout.popwindow_main_shop_close, null);
            // The width is 90% of the screen, truncated to an int, so a 1080 px screen gives 972
            // px; the height wraps the content.
            mPopupWindow = new PopupWindow(contentView, (int) (HqDisplayUtils.getScreenWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView iv_back = (ImageView) contentView.findViewById(R.id.iv_back);
            TextView tvContent = (TextView) contentView.findViewById(R.id.tv_content);
            TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
            tvContent.setText("根据结算规则，部分货款、佣金、补贴需要在日终结算或买家签收后才会结算到账户余额。");
            tvTitle.setText("待结算金额");
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissing fires the dismiss listener below, which restores the window's
                    // alpha.
                    mPopupWindow.dismiss();
                }
            });
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            // Focusable lets the popup take key and touch input; with outside touches disabled,
            // the back icon is the layout's own way to close it.
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Setting alpha back to 1 undoes the dimming applied when the popup was shown,
                    // however it is closed.
                    setBackgroundAlpha(1f);
                }
            });
        }
        // Each tap shows the same instance again at the centre of the window and then dims the
        // background to half.
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        setBackgroundAlpha(0.5f);
    }
}
