/*
 * Edits one product version (its name, a cover image, up to seven detail images, total price,
 * deposit and quota) and collects it into a VersionInfoVoListBean that the host
 * PublishEditVersionActivity reads through checkEmpty and getVersionInfoVo. Picked images are
 * previewed at once and uploaded through the presenter. Its callbacks showFengmian and
 * showUpFilesSuc write the returned URLs into the bean's RefImgInfo list. That list keeps at most
 * one MASTER_GRAPH entry, always at index 0, followed by ATTACHED_DRAWINGS entries. Name edits are
 * pushed to the host's title for mPosition when focus leaves or the IME Next action fires. Every
 * handler relies on the bean, adapter and activity reference created in initView.
 */
package com.android.entoy.seller.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.PublishEditVersionActivity;
import com.android.entoy.seller.adapter.GridImageAdapter;
import com.android.entoy.seller.base.BaseMvpFragment;
import com.android.entoy.seller.bean.AttachmentResponse;
import com.android.entoy.seller.bean.RefImgInfo;
import com.android.entoy.seller.bean.VersionInfoVoListBean;
import com.android.entoy.seller.entity.GlideEngine;
import com.android.entoy.seller.presenter.EditVersionPresenter;
import com.android.entoy.seller.views.EditVersionMvpView;
import com.android.entoy.seller.widget.FullyGridLayoutManager;
import com.android.entoy.seller.widget.RoundedCornersTransform;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EditVersionFragment extends BaseMvpFragment<EditVersionMvpView, EditVersionPresenter> implements EditVersionMvpView {

    @BindView(R.id.et_version_name)
    EditText etVersionName;
    @BindView(R.id.tv_version_name_num)
    TextView tvVersionNameNum;
    @BindView(R.id.iv_fm)
    ImageView ivFm;
    @BindView(R.id.iv_fm_close)
    ImageView ivFmClose;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Grid of the picked detail images; its add tile calls onAddPicClickListener.
     */
    private GridImageAdapter adapter;
    @BindView(R.id.et_zongjia)
    EditText etZongjia;
    @BindView(R.id.et_dingjin)
    EditText etDingjin;
    @BindView(R.id.et_tishu)
    EditText etTishu;
    @BindView(R.id.tv_detele)
    TextView tvDetele;
    /**
     * Last picked cover media; set when a cover is chosen and cleared by the close button.
     */
    private LocalMedia mFengmianMedia;
    private int themeId = R.style.picture_default_style;
    /**
     * The same list object is given to the adapter and to the picker as selectionData, so the
     * picker opens with the current images already checked.
     */
    private List<LocalMedia> selectList;
    /**
     * 6dp rounded corners on all four corners, used for both the cover preview and its
     * placeholder.
     */
    private RoundedCornersTransform transform;
    /**
     * Host activity, cast in initView, so this fragment must be hosted by
     * PublishEditVersionActivity.
     */
    private PublishEditVersionActivity activity;
    private VersionInfoVoListBean versionInfoVoListBean;
    /**
     * Position 0 is the default version: it gets a fixed default name and no delete button.
     */
    private int mPosition; //当前版本位置

    @Override
    public EditVersionPresenter initPresenter() {
        return new EditVersionPresenter();
    }

    @Override
    protected void initView(View view) {
        hideToolBar();
        // The listener field is already set here, because field initializers run when the fragment
        // is constructed.
        adapter = new GridImageAdapter(m.mContext, onAddPicClickListener);
        transform = new RoundedCornersTransform(m.mContext, ConvertUtils.dp2px(6));
        transform.setNeedCorner(true, true, true, true);
        // Four columns in a vertical grid.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(m.mContext,
                4, GridLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
        selectList = new ArrayList<>();
        adapter.setList(selectList);
        // The bean starts with an empty, non-null image list, so the later size() and get(0)
        // checks never meet null.
        versionInfoVoListBean = new VersionInfoVoListBean();
        List<RefImgInfo> refImgInfos = new ArrayList<>();
        versionInfoVoListBean.setRefImgInfos(refImgInfos);
        activity = (PublishEditVersionActivity) getActivity();
    }

    @Override
    protected void initData() {
        super.initData();
        mPosition = getArguments().getInt("position");
        if (mPosition == 0) {
            tvDetele.setVisibility(View.GONE);
            etVersionName.setText("官方标配");
        } else {
            tvDetele.setVisibility(View.VISIBLE);
            etVersionName.setText("新的版本");
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        etVersionName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean onFocus) {
                // Only losing focus syncs the title, so typing does not update the host on every
                // key.
                if (!onFocus) {
                    activity.setTitle(mPosition, etVersionName.getText().toString().trim());
                }
            }
        });
        etVersionName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 100, e.g. "12/100". The limit itself is not
                // enforced here.
                int length = etVersionName.getText().toString().length();
                tvVersionNameNum.setText(length + "/100");
            }
        });
        etVersionName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning true marks the Next action as handled, so the framework skips its
                // default handling. Other actions return false and keep the default.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    KeyboardUtils.hideSoftInput(activity);
                    activity.setTitle(mPosition, etVersionName.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_edit_version, null);
    }


    @OnClick({R.id.iv_fm, R.id.iv_fm_close, R.id.tv_detele})
    public void onViewClicked(View view) {
        // The keyboard is hidden for each of the three clicks before the click is handled.
        KeyboardUtils.hideSoftInput(getActivity());
        switch (view.getId()) {
            case R.id.iv_fm:
                // Single-image picker for the cover.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .isWeChatStyle(true)
                        .isCompress(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> list) {
                                // The preview is shown at once, but the bean only gets the cover
                                // URL later, in showFengmian, after the upload succeeds.
                                if (list != null && list.size() > 0) {
                                    mFengmianMedia = list.get(0);
                                    Glide.with(m.mContext)
                                            .load(list.get(0).getPath())
                                            .apply(new RequestOptions().transform(transform))
                                            .into(ivFm);
                                    ivFmClose.setVisibility(View.VISIBLE);
                                    showLoading();
                                    mPresenter.saveAttachment(list.get(0).getRealPath());
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.iv_fm_close:
                // The preview and mFengmianMedia are reset, and the MASTER_GRAPH entry at the front
                // of the bean's image list is removed.
                mFengmianMedia = null;
                // Only a MASTER_GRAPH at index 0 is removed. ATTACHED_DRAWINGS entries stay, so
                // [MASTER, A1] becomes [A1].
                if (versionInfoVoListBean.getRefImgInfos().size() > 0 &&
                        versionInfoVoListBean.getRefImgInfos().get(0).getFileType().equals("MASTER_GRAPH")) {
                    versionInfoVoListBean.getRefImgInfos().remove(0);
                }
                Glide.with(m.mContext)
                        .load(R.mipmap.ic_selecpic_add)
                        .apply(new RequestOptions().transform(transform))
                        .into(ivFm);
                ivFmClose.setVisibility(View.GONE);
                break;
            case R.id.tv_detele:
                String name;
                // A blank name falls back to the default label in the confirmation text.
                if (etVersionName.getText().toString().trim().equals("")) {
                    name = "新的版本";
                } else {
                    name = etVersionName.getText().toString().trim();
                }
                // Deletion by position happens only when the confirm button is pressed, and then
                // the dialog is dismissed.
                activity.showDeleteWindow("确认删除“" + name + "”", "", "删除", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.deteleVersion(mPosition);
                        activity.deleteWindow.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Multi-select picker for one to seven detail images, opened with the current selection
     * preselected.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(EditVersionFragment.this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isWeChatStyle(true)
                    .maxSelectNum(7)
                    .minSelectNum(1)
                    .selectionData(selectList)
                    .isCompress(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            if (result != null) {
                                result.size();
                            }
                            // The result replaces the whole selection, and the full list is
                            // uploaded again. showUpFilesSuc then swaps every detail URL for the
                            // new set.
                            selectList = result;
                            adapter.setList(selectList);
                            adapter.notifyDataSetChanged();
                            showLoading();
                            mPresenter.saveFiles(result);
                        }

                        @Override
                        public void onCancel() {
                            // 取消
                        }
                    });
        }
    };

    //上传图片失败
    @Override
    public void showFileMsg(String result) {
        // Only clears loading and shows a toast. The bean and the previews on screen are left as
        // they were.
        hideLoading();
        m.showToast("上传失败，请重新选择图片");
    }

    @Override
    public void showFengmian(AttachmentResponse attachmentResponse) {
        hideLoading();
        // An existing cover URL is replaced in place. Otherwise the cover is inserted at the
        // front, so [A1, A2] becomes [MASTER, A1, A2].
        if (versionInfoVoListBean.getRefImgInfos().size() > 0 &&
                versionInfoVoListBean.getRefImgInfos().get(0).getFileType().equals("MASTER_GRAPH")) {
            versionInfoVoListBean.getRefImgInfos().get(0).setUrl(attachmentResponse.getUrl());
        } else {
            RefImgInfo refImgInfo = new RefImgInfo();
            refImgInfo.setFileType("MASTER_GRAPH");
            refImgInfo.setBusinessType("WORKS");
            refImgInfo.setUrl(attachmentResponse.getUrl());
            versionInfoVoListBean.getRefImgInfos().add(0, refImgInfo);
        }
    }

    @Override
    public void showUpFilesSuc(List<String> result) {
        hideLoading();
        // Every old detail entry is dropped before the new URLs are appended, so [MASTER, A1, A2]
        // with three results becomes [MASTER, x, y, z]. The cover at index 0 is never touched.
        if (versionInfoVoListBean.getRefImgInfos().size() > 0) {
            //先remove详情图的所有图片
            Iterator<RefImgInfo> iterator = versionInfoVoListBean.getRefImgInfos().iterator();
            while (iterator.hasNext()) {
                RefImgInfo refImgInfo = iterator.next();
                if (refImgInfo.getFileType().equals("ATTACHED_DRAWINGS")) {
                    iterator.remove();
                }
            }
        }
        // URLs are appended in the order the presenter returned them.
        for (int i = 0; i < result.size(); i++) {
            RefImgInfo refImgInfo = new RefImgInfo();
            refImgInfo.setFileType("ATTACHED_DRAWINGS");
            refImgInfo.setBusinessType("WORKS");
            refImgInfo.setUrl(result.get(i));
            versionInfoVoListBean.getRefImgInfos().add(refImgInfo);
        }

    }

    /**
     * Returns true only for a non-blank name and a list whose first entry is the cover, followed
     * by at least one more entry. For example, [MASTER] gives false (size 1), [A1, A2] gives
     * false, and [MASTER, A1] gives true. Price fields are not checked.
     */
    public boolean checkEmpty() {
        if (TextUtils.isEmpty(etVersionName.getText().toString().trim())) {
            return false;
        }
        // 需要封面图在首位，且至少还有一张详情图
        if (versionInfoVoListBean.getRefImgInfos().size() < 2 ||
                versionInfoVoListBean.getRefImgInfos().get(0).getFileType().equals("ATTACHED_DRAWINGS")) {
            return false;
        }
        return true;
    }


    private void takePhone() {
    }

    /**
     * Returns the fragment's own bean, not a copy. The name is stored untrimmed. Blank price or
     * quota fields leave whatever value the bean already held. The quota is stored as text.
     */
    public VersionInfoVoListBean getVersionInfoVo() {
        versionInfoVoListBean.setName(etVersionName.getText().toString());
        if (!TextUtils.isEmpty(etZongjia.getText().toString().trim())) {
            versionInfoVoListBean.setOriginalPrice(Double.valueOf(etZongjia.getText().toString().trim()));
        }
        if (!TextUtils.isEmpty(etDingjin.getText().toString().trim())) {
            versionInfoVoListBean.setDepositPrice(Double.valueOf(etDingjin.getText().toString().trim()));
        }
        if (!TextUtils.isEmpty(etTishu.getText().toString().trim())) {
            versionInfoVoListBean.setQuota(etTishu.getText().toString().trim());
        }
        return versionInfoVoListBean;
    }
}
