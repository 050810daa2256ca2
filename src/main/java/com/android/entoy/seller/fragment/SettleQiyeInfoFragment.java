/*
 * Collects company details for a settlement step hosted by SettlePersonActivity: three text fields
 * and one picked image. Tapping the upload area opens a single-image picker. A picked image swaps
 * the upload prompt for a preview and stores its path in mPath. Tapping next runs checkEmpty,
 * shows loading and passes mPath to the presenter's saveAttachment. When an AttachmentResponse
 * reaches showAttachmentResponse, its URL and the trimmed field texts go into the activity's
 * getmUserAuth() object, and the activity switches to fragment 1.
 */
package com.android.entoy.seller.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.SettlePersonActivity;
import com.android.entoy.seller.base.BaseMvpFragment;
import com.android.entoy.seller.bean.AttachmentResponse;
import com.android.entoy.seller.entity.GlideEngine;
import com.android.entoy.seller.presenter.SettleQiyeInfoPresenter;
import com.android.entoy.seller.utils.EditInputUtils;
import com.android.entoy.seller.views.SettleQiyeInfoMvpView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class SettleQiyeInfoFragment extends BaseMvpFragment<SettleQiyeInfoMvpView, SettleQiyeInfoPresenter> implements SettleQiyeInfoMvpView {


    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_daima)
    EditText etDaima;
    @BindView(R.id.et_faren)
    EditText etFaren;
    @BindView(R.id.ll_dianjishangchuan)
    LinearLayout llDianjishangchuan;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.view_mengceng)
    View viewMengceng;
    @BindView(R.id.ll_chongxinshangchuan)
    LinearLayout llChongxinshangchuan;
    @BindView(R.id.rl_shangchuan)
    RelativeLayout rlShangchuan;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Host activity, cast in initView, so the cast fails if any other activity hosts this
     * fragment; showAttachmentResponse writes the collected data into its getmUserAuth() object.
     */
    private SettlePersonActivity mActivity;
    /**
     * Real path of the picked image, set only by the picker callback; it stays empty until a
     * picture is chosen, which checkEmpty treats as a missing upload, and a later pick overwrites
     * it.
     */
    private String mPath;


    @Override
    public SettleQiyeInfoPresenter initPresenter() {
        return new SettleQiyeInfoPresenter();
    }

    @Override
    protected void initView(View view) {
        hideToolBar();
        mActivity = (SettlePersonActivity) getActivity();
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_settle_qiye_info, null);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Applied to etFaren and etName only; etDaima gets no such filter.
        EditInputUtils.setEditTextInhibitInputSpeChat(etFaren);
        EditInputUtils.setEditTextInhibitInputSpeChat(etName);

    }



    @OnClick({R.id.rl_shangchuan, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_shangchuan:
                openGallery();
                break;
            case R.id.tv_next:
                // On a validation failure nothing is uploaded and no loading is shown; checkEmpty
                // has already shown its toast.
                if (!checkEmpty()) {
                    break;
                }
                // This loading indicator is hidden in showAttachmentResponse.
                showLoading();
                if (!TextUtils.isEmpty(mPath)) {
                    mPresenter.saveAttachment(mPath);
                }
                break;
        }
    }

    /**
     * Checks etName, etDaima, etFaren and then the image, in that order, and stops at the first
     * gap. It shows that gap's toast and focuses the field so the user lands on it. Text is
     * trimmed first, so a field holding only spaces counts as empty; the image check has no field
     * to focus.
     */
    private boolean checkEmpty() {
        if (etName.getText().toString().trim().length() == 0) {
            baseData.showToast("企业名称不能为空");
            etName.requestFocus();
            return false;
        }
        if (etDaima.getText().toString().trim().length() == 0) {
            baseData.showToast("统一社会信用代码不能为空");
            etDaima.requestFocus();
            return false;
        }
        if (etFaren.getText().toString().trim().length() == 0) {
            baseData.showToast("法定代表人不能为空");
            etFaren.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(mPath)) {
            baseData.showToast("请上传企业执照");
            return false;

        }
        return true;
    }

    private void openGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)//多选or单选
                .isWeChatStyle(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {

                        // A cancelled or empty result leaves the previous preview and mPath
                        // unchanged.
                        if (result != null && result.size() > 0) {
                            llDianjishangchuan.setVisibility(View.GONE);
                            viewMengceng.setVisibility(View.VISIBLE);
                            llChongxinshangchuan.setVisibility(View.VISIBLE);
                            // The preview loads from getPath while the upload uses getRealPath, so
                            // the shown image and the uploaded file come from different LocalMedia
                            // fields.
                            Glide.with(baseData.mContext)
                                    .load(result.get(0).getPath()
                                    ).into(ivPic);
                            mPath = result.get(0).getRealPath();

                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    @Override
    public void showAttachmentResponse(AttachmentResponse response) {
        // The field texts are read now, not when next was tapped, so edits made while the upload
        // runs end up in the saved data.
        hideLoading();
        mActivity.getmUserAuth().setBusinessLicenseImg(response.getUrl());
        mActivity.getmUserAuth().setCompanyName(etName.getText().toString().trim());
        mActivity.getmUserAuth().setCreditCode(etDaima.getText().toString().trim());
        mActivity.getmUserAuth().setLegalPerson(etFaren.getText().toString().trim());
        // The switch happens only after all four values are stored on the activity's object.
        mActivity.switchFragment(1);
    }
}
