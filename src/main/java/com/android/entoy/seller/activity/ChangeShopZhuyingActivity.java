/*
 * Edits the shop's main business. The field starts with getMainBusiness() from the shop in
 * BaseData's stored user info. tv_wancheng sends the shop id and the new text to updateShop1, and
 * tv_back finishes without saving. showUpDateSuc ends the loading, shows a toast and closes.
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
import com.android.entoy.seller.presenter.ChangeShopZhuyingPresenter;
import com.android.entoy.seller.views.ChangeShopZhuyingMvpView;
import com.android.entoy.seller.widget.ClearAllEditText;

/**
 * 修改主营业务
 */
public class ChangeShopZhuyingActivity extends BaseMvpActivity<ChangeShopZhuyingMvpView, ChangeShopZhuyingPresenter> implements ChangeShopZhuyingMvpView {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_wancheng)
    TextView tvWancheng;
    @BindView(R.id.et_zhuying)
    ClearAllEditText etZhuying;

    @Override
    public ChangeShopZhuyingPresenter initPresenter() {
        return new ChangeShopZhuyingPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_shop_zhuying);
        ButterKnife.bind(this);
        hideToolBar();
        // A shop must be present in the stored user info, here and at the save tap.
        etZhuying.setText(BaseData.getUserInfo().getShop().getMainBusiness());
    }

    @OnClick({R.id.tv_back, R.id.tv_wancheng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_wancheng:
                // Only empty text is refused; spaces alone pass and are sent untrimmed.
                if (TextUtils.isEmpty(etZhuying.getText().toString())) {
                    baseData.showToast("请填写主营业务");
                    return;
                }
                // The loading stays until showUpDateSuc.
                showLoading();
                mPresenter.updateShop1(BaseData.getUserInfo().getShop().getId(), etZhuying.getText().toString());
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
