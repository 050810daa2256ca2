/*
 * Edits the shop's QQ group value. The field is prefilled from the shop in BaseData's user info,
 * tv_wancheng sends the text and the shop id to the presenter's updateShop, and showSuc hides the
 * loading state, shows a toast and closes the screen. tv_back closes without saving.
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
import com.android.entoy.seller.presenter.KeFuQQqunPresenter;
import com.android.entoy.seller.views.KeFuQQqunMvpView;
import com.android.entoy.seller.widget.ClearAllEditText;

public class KeFuQQqunActivity extends BaseMvpActivity<KeFuQQqunMvpView,KeFuQQqunPresenter> implements KeFuQQqunMvpView {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_wancheng)
    TextView tvWancheng;
    @BindView(R.id.et_qq)
    ClearAllEditText etQq;

    @Override
    public KeFuQQqunPresenter initPresenter() {
        return new KeFuQQqunPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kefu_qqqun);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        hideToolBar();
    }

    private void initData() {
        // BaseData.getUserInfo() and its shop must be present when this screen opens, and the text
        // shown is whatever that shop object holds.
        etQq.setText(BaseData.getUserInfo().getShop().getQqGroup());
    }



    private void initLisenter() {
    }


    @OnClick({R.id.tv_back, R.id.tv_wancheng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_wancheng:

                // isEmpty does not trim, so input made only of spaces passes and is sent as is.
                if(TextUtils.isEmpty(etQq.getText().toString())) {
                    baseData.showToast("请填写客服QQ");
                    return;
                }
                // Loading is shown before the request and cleared only in showSuc.
                showLoading();
                mPresenter.updateShop(BaseData.getUserInfo().getShop().getId(),etQq.getText().toString());
                break;
        }
    }

    @Override
    public void showSuc() {
        hideLoading();
        baseData.showToast("修改成功");
        finish();
    }
}
