/*
 * Edits one version inside a StudioPublishEditVerActivity: a name with a length counter, three
 * optional text fields, one cover image and up to seven pictures. Picking the cover or pictures
 * starts a presenter upload. The success callbacks showFengmian and showUpFilesSuc store the
 * returned URLs in versionInfoVoListBean's RefImgInfo list, with a MASTER_GRAPH cover at index 0
 * followed by ATTACHED_DRAWINGS entries. mPosition sets the default name and is passed to the
 * activity for the title and for deletion. checkEmpty gates submission, and getVersionInfoVo
 * returns the filled bean.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.StudioPublishEditVerActivity;
import com.android.entoy.seller.adapter.GridImageAdapter;
import com.android.entoy.seller.base.BaseMvpFragment;
import com.android.entoy.seller.bean.AttachmentResponse;
import com.android.entoy.seller.bean.RefImgInfo;
import com.android.entoy.seller.bean.VersionInfoVoListBean;
import com.android.entoy.seller.entity.GlideEngine;
import com.android.entoy.seller.presenter.StudioEditVersionPresenter;
import com.android.entoy.seller.views.StudioEditVersionMvpView;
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

/**
 * 添加版本fragment
 */
public class StudioEditVersionFragment extends BaseMvpFragment<StudioEditVersionMvpView, StudioEditVersionPresenter> implements StudioEditVersionMvpView {


    @BindView(R.id.et_version_name)
    EditText etVersionName;
    @BindView(R.id.tv_version_name_num)
    TextView tvVersionNameNum;
    @BindView(R.id.tv_detele)
    TextView tvDetele;
    @BindView(R.id.et_zongjia)
    EditText etZongjia;
    @BindView(R.id.et_dingjin)
    EditText etDingjin;
    @BindView(R.id.et_tishu)
    EditText etTishu;
    @BindView(R.id.iv_fm)
    ImageView ivFm;
    @BindView(R.id.iv_fm_close)
    ImageView ivFmClose;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    private int themeId = R.style.picture_default_style;

    /**
     * Read from the "position" argument in initData. Position 0 gets its own default name and no
     * delete button; any other position gets the other default name and can be deleted.
     */
    private int mPosition;
    //版本对象
    private VersionInfoVoListBean versionInfoVoListBean;
    //封面图
    private LocalMedia mFengmianMedia;
    /**
     * Rounds all four corners by 6 dp on the cover view, for both the picked image and the
     * add-picture placeholder.
     */
    private RoundedCornersTransform transform;
    private StudioPublishEditVerActivity activity;
    private GridImageAdapter adapter;
    /**
     * The pictures currently shown in the grid; they are handed back to the picker as preselected
     * data, so reopening it starts from the current choice.
     */
    private List<LocalMedia> selectList;

    /**
     * Opened from the grid's add tile: multi-select of 1 to 7 compressed images. The result
     * replaces the whole selection, and old ATTACHED_DRAWINGS entries are removed before the
     * upload, so checkEmpty refuses to submit until showUpFilesSuc runs. Example: cover plus 3
     * pictures is 4 entries; picking 2 pictures drops it to 1, and a successful upload brings it
     * to 3.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(StudioEditVersionFragment.this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.MULTIPLE)//多选or单选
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
                                int count = result.size();
                            }
                            selectList = result;
                            // Removing through the iterator avoids the
                            // ConcurrentModificationException that list.remove inside a for-each
                            // loop would raise.
                            Iterator<RefImgInfo> oldPics = versionInfoVoListBean.getRefImgInfos().iterator();
                            while (oldPics.hasNext()) {
                                if (oldPics.next().getFileType().equals("ATTACHED_DRAWINGS")) {
                                    oldPics.remove();
                                }
                            }
                            adapter.setList(selectList);
                            adapter.notifyDataSetChanged();
                            // Both showUpFilesSuc and showFileMsg hide this loading indicator.
                            showLoading();
                            mPresenter.saveFiles(result);

                        }

                        @Override
                        public void onCancel() {

                        }
                    });


        }
    };

    @Override
    public StudioEditVersionPresenter initPresenter() {
        return new StudioEditVersionPresenter();
    }

    @Override
    protected void initView(View view) {
        hideToolBar();
        adapter = new GridImageAdapter(baseData.mContext, onAddPicClickListener);
        transform = new RoundedCornersTransform(baseData.mContext, ConvertUtils.dp2px(6));
        transform.setNeedCorner(true, true, true, true);

        // A four-column vertical grid holds the pictures.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(baseData.mContext, 4, FullyGridLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
        // The adapter starts with an empty list, so the grid has data before the first pick.
        selectList = new ArrayList<>();
        adapter.setList(selectList);

        // The bean and its mutable ArrayList exist from the start, so the picker and upload
        // callbacks can remove and add entries without null checks.
        versionInfoVoListBean = new VersionInfoVoListBean();
        List<RefImgInfo> refImgInfos = new ArrayList<>();
        versionInfoVoListBean.setRefImgInfos(refImgInfos);
        // The cast requires a StudioPublishEditVerActivity host; setTitle, deteleVersion and
        // showDeleteWindow are called on it.
        activity = (StudioPublishEditVerActivity) getActivity();
    }

    @Override
    protected void initData() {
        super.initData();
        // Bundle.getInt returns 0 for a missing key, so a bundle without "position" makes this
        // fragment behave as the position-0 version.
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
        // Whenever focus leaves the name, the trimmed name is sent to activity.setTitle; an empty
        // name is first reset to this position's default, and the counter is refreshed.
        etVersionName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (etVersionName.getText().toString().length() == 0) {
                        if (mPosition == 0) {
                            etVersionName.setText("官方标配");
                        } else {
                            etVersionName.setText("新的版本");
                        }
                        int length = etVersionName.getText().toString().length();
                        tvVersionNameNum.setText(length + "/100");

                    }
                    activity.setTitle(mPosition, etVersionName.getText().toString().trim());
                }
            }
        });

        etVersionName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts raw characters including spaces, so a name of "ab " shows 3/100.
                int length = etVersionName.getText().toString().length();
                tvVersionNameNum.setText(length + "/100");

            }
        });
        // The keyboard's next action does the same default reset and setTitle as losing focus, and
        // returns true to consume the event; other actions return false and keep their usual
        // handling.
        etVersionName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    KeyboardUtils.hideSoftInput(activity);
                    if (etVersionName.getText().toString().length() == 0) {
                        if (mPosition == 0) {
                            etVersionName.setText("官方标配");
                        } else {
                            etVersionName.setText("新的版本");
                        }
                        int length = etVersionName.getText().toString().length();
                        tvVersionNameNum.setText(length + "/100");

                    }
                    activity.setTitle(mPosition, etVersionName.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected View getLayoutView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_studio_edit_version, null);
    }

    @OnClick({R.id.iv_fm, R.id.tv_detele, R.id.iv_fm_close})
    public void onClick(View view) {
        // The keyboard is hidden before any of the three actions runs.
        KeyboardUtils.hideSoftInput(getActivity());
        switch (view.getId()) {
            case R.id.iv_fm_close:
                // Clearing mFengmianMedia makes checkEmpty reject submission until a new cover is
                // picked; the placeholder is drawn with the same rounded transform.
                mFengmianMedia = null;
                Glide.with(baseData.mContext).load(R.mipmap.ic_selecpic_add).apply(new RequestOptions().transform(transform)).into(ivFm);

                ivFmClose.setVisibility(View.GONE);
                break;
            case R.id.iv_fm:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)//多选or单选
                        .isWeChatStyle(true)
                        .isCompress(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                if (result != null && result.size() > 0) {

                                    mFengmianMedia = result.get(0);
                                    List<RefImgInfo> refImgInfos = versionInfoVoListBean.getRefImgInfos();
                                    // An existing MASTER_GRAPH entry at index 0 is dropped before
                                    // the upload, so showFengmian then inserts a fresh entry at
                                    // index 0 instead of updating the old URL.
                                    if (refImgInfos.size() > 0 && refImgInfos.get(0).getFileType().equals("MASTER_GRAPH")) {
                                        refImgInfos.remove(0);
                                    }
                                    Glide.with(baseData.mContext).load(result.get(0).getPath()).apply(new RequestOptions().transform(transform)).into(ivFm);
                                    ivFmClose.setVisibility(View.VISIBLE);
                                    showLoading();
                                    // The upload uses getRealPath, while the preview above loads
                                    // getPath.
                                    mPresenter.saveAttachment(result.get(0).getRealPath());

                                }

                            }


                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.tv_detele:
                String finalVersionName;
                // A blank name falls back to the default used for positions other than 0; position
                // 0 hides this button.
                if (etVersionName.getText().toString().trim().equals("")) {
                    finalVersionName = "新的版本";
                } else {
                    finalVersionName = etVersionName.getText().toString().trim();
                }
                activity.showDeleteWindow("确认删除“" + finalVersionName + "”", "", "删除", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The version is deleted by mPosition before the window is dismissed.
                        activity.deteleVersion(mPosition);
                        activity.deleteWindow.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void showFileMsg(String s) {
        hideLoading();
        baseData.showToast("上传失败，请重新选择图片");
    }

    /**
     * 上传封面成功
     */
    @Override
    public void showFengmian(AttachmentResponse response) {
        hideLoading();
        // Keeps the cover at index 0. An existing MASTER_GRAPH entry only gets its URL replaced;
        // otherwise a new WORKS entry is inserted ahead of any pictures.
        if (versionInfoVoListBean.getRefImgInfos().size() > 0 && versionInfoVoListBean.getRefImgInfos().get(0).getFileType().equals("MASTER_GRAPH")) {
            versionInfoVoListBean.getRefImgInfos().get(0).setUrl(response.getUrl());
        } else {
            RefImgInfo refImgInfo = new RefImgInfo();
            refImgInfo.setFileType("MASTER_GRAPH");
            refImgInfo.setBusinessType("WORKS");
            refImgInfo.setUrl(response.getUrl());
            versionInfoVoListBean.getRefImgInfos().add(0, refImgInfo);
        }

    }

    /**
     * 上传版本图成功
     */
    @Override
    public void showUpFilesSuc(List<String> filesList) {
        hideLoading();
        // All earlier ATTACHED_DRAWINGS entries are removed before appending, so a list of n URLs
        // leaves exactly n picture entries after the cover, in filesList order.
        if (versionInfoVoListBean.getRefImgInfos().size() > 0) {
            Iterator<RefImgInfo> childStyleIterator = versionInfoVoListBean.getRefImgInfos().iterator();
            while (childStyleIterator.hasNext()) {
                RefImgInfo childStyle = childStyleIterator.next();
                if (childStyle.getFileType().equals("ATTACHED_DRAWINGS")) {
                    childStyleIterator.remove();
                }
            }
        }
        for (String s : filesList) {
            RefImgInfo refImgInfo = new RefImgInfo();
            refImgInfo.setFileType("ATTACHED_DRAWINGS");
            refImgInfo.setBusinessType("WORKS");
            refImgInfo.setUrl(s);
            versionInfoVoListBean.getRefImgInfos().add(refImgInfo);
        }

    }

    /**
     * 提交前进行前置条件的判断
     */
    public boolean checkEmpty() {
        // A blank name fails without a toast; every other failure shows a toast that starts with
        // the version name, so the user can tell which version is incomplete.
        if (TextUtils.isEmpty(etVersionName.getText().toString().trim())) {
            return false;
        }
        if (mFengmianMedia == null) {
            baseData.showToast(etVersionName.getText() + "内封面图未上传,请上传后再提交");
            return false;
        }
        // adapter.getList() reflects the picker selection, which can be non-empty while the upload
        // has not yet returned; the bean-size check below covers that case.
        if (adapter.getList() == null || adapter.getList().size() == 0) {
            baseData.showToast(etVersionName.getText() + "内未上传版本图片,请上传后再提交");
            return false;
        }
        // The uploads must have come back: the cover at index 0 plus at least one picture. A failed
        // upload has already shown its message.
        if (versionInfoVoListBean.getRefImgInfos().size() < 2 || versionInfoVoListBean.getRefImgInfos().get(0).getFileType().equals("ATTACHED_DRAWINGS")) {
            return false;
        }
        return true;
    }

    /**
     * Fills the bean from the current fields on each call. The name is stored untrimmed, unlike
     * the title sent to the activity. Blank optional fields are skipped, so a value stored by an
     * earlier call stays in the bean.
     */
    public VersionInfoVoListBean getVersionInfoVo() {
        //设置版本名称
        versionInfoVoListBean.setName(etVersionName.getText().toString());
        //设置报价
        if (!TextUtils.isEmpty(etZongjia.getText().toString().trim())) {
            versionInfoVoListBean.setLongs(etZongjia.getText().toString().trim());
        }
        //设置限制最低定金
        if (!TextUtils.isEmpty(etDingjin.getText().toString().trim())) {
            versionInfoVoListBean.setWide(etDingjin.getText().toString().trim());
        }
        //设置限制最高提数
        if (!TextUtils.isEmpty(etTishu.getText().toString().trim())) {
            versionInfoVoListBean.setHigh(etTishu.getText().toString().trim());
        }
        return versionInfoVoListBean;
    }


}
