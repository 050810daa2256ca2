/*
 * Second step of opening a shop: the seller picks whether they register as a company or as a
 * person. The UserAuth built by the previous screen arrives as the "user_auth" extra. A tap on
 * either row sets its auth type to COMPANY or PERSON and starts SettlePersonActivity with it under
 * the same key. The screen title is supplied through getCustomeTitle.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.UserAuth;
import com.android.entoy.seller.presenter.ChosePersionTypePresenter;
import com.android.entoy.seller.views.ChosePersionTypeMvpView;

public class ChosePersionTypeActivity extends BaseMvpActivity<ChosePersionTypeMvpView, ChosePersionTypePresenter> implements ChosePersionTypeMvpView {


    @BindView(R.id.rl_geren)
    RelativeLayout rlGeren;
    @BindView(R.id.rl_faren)
    RelativeLayout rlFaren;

    private UserAuth mUserAuth;

    @Override
    public ChosePersionTypePresenter initPresenter() {
        return new ChosePersionTypePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_persion_type);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    private void initData() {
        // The key must match the one ChoseShopTypeActivity uses when it starts this screen.
        mUserAuth = (UserAuth) getIntent().getSerializableExtra("user_auth");
    }

    private void initLisenter() {

    }

    private void initView() {

    }

    @OnClick({R.id.rl_faren, R.id.rl_geren})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_faren:
                // The UserAuth goes out as a Serializable extra, so the next screen reads its own
                // copy. This activity is not finished, so going back and tapping the other row
                // overwrites authType on the same object and sends it again.
                mUserAuth.setAuthType("COMPANY");
                Intent intent1 = new Intent(baseData.mContext, SettlePersonActivity.class);
                intent1.putExtra("user_auth", mUserAuth);
                startActivity(intent1);
                break;
            case R.id.rl_geren:
                mUserAuth.setAuthType("PERSON");
                Intent intent = new Intent(baseData.mContext, SettlePersonActivity.class);
                intent.putExtra("user_auth", mUserAuth);
                startActivity(intent);
                break;


        }
    }

    @Override
    protected CharSequence getCustomeTitle() {
        return "我要开店";
    }

}
