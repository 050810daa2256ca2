/*
 * Confirmation screen shown after a product is published: the back and continue buttons both just
 * close it, and the "to product" button opens ProdDetailActivity for the product id received in
 * the "prod_id" extra, in seller mode.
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
import com.android.entoy.seller.presenter.ProdPublishSucPresenter;
import com.android.entoy.seller.views.ProdPublishSucMvpView;

public class ProdPublishSucActivity extends BaseMvpActivity<ProdPublishSucMvpView, ProdPublishSucPresenter> implements ProdPublishSucMvpView{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_to_prod)
    TextView tvToProd;
    @BindView(R.id.tv_jixu)
    TextView tvJixu;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Read from the intent in initData; defaults to 0 when the extra is absent, and that 0 is then
     * passed on to the detail screen.
     */
    private Integer mProdId;
    @Override
    public ProdPublishSucPresenter initPresenter() {
        return new ProdPublishSucPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prod_publish_suc);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    private void initView() {

    }

    private void initData() {
        mProdId = getIntent().getIntExtra("prod_id",0);
    }

    private void initLisenter() {

    }


    /**
     * The three ids are wired to this method by the view binder's debouncing listeners.
     */
    @OnClick({R.id.iv_back, R.id.tv_jixu,R.id.tv_to_prod})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_jixu:
                finish();
                break;
            case R.id.tv_to_prod:
                Intent intent = new Intent(m.mContext, ProdDetailActivity.class);
                // The detail screen receives the id under the key "prodid", not the "prod_id" key
                // this screen reads, along with is_seller set to true.
                intent.putExtra("prodid", mProdId);
                intent.putExtra("is_seller", true);
                // This screen stays open underneath, so coming back from the detail screen returns
                // here.
                startActivity(intent);
                break;
        }
    }

}
