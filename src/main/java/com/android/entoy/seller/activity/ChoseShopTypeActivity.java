/*
 * First step of opening a shop: the seller chooses between a studio and an agent shop. A new
 * UserAuth is made when the screen starts. The studio row sets shopType STUDIO and passes the
 * UserAuth to ChosePersionTypeActivity, where the auth type is chosen. The agent row sets shopType
 * AGENT and fixes authType to PERSON, skipping that choice and going straight to
 * SettlePersonActivity. Both routes pass the object under "user_auth".
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.UserAuth;
import com.android.entoy.seller.presenter.ChoseShopTypePresenter;
import com.android.entoy.seller.views.ChoseShopTypeMvpView;

public class ChoseShopTypeActivity extends BaseMvpActivity<ChoseShopTypeMvpView, ChoseShopTypePresenter>
        implements ChoseShopTypeMvpView {


    @BindView(R.id.ll_gongzuoshi)
    LinearLayout llGongzuoshi;
    @BindView(R.id.ll_dailishang)
    LinearLayout llDailishang;
    private UserAuth mUserAuth;

    @Override
    public ChoseShopTypePresenter initPresenter() {
        return new ChoseShopTypePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_shop_type);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        // Made once per activity instance and shared by both rows. Tapping agent, going back and
        // then tapping studio leaves authType at PERSON until the next screen overwrites it.
        mUserAuth = new UserAuth();
    }

    @OnClick({R.id.ll_gongzuoshi, R.id.ll_dailishang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_gongzuoshi:
                mUserAuth.setShopType("STUDIO");
                Intent intent = new Intent(baseData.mContext, ChosePersionTypeActivity.class);
                intent.putExtra("user_auth", mUserAuth);
                startActivity(intent);
                break;
            case R.id.ll_dailishang:
                mUserAuth.setShopType("AGENT");
                // Agents are always registered as persons, so the company-or-person screen is
                // skipped.
                mUserAuth.setAuthType("PERSON");
                Intent intent1 = new Intent(baseData.mContext, SettlePersonActivity.class);
                intent1.putExtra("user_auth", mUserAuth);
                startActivity(intent1);
                break;
        }
    }

    private void initData() {

    }

    private void initLisenter() {

    }

    @Override
    protected CharSequence getCustomeTitle() {
        return "我要开店";
    }

}
