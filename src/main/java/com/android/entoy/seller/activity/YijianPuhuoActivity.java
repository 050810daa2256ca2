/*
 * Loads one procurement product by the "id" intent extra and shows its picture, title, state label
 * and version list, with a button that publishes it. initData shows the loading indicator and
 * calls findProcureDetails, and the presenter answers with showProdInfo. Tapping publish calls
 * publishProcureProduct. showPublishSuc then opens the success screen with the product's guid and
 * closes this one.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.adapter.EditProdListAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.presenter.YijianPuhuoPresenter;
import com.android.entoy.seller.views.YijianPuhuoMvpView;
import com.bumptech.glide.Glide;

public class YijianPuhuoActivity extends BaseMvpActivity<YijianPuhuoMvpView, YijianPuhuoPresenter> implements YijianPuhuoMvpView {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.et_title)
    TextView etTitle;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;


    private EditProdListAdapter editProdListAdapter;
    /**
     * Taken from the intent and set to 0 when the extra is missing; the same id is used for both
     * loading and publishing.
     */
    private Integer mId;
    /**
     * Set only by showProdInfo and holds the last non-null product received.
     */
    private ProdVo mProdVo;

    @Override
    public YijianPuhuoPresenter initPresenter() {
        return new YijianPuhuoPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yijian_puhuo);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(baseData.mContext);
       recyclerview.setLayoutManager(manager);
    }

    private void initLisenter() {

    }

    /**
     * mId is set here, before any publish tap can read it.
     */
    private void initData() {
        mId=getIntent().getIntExtra("id",0);
        showLoading();
        mPresenter.findProcureDetails(mId);
    }

    @Override
    protected CharSequence getCustomeTitle() {
        return "一键铺货";
    }

    @OnClick({R.id.iv_pic, R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The picture is bound as clickable, but this case does nothing.
            case R.id.iv_pic:
                break;
            case R.id.tv_publish:
                showLoading();
                mPresenter.publishProcureProduct(mId);
                break;
        }
    }

    @Override
    public void showProdInfo(ProdVo prodVo) {
        // Hidden before the null check, so the indicator also goes away when no product comes
        // back.
        hideLoading();
        if(prodVo==null){
            return;
        }
        mProdVo=prodVo;
        // Maps the three known state codes to labels; any other state leaves tvState as it was,
        // and a null state throws, as a switch on a null String does.
        switch (mProdVo.getState()) {
            case "PENDING_RESERVATION":
                tvState.setText("预留");
                break;
            case "RESERVE":
                tvState.setText("预定");
                break;
            case "EXIT_GOODS":
                tvState.setText("现货");
                break;
        }
        // Shows only the first attachment; a product with no attachments throws here.
        Glide.with(baseData.mContext).load(mProdVo.getAttachments().get(0).getUrl()).into(ivPic);
        etTitle.setText(mProdVo.getTitle());
        // A new adapter is built on each call with the product's state and false as its third
        // argument, replacing any earlier one.
        editProdListAdapter=new EditProdListAdapter(mProdVo.getVersionInfoVoList(),mProdVo.getState(),false);
        recyclerview.setAdapter(editProdListAdapter);
    }

    @Override
    public void showPublishSuc(ProdVo prodVo) {
        hideLoading();
        Intent intent=new Intent(baseData.mContext,ProdPublishSucActivity.class);
        intent.putExtra("prod_id",prodVo.getGuid());
        startActivity(intent);
        finish();
    }
}
