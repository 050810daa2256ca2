/*
 * Renames the shop. The name field is filled from the stored shop, and tv_wancheng sends the shop
 * id and the new name to updateShop1. The standard toolbar is hidden in favour of the layout's
 * tv_back and tv_wancheng. showUpDateSuc closes the screen after a toast.
 */
package com.android.entoy.seller.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.presenter.ChangeShopNamePresenter;
import com.android.entoy.seller.views.ChangeShopNameMvpView;
import com.android.entoy.seller.widget.ClearAllEditText;

/**
 * 修改店铺名称
 */
public class ChangeShopNameActivity extends BaseMvpActivity<ChangeShopNameMvpView, ChangeShopNamePresenter> implements ChangeShopNameMvpView {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_wancheng)
    TextView tvWancheng;
    @BindView(R.id.et_name)
    ClearAllEditText etName;

    @Override
    public ChangeShopNamePresenter initPresenter() {
        return new ChangeShopNamePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_shop_name);
        ButterKnife.bind(this);
        hideToolBar();
        initData();
    }

    /**
     * Reads the stored user info, which must already hold a shop; the same shop supplies the id at
     * save time.
     */
    private void initData() {
        etName.setText(BaseData.getUserInfo().getShop().getName());
    }

    @OnClick({R.id.tv_back, R.id.tv_wancheng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_wancheng:
                // A zero-length name is refused with a toast; text of only spaces is still sent.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    baseData.showToast("请先填写店铺名称");
                    return;
                }
                // The loading raised here is hidden in showUpDateSuc.
                showLoading();
                mPresenter.updateShop1(BaseData.getUserInfo().getShop().getId(), etName.getText().toString());
                break;
        }
    }

    @Override
    public void showUpDateSuc() {
        hideLoading();
        baseData.showToast("修改成功");
        finish();
    }
}
