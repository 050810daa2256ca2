/*
 * Collects a shop name and an optional logo image, then creates the shop and refreshes the
 * signed-in user. Tapping tv_next with a logo chosen uploads the image first.
 * showAttachmentResponse then calls createShop with the returned URL. Without a logo, createShop
 * is called directly with a null logo. showCreateShopSuc requests the user info, and showUserInfo
 * stores it, logs in through JPushUtil and asks the host activity to switch fragments. The loading
 * indicator is shown at the tap, and this class hides it again only in showUserInfo.
 */
package com.android.entoy.seller.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.SettlePersonActivity;
import com.android.entoy.seller.base.BaseMvpFragment;
import com.android.entoy.seller.bean.AttachmentResponse;
import com.android.entoy.seller.bean.Shop;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.entity.GlideEngine;
import com.android.entoy.seller.presenter.SetShopInfoPresenter;
import com.android.entoy.seller.utils.JPushUtil;
import com.android.entoy.seller.views.SetShopInfoMvpView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class SetShopInfoFragment extends BaseMvpFragment<SetShopInfoMvpView, SetShopInfoPresenter> implements SetShopInfoMvpView {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Host activity cast in initView, so this fragment must be hosted by SettlePersonActivity or
     * the cast throws ClassCastException; used to switch to the next step.
     */
    private SettlePersonActivity activity;
    // 主题色
    private int themeId = R.style.picture_default_style;
    /**
     * Local path of the chosen logo, set in onActivityResult; while it stays empty, tv_next skips
     * the upload and creates the shop with a null logo.
     */
    private String mPath = "";
    /**
     * Remote URL of the uploaded logo, filled from the upload response and passed to createShop.
     */
    private String mLogo;

    @Override
    public SetShopInfoPresenter initPresenter() {
        return new SetShopInfoPresenter();
    }

    @Override
    protected void initView(View view) {
        activity = (SettlePersonActivity) getActivity();
        hideToolBar();
    }

    @Override
    protected View getLayoutView(LayoutInflater layoutInflater) {
        // Inflated with a null parent; the base class is expected to attach the returned view.
        View view = layoutInflater.inflate(R.layout.fragment_set_shop_info, null);
        return view;
    }

    @OnClick({R.id.iv_logo, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_logo:
                takeCame();
                break;
            case R.id.tv_next:
                // The name is trimmed, so a name of only spaces is rejected like an empty one.
                if (!TextUtils.isEmpty(etName.getText().toString().trim())) {
                    showLoading();
                    if (!TextUtils.isEmpty(mPath)) {
                        // Upload first; the shop is created later in showAttachmentResponse once
                        // the URL is known, so the logo URL is never missing when a path was
                        // chosen.
                        mPresenter.saveAttachment(mPath);
                    } else {
                        mPresenter.createShop(etName.getText().toString().trim(), null);
                    }
                } else {
                    baseData.showToast("请先填写店铺名称");
                }
                break;
        }
    }

    @Override
    public void showCreateShopSuc(Shop shop) {
        // Second step of the chain: after the shop exists, reload the user so BaseData holds the
        // updated account.
        mPresenter.getUserInfo();
    }

    @Override
    public void showAttachmentResponse(AttachmentResponse attachmentResponse) {
        mLogo = attachmentResponse.getUrl();
        mPresenter.createShop(etName.getText().toString().trim(), mLogo);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        hideLoading();
        BaseData.setUserInfo(userInfo);
        // The numeric user id is turned into a string by appending an empty string.
        JPushUtil.loginJpush(baseData.mContext, BaseData.getUserData().getUserId() + "");
        JPushUtil.loginJIM(BaseData.getUserData().getUserId(), "000000");
        // Moves the host to step index 4 of its flow; this ends the chain started in
        // onViewClicked.
        activity.switchFragment(4);
    }

    private void takeCame() {
        // Opens the gallery for exactly one image, with camera capture, preview and compression
        // enabled. The result arrives in onActivityResult under request code 188, which must match
        // the case there.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(themeId)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .freeStyleCropEnabled(true)
                .minimumCompressSize(300)
                .videoMaxSecond(30)
                .recordVideoSecond(30)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 188:
                // 图片选择结果回调
                if (resultCode == Activity.RESULT_OK) {
                    // get(0) relies on the picker having returned at least one item, which
                    // minSelectNum(1) and RESULT_OK are expected to ensure.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = selectList.get(0);
                    if (media.isCut() && !media.isCompressed()) {
                        // 裁剪过
                        mPath = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        mPath = media.getCompressPath();
                    } else {
                        // 原图
                        mPath = media.getRealPath();
                    }
                    // Previews the chosen file in the logo view; nothing is uploaded until tv_next
                    // is tapped.
                    Glide.with(baseData.mContext).load(mPath).into(ivLogo);
                }
                break;
        }
    }
}
