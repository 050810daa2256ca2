/*
 * On start the presenter asks for the user info. showUserInfo stores it in BaseData and fills in
 * the shop name. Tapping tv_next closes the two type-choosing screens by class through
 * ActivityUtils, then finishes the host activity, which leaves the whole flow.
 */
package com.android.entoy.seller.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.ChosePersionTypeActivity;
import com.android.entoy.seller.activity.ChoseShopTypeActivity;
import com.android.entoy.seller.base.BaseMvpFragment;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.presenter.CreateShopSucPresenter;
import com.android.entoy.seller.views.CreateShopSucMvpView;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * Step 4 of the settle-in flow: the shop is created. It shows the new shop's name, and 完成 closes
 * the flow.
 */
public class CreateShopSucFragment extends BaseMvpFragment<CreateShopSucMvpView, CreateShopSucPresenter> implements CreateShopSucMvpView {
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @Override
    public CreateShopSucPresenter initPresenter() {
        return new CreateShopSucPresenter();
    }

    @Override
    protected void initView(View view) {
        // The step shows no toolbar of its own.
        hideToolBar();
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_create_shop_suc, null);
    }

    @Override
    protected void initData() {
        super.initData();
        // Loaded once when data is initialised; the result comes back through showUserInfo.
        mPresenter.getUserInfo();
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // Each finishActivity call ends any open activity of that class before the host activity
        // finishes.
        ActivityUtils.finishActivity(ChoseShopTypeActivity.class);
        ActivityUtils.finishActivity(ChosePersionTypeActivity.class);
        getActivity().finish();
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Saved before the null check, so BaseData gets the new info even when it has no shop. In
        // that case the name view keeps its layout text.
        BaseData.setUserInfo(userInfo);
        if (userInfo.getShop() != null) {
            tvShopName.setText(userInfo.getShop().getName());
        }
    }
}
