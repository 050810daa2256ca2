/*
 * Edits the shop's address. The field is prefilled from the shop in BaseData's stored user info,
 * and tv_wancheng sends the shop id and the new text to updateShop1. The standard toolbar is
 * hidden in favour of the layout's own tv_back and tv_wancheng. showUpDateSuc hides the loading,
 * shows a toast and closes the screen.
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
import com.android.entoy.seller.presenter.ChangeShopAdressPresenter;
import com.android.entoy.seller.views.ChangeShopAdressMvpView;
import com.android.entoy.seller.widget.ClearAllEditText;

/**
 * 修改店铺地址
 */
public class ChangeShopAdressActivity extends BaseMvpActivity<ChangeShopAdressMvpView, ChangeShopAdressPresenter> implements ChangeShopAdressMvpView {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_wancheng)
    TextView tvWancheng;
    @BindView(R.id.et_adress)
    ClearAllEditText etAdress;

    @Override
    public ChangeShopAdressPresenter initPresenter() {
        return new ChangeShopAdressPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_shop_adress);
        ButterKnife.bind(this);
        hideToolBar();
        // getShop() must be non-null here and again at the tv_wancheng tap.
        etAdress.setText(BaseData.getUserInfo().getShop().getAddress());
    }

    @OnClick({R.id.tv_back, R.id.tv_wancheng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_wancheng:
                // Emptiness is tested on the untrimmed text, so an address of only spaces passes
                // and is sent as typed.
                if (TextUtils.isEmpty(etAdress.getText().toString())) {
                    baseData.showToast("请填写店铺地址");
                    return;
                }
                // The loading stays up until showUpDateSuc hides it.
                showLoading();
                mPresenter.updateShop1(BaseData.getUserInfo().getShop().getId(), etAdress.getText().toString());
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
