/*
 * Shows the shop's current logo and lets the user pick one gallery image. It sends that image's
 * path with the shop id to the presenter and closes when updateShopSuc arrives. Both onCreate and
 * the upload read the shop from BaseData's stored user info, so that info must hold a shop before
 * the screen opens. The picker's result comes back through onActivityResult under request code
 * 188, which onClick and onActivityResult must keep in step.
 */
package com.android.entoy.seller.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.entity.GlideEngine;
import com.android.entoy.seller.presenter.ChangePicPresenter;
import com.android.entoy.seller.views.ChangePicMvpView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * 修改店铺logo：从相册选一张图，上传后关闭
 */
public class ChangePicActivity extends BaseMvpActivity<ChangePicMvpView, ChangePicPresenter> implements ChangePicMvpView {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_chose)
    TextView tvChose;

    @Override
    public ChangePicPresenter initPresenter() {
        return new ChangePicPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pic);
        ButterKnife.bind(this);
        // ivPic shows only the stored logo; it is not redrawn with the new pick, since the screen
        // closes on success.
        Glide.with(baseData.mContext).load(BaseData.getUserInfo().getShop().getLogo()).into(ivPic);
    }

    @Override
    protected CharSequence getCustomeTitle() {
        return "店铺logo";
    }

    @OnClick(R.id.tv_chose)
    public void onClick(View view) {
        // The gallery is limited to images, with min and max select both 1 so the result list
        // holds one entry, and compression is on.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code does nothing.
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            // get(0) is the single image the picker allowed.
            LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
            // The compressed file is uploaded when there is one; otherwise the original's real
            // path is used.
            String path = media.isCompressed() ? media.getCompressPath() : media.getRealPath();
            showLoading();
            mPresenter.updateShop(path, BaseData.getUserInfo().getShop().getId());
        }
    }

    @Override
    public void updateShopSuc(String filePath) {
        hideLoading();
        baseData.showToast("修改成功");
        finish();
    }
}
