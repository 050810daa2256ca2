/*
 * Shows the seller's shop logo and name, and opens separate screens to change each one. The data
 * is requested through the presenter on every onResume, and showInfoSuc, the view callback, stores
 * the result and fills the views. Returning from either change screen resumes this activity, so
 * the refetch shows the edited values.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.presenter.ShopInfoPresenter;
import com.android.entoy.seller.views.ShopInfoMvpView;
import com.android.entoy.seller.widget.RoundedCornersTransform;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 店铺信息
 */
public class ShopInfoActivity extends BaseMvpActivity<ShopInfoMvpView, ShopInfoPresenter> implements ShopInfoMvpView {


    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_pic)
    LinearLayout llPic;

    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    /**
     * Last user info passed to showInfoSuc; null until the first result arrives.
     */
    private UserInfo mUserInfo;

    @Override
    public ShopInfoPresenter initPresenter() {

        return new ShopInfoPresenter();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_info);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate keeps the screen current after either change
        // screen closes.
        mPresenter.getUserInfo();
    }

    private void initView() {

    }

    private void initData() {

    }

    private void initLisenter() {


    }

    @Override
    protected CharSequence getCustomeTitle() {
        return "店铺信息";
    }

    @Override
    public void showInfoSuc(UserInfo userInfo) {
        // Also stores the info in BaseData's shared slot. userInfo.getShop() must be non-null, and
        // the logo is drawn with 4 dp rounding on all four corners.
        BaseData.setUserInfo(userInfo);
        mUserInfo = userInfo;
        RoundedCornersTransform transform = new RoundedCornersTransform(baseData.mContext, ConvertUtils.dp2px(4));
        transform.setNeedCorner(true, true, true, true);
        Glide.with(baseData.mContext).load(userInfo.getShop().getLogo()).apply(new RequestOptions().transform(transform)).into(ivPic);
        tvShopName.setText(mUserInfo.getShop().getName());

    }

    @OnClick({R.id.ll_name, R.id.ll_pic})
    public void onViewClicked(View view) {
        // Each row opens its editor with no result expected, because onResume reloads the data
        // when this screen returns.
        switch (view.getId()) {
            case R.id.ll_name:
                startActivity(new Intent(baseData.mContext, ChangeShopNameActivity.class));

                break;
            case R.id.ll_pic:
                startActivity(new Intent(baseData.mContext, ChangePicActivity.class));

                break;
        }
    }
}
