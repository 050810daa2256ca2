/*
 * Runs the personal identity step: the user picks two ID card images, enters a name and an ID
 * number, and submits. Submitting validates the input, disables tv_next and uploads both images.
 * showUpFilesSuc copies the returned URLs and the text fields into the UserAuth held by the host
 * activity and starts certification. showUrl opens the link it receives through an Alipay scheme
 * intent. tvNext is re-enabled on each failure or finish path shown here, so the button is locked
 * while a request is in flight.
 */
package com.android.entoy.seller.fragment;

import android.content.Intent;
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
import com.android.entoy.seller.bean.UserAuth;
import com.android.entoy.seller.entity.GlideEngine;
import com.android.entoy.seller.presenter.SettlePersonInfoPresenter;
import com.android.entoy.seller.utils.EditInputUtils;
import com.android.entoy.seller.views.SettlePersonInfoMvpView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SettlePersonInfoFragment extends BaseMvpFragment<SettlePersonInfoMvpView, SettlePersonInfoPresenter> implements SettlePersonInfoMvpView {
    @BindView(R.id.iv_pic1)
    ImageView ivPic1;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_cardid)
    EditText etCardid;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_dianjishangchuan)
    LinearLayout llDianjishangchuan;
    @BindView(R.id.view_mengceng)
    View viewMengceng;
    @BindView(R.id.ll_chongxinshangchuan)
    LinearLayout llChongxinshangchuan;
    @BindView(R.id.rl_shangchuan)
    RelativeLayout rlShangchuan;
    @BindView(R.id.ll_dianjishangchuan1)
    LinearLayout llDianjishangchuan1;
    @BindView(R.id.view_mengceng1)
    View viewMengceng1;
    @BindView(R.id.ll_chongxinshangchuan1)
    LinearLayout llChongxinshangchuan1;
    @BindView(R.id.rl_shangchuan1)
    RelativeLayout rlShangchuan1;
    /**
     * Host activity, cast in initView; its UserAuth is the shared object this step fills in.
     */
    private SettlePersonActivity mActivity;
    /**
     * Images picked for the two upload areas: rl_shangchuan fills mPath1 and rl_shangchuan1 fills
     * mPath2. Both stay null until chosen, and checkEmpty requires both.
     */
    private LocalMedia mPath1;
    private LocalMedia mPath2;
    private UserAuth mUserAuth;

    @Override
    public SettlePersonInfoPresenter initPresenter() {
        return new SettlePersonInfoPresenter();
    }

    @Override
    protected void initView(View view) {
        hideToolBar();
        mActivity = (SettlePersonActivity) getActivity();
    }

    @Override
    protected View getLayoutView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.fragment_settle_person_info, null);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // 禁止输入特殊字符
        EditInputUtils.setEditTextInhibitInputSpeChat(etName);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing a toast. For the text
     * fields, focus also moves to the empty one. Both images share one message, so the user is not
     * told which one is missing.
     */
    private boolean checkEmpty() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            baseData.showToast("姓名不能为空");
            etName.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(etCardid.getText().toString().trim())) {
            baseData.showToast("身份证号不能为空");
            etCardid.requestFocus();
            return false;
        } else if (mPath1 == null) {
            baseData.showToast("请上传身份证");
            return false;
        } else if (mPath2 == null) {
            baseData.showToast("请上传身份证");
            return false;
        }
        return true;
    }

    @Override
    public void showUrl(String url) {
        hideLoading();
        // 通过支付宝打开认证链接
        try {
            // The link is URL-encoded and appended as the url query parameter of an alipays scheme
            // URI, which is parsed as an intent URI.
            Intent intent = Intent.parseUri("alipays://platformapi/startapp?appId=20000067&url=" + URLEncoder.encode(url), Intent.URI_INTENT_SCHEME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addCategory("android.intent.category.BROWSABLE");
            // Clearing any component that came from the parsed URI leaves the intent to be
            // resolved by its scheme and category alone.
            intent.setComponent(null);
            if (intent != null) {
                startActivity(intent);
                // tvNext is re-enabled after startActivity returns. If parsing or starting
                // throws, the catch below re-enables it and shows a message.
                tvNext.setEnabled(true);
            }
        } catch (Exception e) {
            // Reached if parsing fails or no app handles the scheme; the button is unlocked so the
            // user can try again.
            tvNext.setEnabled(true);
            baseData.showToast("无法打开认证链接，请确认已安装支付宝");
        }
    }

    @Override
    public void showUpFilesSuc(List<String> strings) {
        // At least two URLs are needed. Index 0 is used as the face image and index 1 as the back
        // image, which relies on the results coming back in the order the list was built in
        // onClick.
        if (strings != null && strings.size() > 1) {
            mActivity.getmUserAuth().setFaceImg(strings.get(0));
            mActivity.getmUserAuth().setBackImg(strings.get(1));
            mActivity.getmUserAuth().setName(etName.getText().toString().trim());
            mActivity.getmUserAuth().setNum(etCardid.getText().toString().trim());
            mActivity.getmUserAuth().setReturnUrl("entoyseller://m.seller/certification_result?");
            // Loading stays visible here; showUrl hides it when the certification link arrives.
            mPresenter.certifyInitNew(mActivity.getmUserAuth());
        } else {
            // On a short or null result, the loading and the locked button are undone so the user
            // can upload again.
            hideLoading();
            tvNext.setEnabled(true);
            baseData.showToast("异常，请重新上传");
        }
    }

    @OnClick({R.id.rl_shangchuan, R.id.rl_shangchuan1, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_shangchuan:
                openGallery1();
                break;
            case R.id.rl_shangchuan1:
                openGallery2();
                break;
            case R.id.tv_next:
                // tvNext is disabled before the upload to block a second submission. mPath1 is
                // added before mPath2, and showUpFilesSuc reads the results by that order.
                if (checkEmpty()) {
                    showLoading();
                    tvNext.setEnabled(false);
                    List<LocalMedia> list = new ArrayList<>();
                    list.add(mPath1);
                    list.add(mPath2);
                    mPresenter.saveFiles(list);
                }
                break;
        }
    }

    /**
     * Opens the gallery in selectionMode(1) and delivers the choice through a callback, not
     * onActivityResult. On a non-empty result it hides llDianjishangchuan, shows viewMengceng and
     * llChongxinshangchuan, previews the first image in ivPic and keeps it as mPath1. Cancelling
     * keeps any earlier choice.
     */
    private void openGallery1() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(1)
                .isWeChatStyle(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            llDianjishangchuan.setVisibility(View.GONE);
                            viewMengceng.setVisibility(View.VISIBLE);
                            llChongxinshangchuan.setVisibility(View.VISIBLE);
                            // Only the path is used for the preview; the whole LocalMedia is kept
                            // for the later upload.
                            Glide.with(baseData.mContext).load(result.get(0).getPath()).into(ivPic);
                            mPath1 = result.get(0);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Same as openGallery1 for the second area: updates the views with the suffix 1, previews into
     * ivPic1 and stores mPath2.
     */
    private void openGallery2() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(1)
                .isWeChatStyle(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            llDianjishangchuan1.setVisibility(View.GONE);
                            viewMengceng1.setVisibility(View.VISIBLE);
                            llChongxinshangchuan1.setVisibility(View.VISIBLE);
                            Glide.with(baseData.mContext).load(result.get(0).getPath()).into(ivPic1);
                            mPath2 = result.get(0);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * After the base handling of a file message, the button is unlocked so the submission can be
     * retried.
     */
    @Override
    public void showFileMsg(String s) {
        super.showFileMsg(s);
        tvNext.setEnabled(true);
    }
}
