/*
 * Edits the shop's summary. The multi-line field starts with getSummary() from the shop in
 * BaseData's stored user info. tv_wancheng passes the shop id and the field's text to updateShop1,
 * and tv_back leaves without saving. Success arrives through showUpDateSuc, which hides the
 * loading, shows a toast and finishes.
 */
package com.android.entoy.seller.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.presenter.ChangeShopJianjiePresenter;
import com.android.entoy.seller.views.ChangeShopJianjieMvpView;

/**
 * 修改店铺简介
 */
public class ChangeShopJianjieActivity extends BaseMvpActivity<ChangeShopJianjieMvpView, ChangeShopJianjiePresenter> implements ChangeShopJianjieMvpView {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_wancheng)
    TextView tvWancheng;
    @BindView(R.id.et_jianjie)
    EditText etJianjie;

    @Override
    public ChangeShopJianjiePresenter initPresenter() {
        return new ChangeShopJianjiePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_shop_jianjie);
        ButterKnife.bind(this);
        hideToolBar();
        // The stored user info must hold a shop, both here and when tv_wancheng is tapped.
        etJianjie.setText(BaseData.getUserInfo().getShop().getSummary());
    }

    @OnClick({R.id.tv_back, R.id.tv_wancheng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_wancheng:
                // Only a zero-length text is refused; whitespace is neither trimmed nor rejected.
                if (TextUtils.isEmpty(etJianjie.getText().toString())) {
                    baseData.showToast("请填写简介");
                    return;
                }
                // The loading shown here is hidden only in showUpDateSuc.
                showLoading();
                mPresenter.updateShop1(BaseData.getUserInfo().getShop().getId(), etJianjie.getText().toString());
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
