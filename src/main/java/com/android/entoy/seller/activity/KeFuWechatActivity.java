/*
 * Screen for editing the shop's customer-service WeChat ID. It pre-fills the field from the cached
 * user info and, on done, checks that the entry is not empty. It then sends the entry with the
 * shop id through the presenter and closes once the presenter reports success through showSuc. The
 * loading indicator shown before the request is hidden only in showSuc.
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
import com.android.entoy.seller.presenter.KeFuWechatPresenter;
import com.android.entoy.seller.views.KeFuWechatMvpView;
import com.android.entoy.seller.widget.ClearAllEditText;

public class KeFuWechatActivity extends BaseMvpActivity<KeFuWechatMvpView, KeFuWechatPresenter> implements KeFuWechatMvpView {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_wancheng)
    TextView tvWancheng;
    @BindView(R.id.et_weixin)
    ClearAllEditText etWeixin;

    @Override
    public KeFuWechatPresenter initPresenter() {
        return new KeFuWechatPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kefu_wechat);
        // Binding must follow setContentView because the generated binder searches the window's
        // decor view and throws on a missing required view.
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        hideToolBar();
    }

    private void initData() {
        // Reads the cached shop record, so no request is made to pre-fill the field.
        etWeixin.setText(BaseData.getUserInfo().getShop().getKfWx());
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
                // Only an empty string is rejected. Text made of spaces passes and is sent
                // unchanged.
                if (TextUtils.isEmpty(etWeixin.getText().toString())) {
                    baseData.showToast("请填写客服QQ");
                    return;
                }
                showLoading();
                // The shop id comes from the same cached user info used to pre-fill the field.
                mPresenter.updateShop(BaseData.getUserInfo().getShop().getId(), etWeixin.getText().toString());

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
