/*
 * Loads one product by the id passed in the intent and shows its picture, title, state label and
 * one editable row per version. The seller can change the title and row fields and send an update,
 * or share the product. onCreate asks the presenter for the detail. showDetail fills the screen,
 * builds the row adapter and stores a JSON snapshot in mLoaded. The confirm button rebuilds
 * mProdVo from that snapshot, lets the helper for the product's state copy and derive row values
 * from the adapter's views, and passes the result to the presenter, whose success callback closes
 * the screen.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.MyApplication;
import com.android.entoy.seller.R;
import com.android.entoy.seller.adapter.EditProdListAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.pickerimage.utils.BitmapUtil;
import com.android.entoy.seller.presenter.EditProdPresenter;
import com.android.entoy.seller.utils.BitmapUtils;
import com.android.entoy.seller.utils.GsonUtil;
import com.android.entoy.seller.views.EditProdMvpView;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * Serves as the view the presenter calls back: showDetail answers the detail request started in
 * initData, and showUpdataSuc answers the update sent by update().
 */
public class EditProdActivity extends BaseMvpActivity<EditProdMvpView, EditProdPresenter> implements EditProdMvpView {


    /**
     * Holds one item per entry of the product's version list; the save helpers read each row's
     * EditTexts back out of it by position.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_queding)
    TextView tvQueding;

    /**
     * Null until showDetail receives a non-null product. Each save attempt replaces it with a
     * fresh copy, so the share popup works on whichever copy was set last.
     */
    private ProdVo mProdVo;
    /** The detail as loaded, which each save starts from. */
    private String mLoaded;
    /**
     * Taken from the "prod_id" extra, 0 when the extra is absent.
     */
    private Integer mProdId;
    /**
     * Built in showDetail with the version list and state. The helpers reach row views only
     * through it, and they only run after mLoaded is set, which happens in the same call.
     */
    private EditProdListAdapter editProdListAdapter;
    /**
     * Built on the first share tap and reused for later taps.
     */
    private PopupWindow mSharePop;

    @Override
    public EditProdPresenter initPresenter() {
        return new EditProdPresenter();
    }

    @Override
    protected CharSequence getCustomeTitle() {
        return "编辑商品";
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_prod);
        // Views must be bound before initView, which uses recyclerview and the share icon.
        ButterKnife.bind(this);
        initView();
        // Starts the detail request; the screen stays under the loading indicator until showDetail
        // runs.
        initData();
        initLisenter();
    }

    private void initView() {
        setIvRigthsrc(R.mipmap.ic_prod_share);
        // The share icon does nothing useful until the detail has arrived, so it checks mProdVo
        // and otherwise asks the user to leave and retry.
        setRightClickLisenter(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mProdVo != null) {
                    showSharePop();
                } else {
                    m.showToast("数据加载失败，请退出重试");
                }
            }
        });
        // The layout manager is set now; the adapter is only attached in showDetail once the rows
        // are known.
        LinearLayoutManager for_mChattingRecordLayoutManager = new LinearLayoutManager(m.mContext);
        recyclerview.setLayoutManager(for_mChattingRecordLayoutManager);

    }

    private void initData() {
        // A missing extra yields 0, which is still passed to the presenter.
        mProdId = getIntent().getIntExtra("prod_id", 0);
        showLoading();
        mPresenter.findDetails(mProdId);
    }

    private void initLisenter() {

    }

    /**
     * Tapping the picture is bound but has no action; only the confirm button saves.
     */
    @OnClick({R.id.iv_pic, R.id.tv_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pic:
                break;
            case R.id.tv_queding:
                // The title is compared trimmed, so a title of only spaces stops the save, and the
                // trimmed text is what gets stored.
                if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
                    m.showToast("请填写标题");
                    return;
                }
                // Each save starts from the detail as loaded: the helpers turn stock into changes
                // of it, also on a save that a later row's check stopped.
                if (mLoaded == null) {
                    m.showToast("数据加载失败，请退出重试");
                    return;
                }
                // A new object is parsed from the snapshot on every tap, so row values written by
                // an earlier, rejected attempt never leak into this one.
                mProdVo = GsonUtil.gson.fromJson(mLoaded, ProdVo.class);
                mProdVo.setTitle(etTitle.getText().toString().trim());
                // Each state has its own set of row fields. A state not listed here changes only
                // the title before the update is sent. Each helper sends the update itself once
                // every row has passed its checks, as the object it filled in.
                // A number field that does not parse, such as a lone ".", counts as not filled in.
                try {
                    // If the loaded state is, for example, "RESERVE", yuding runs: it fills the
                    // full price, deposit and stock for each row, and then calls update.
                    switch (mProdVo.getState()) {
                        case "PENDING_RESERVATION":
                            applyPendingReservation();
                            break;
                        case "RESERVE":
                            yuding(); break;
                        case "INTERCEPTION": jieding(); break;
                        case "SUPPLEMENT": bukuan(); break;
                        case "EXIT_GOODS": applySpotGoods(); break;
                        case "COMPLETE_SUPPLEMENT": applyCompleteSupplement(); break;
                        default: update(); break;
                    }
                } catch (NumberFormatException e) {
                    m.showToast("请填写完整信息");
                }
                break;
        }
    }

    /**
     * Used for the reservation-pending state: reads the reserve price and a stock number from
     * every row, and turns the stock into the kept and total inventory for that stage.
     */
    private void applyPendingReservation() {
        for (int i = 0; i < mProdVo.getVersionInfoVoList().size(); i++) {
            EditText et_yuliubaozhengjin = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_yuliubaozhengjin);
            EditText et_kucun = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_kucun);
            // An empty or all-blank field shows the toast and returns at once, so update is not
            // called for any row.
            if (et_yuliubaozhengjin.getText().toString() != null && !TextUtils.isEmpty(et_yuliubaozhengjin.getText().toString().trim())) {
                mProdVo.getVersionInfoVoList().get(i).setReservePrice(Double.valueOf(et_yuliubaozhengjin.getText().toString()));
            } else {
                m.showToast("请填写完整信息");
                return;
            }
            if (et_kucun.getText().toString() != null && !TextUtils.isEmpty(et_kucun.getText().toString().trim())) {
                for (int j = 0; j < mProdVo.getVersionInfoVoList().get(i).getStageInventories().size(); j++) {
                    // Only stage entries tagged PENDING_RESERVATION are used; a row with no such
                    // entry keeps the inventories it was loaded with.
                    if (mProdVo.getVersionInfoVoList().get(i).getStageInventories().get(j).getStage().equals("PENDING_RESERVATION")) {
                        int rem = mProdVo.getVersionInfoVoList().get(i).getStageInventories().get(j).getRemaining();
                        int getkeepInv = Integer.valueOf(et_kucun.getText().toString());
                        // 保留库存 = 库存 - 保留库存剩余
                        mProdVo.getVersionInfoVoList().get(i).getInventories().setKeepInventory(getkeepInv - rem);
                        // 库存 = 保留库存
                        mProdVo.getVersionInfoVoList().get(i).getInventories().setInventory(getkeepInv - rem);
                    }
                }
            } else {
                m.showToast("请填写完整信息");
                return;
            }
        }
        update();
    }

    /**
     * Used for the RESERVE state: each row supplies the full price, deposit and stock. Sellable
     * inventory becomes the typed stock minus what remains in the RESERVE stage entry.
     */
    private void yuding() {
        for (int i = 0; i < mProdVo.getVersionInfoVoList().size(); i++) {
            EditText et_quankuan = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_quankuan);
            EditText et_dingjin = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_dingjin);
            EditText et_kucun = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_kucun);
            if (et_quankuan.getText().toString() != null && !TextUtils.isEmpty(et_quankuan.getText().toString().trim())) {
                mProdVo.getVersionInfoVoList().get(i).setOriginalPrice(Double.valueOf(et_quankuan.getText().toString()));
            } else {
                m.showToast("请填写完整信息");
                return;
            }
            if (et_dingjin.getText().toString() != null && !TextUtils.isEmpty(et_dingjin.getText().toString().trim())) {
                mProdVo.getVersionInfoVoList().get(i).setDepositPrice(Double.valueOf(et_dingjin.getText().toString()));
            } else {
                m.showToast("请填写完整信息");
                return;
            }
            if (et_kucun.getText().toString() != null && !TextUtils.isEmpty(et_kucun.getText().toString().trim())) {
                for (int j = 0; j < mProdVo.getVersionInfoVoList().get(i).getStageInventories().size(); j++) {
                    if (mProdVo.getVersionInfoVoList().get(i).getStageInventories().get(j).getStage().equals("RESERVE")) {
                        int reserveInv = mProdVo.getVersionInfoVoList().get(i).getStageInventories().get(j).getRemaining();
                        // For example, stock 40 with 15 remaining in the RESERVE stage sets
                        // inventory to 25; without a RESERVE entry the loaded inventory is left as
                        // is.
                        int getInv = Integer.valueOf(et_kucun.getText().toString());
                        // 可售库存 = 库存 - 预订剩余
                        mProdVo.getVersionInfoVoList().get(i).getInventories().setInventory(getInv - reserveInv);
                    }
                }
            } else {
                m.showToast("请填写完整信息");
                return;
            }
        }

        update();
    }

    /**
     * Used for the INTERCEPTION state: the same three fields as yuding. The stock is offset by the
     * inventory value loaded with the product instead of a stage entry.
     */
    private void jieding() {
        for (int i = 0; i < mProdVo.getVersionInfoVoList().size(); i++) {
            EditText et_quankuan = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_quankuan);
            EditText et_dingjin = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_dingjin);
            EditText et_kucun = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_kucun);
            if (et_quankuan.getText().toString() != null && !TextUtils.isEmpty(et_quankuan.getText().toString().trim())) {
                mProdVo.getVersionInfoVoList().get(i).setOriginalPrice(Double.valueOf(et_quankuan.getText().toString()));
            } else {
                m.showToast("请填写完整信息");
                return;
            }
            if (et_dingjin.getText().toString() != null && !TextUtils.isEmpty(et_dingjin.getText().toString().trim())) {
                mProdVo.getVersionInfoVoList().get(i).setDepositPrice(Double.valueOf(et_dingjin.getText().toString()));
            } else {
                m.showToast("请填写完整信息");
                return;
            }
            if (et_kucun.getText().toString() != null && !TextUtils.isEmpty(et_kucun.getText().toString().trim())) {
                int resRemaining = mProdVo.getVersionInfoVoList().get(i).getInventories().getInventory();
                int getKucun = Integer.valueOf(et_kucun.getText().toString());
                // For example, loaded inventory 10 and typed stock 25 give 15; a typed value below
                // the loaded inventory gives a negative number, for example 8 gives -2.
                mProdVo.getVersionInfoVoList().get(i).getInventories().setInventory(getKucun - resRemaining);

            } else {
                m.showToast("请填写完整信息");
                return;
            }
        }
        update();
    }

    /**
     * Used for the SUPPLEMENT state; prices and inventory are derived exactly as in jieding, from
     * the full price, deposit and stock fields of each row.
     */
    private void bukuan() {
        for (int i = 0; i < mProdVo.getVersionInfoVoList().size(); i++) {
            EditText et_quankuan = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_quankuan);
            EditText et_dingjin = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_dingjin);
            EditText et_kucun = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_kucun);
            if (et_quankuan.getText().toString() != null && !TextUtils.isEmpty(et_quankuan.getText().toString().trim())) {
                mProdVo.getVersionInfoVoList().get(i).setOriginalPrice(Double.valueOf(et_quankuan.getText().toString()));
            } else {
                m.showToast("请填写完整信息");
                return;
            }
            if (et_dingjin.getText().toString() != null && !TextUtils.isEmpty(et_dingjin.getText().toString().trim())) {
                mProdVo.getVersionInfoVoList().get(i).setDepositPrice(Double.valueOf(et_dingjin.getText().toString()));
            } else {
                m.showToast("请填写完整信息");
                return;
            }
            if (et_kucun.getText().toString() != null && !TextUtils.isEmpty(et_kucun.getText().toString().trim())) {
                // The loaded inventory is read from the fresh copy made from mLoaded, so repeated
                // saves always subtract the same starting value.
                int resRemaining = mProdVo.getVersionInfoVoList().get(i).getInventories().getInventory();
                int getKucun = Integer.valueOf(et_kucun.getText().toString());
                mProdVo.getVersionInfoVoList().get(i).getInventories().setInventory(getKucun - resRemaining);
            } else {
                m.showToast("请填写完整信息");
                return;
            }
        }
        update();
    }

    /**
     * Used for the EXIT_GOODS state: each row has a single price field, stored as the original
     * price, plus stock. Inventory becomes stock minus what remains in the EXIT_GOODS stage entry.
     */
    private void applySpotGoods() {
        for (int i = 0; i < mProdVo.getVersionInfoVoList().size(); i++) {
            EditText et_jiage = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_jiage);
            EditText et_kucun = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_kucun);
            if (et_jiage.getText().toString() != null && !TextUtils.isEmpty(et_jiage.getText().toString().trim())) {
                mProdVo.getVersionInfoVoList().get(i).setOriginalPrice(Double.valueOf(et_jiage.getText().toString()));
            } else {
                m.showToast("请填写完整信息");
                return;
            }
            if (et_kucun.getText().toString() != null && !TextUtils.isEmpty(et_kucun.getText().toString().trim())) {
                for (int j = 0; j < mProdVo.getVersionInfoVoList().get(i).getStageInventories().size(); j++) {
                    if (mProdVo.getVersionInfoVoList().get(i).getStageInventories().get(j).getStage().equals("EXIT_GOODS")) {
                        int resRemaining = mProdVo.getVersionInfoVoList().get(i).getStageInventories().get(j).getRemaining();
                        int getKucun = Integer.valueOf(et_kucun.getText().toString());
                        // For example, stock 12 with 4 remaining in the EXIT_GOODS entry sends
                        // inventory 8.
                        mProdVo.getVersionInfoVoList().get(i).getInventories().setInventory(getKucun - resRemaining);
                    }
                }
            } else {
                m.showToast("请填写完整信息");
                return;
            }
        }
        update();
    }

    /**
     * Used for the COMPLETE_SUPPLEMENT state; it reads full price, deposit and stock like jieding.
     * It also offsets the stock by the loaded inventory value.
     */
    private void applyCompleteSupplement() {
        for (int i = 0; i < mProdVo.getVersionInfoVoList().size(); i++) {
            EditText et_quankuan = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_quankuan);
            EditText et_dingjin = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_dingjin);
            EditText et_kucun = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_kucun);
            if (et_quankuan.getText().toString() != null && !TextUtils.isEmpty(et_quankuan.getText().toString().trim())) {
                mProdVo.getVersionInfoVoList().get(i).setOriginalPrice(Double.valueOf(et_quankuan.getText().toString()));
            } else {
                m.showToast("请填写完整信息");
                return;
            }
            if (et_dingjin.getText().toString() != null && !TextUtils.isEmpty(et_dingjin.getText().toString().trim())) {
                mProdVo.getVersionInfoVoList().get(i).setDepositPrice(Double.valueOf(et_dingjin.getText().toString()));
            } else {
                m.showToast("请填写完整信息");
                return;
            }
            if (et_kucun.getText().toString() != null && !TextUtils.isEmpty(et_kucun.getText().toString().trim())) {
                int resRemaining = mProdVo.getVersionInfoVoList().get(i).getInventories().getInventory();
                int getKucun = Integer.valueOf(et_kucun.getText().toString());
                mProdVo.getVersionInfoVoList().get(i).getInventories().setInventory(getKucun - resRemaining);

            } else {
                m.showToast("请填写完整信息");
                return;
            }
        }
        update();
    }

    /**
     * The loading indicator stays up until showUpdataSuc hides it; every helper calls this only
     * after all rows passed, and other states call it directly with only the title changed.
     */
    private void update() {
        showLoading();
        mPresenter.update(mProdVo);
    }

    /**
     * Receives the detail requested in initData and is the point after which sharing and saving
     * work, since it sets mProdVo, the adapter and mLoaded.
     */
    @Override
    public void showDetail(ProdVo mProdVo) {
        hideLoading();
        // A null product leaves mProdVo, the adapter and mLoaded unset, so the share icon and
        // confirm button keep showing the load-failure toast.
        if (mProdVo == null) {
            return;
        }
        this.mProdVo=mProdVo;
        // A product without attachments leaves the picture as it is in the layout.
        if (this.mProdVo.getAttachments() != null && this.mProdVo.getAttachments().size() > 0) {
            Glide.with(m.mContext).load(this.mProdVo.getAttachments().get(0).getUrl()).into(ivPic);
        }
        etTitle.setText(this.mProdVo.getTitle());
        // A product with no procure id gets editable rows. Otherwise the rows are built read-only,
        // the bottom bar is hidden and the title is locked, with an icon in front of it.
        if (mProdVo.getProcureProductId()==null) {
            editProdListAdapter = new EditProdListAdapter(this.mProdVo.getVersionInfoVoList(), this.mProdVo.getState(),true);
        }else {
            editProdListAdapter = new EditProdListAdapter(this.mProdVo.getVersionInfoVoList(), this.mProdVo.getState(),false);
            llBottom.setVisibility(View.GONE);
            etTitle.setEnabled(false);
            Drawable drawable= getResources().getDrawable(R.mipmap.ic_fenxiao);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to the drawable's own minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            etTitle.setCompoundDrawables(drawable,null,null,null);
        }

        // The presentation fields are cleared before the snapshot, so every save copy starts
        // without them; the in-memory mProdVo used for sharing also has them cleared.
        this.mProdVo.setPresentationUrl(null);
        this.mProdVo.setPresentation(null);
        mLoaded = GsonUtil.gson.toJson(this.mProdVo);
        // The adapter is attached only after the snapshot is stored, and it is built over the same
        // list object that mProdVo holds.
        recyclerview.setAdapter(editProdListAdapter);


        // Maps each of the six states handled by the save switch to its label; any other state
        // leaves the label text from the layout.
        switch (this.mProdVo.getState()) {
            case "PENDING_RESERVATION":
                tvState.setText("预留");
                break;
            case "RESERVE":
                tvState.setText("预定");
                break;
            case "INTERCEPTION":
                tvState.setText("截定");
                break;
            case "SUPPLEMENT":
                tvState.setText("补款");
                break;
            case "EXIT_GOODS":
                tvState.setText("现货");
                break;
            case "COMPLETE_SUPPLEMENT":
                tvState.setText("截止补款");
                break;

        }
    }

    /**
     * Called by the presenter after an update succeeds; the screen closes, and returning here
     * later loads the detail again from scratch.
     */
    @Override
    public void showUpdataSuc() {
        hideLoading();
        m.showToast("修改成功");
        finish();
    }


    /**
     * Builds the popup once with three actions: mini-program share, poster screen and cancel. On
     * every call it shows the popup at the bottom and dims the window, and dismissing it by any
     * path restores full opacity.
     */
    private void showSharePop() {
        if (mSharePop == null) {
            View view = LayoutInflater.from(m.mContext).inflate(R.layout.popwindow_prod_share, null);
            mSharePop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout llWeixin = view.findViewById(R.id.ll_weixin);
            LinearLayout ll_haibao = view.findViewById(R.id.ll_haibao);
            TextView tv_cancel = view.findViewById(R.id.tv_cancel);
            llWeixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareToMiniWX(mProdVo);
                    mSharePop.dismiss();
                }
            });
            ll_haibao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The poster screen opens only once the storage permission group is granted; a
                    // denial shows a toast and leaves the popup open.
                    PermissionUtils.permission("android.permission-group.STORAGE")
                            .callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> permissionsGranted) {
                                    // 进行申请权限成功以后的逻辑处理
                                    Intent intent = new Intent(m.mContext, ProdHaibaoShareActivity.class);
                                    // The current mProdVo is passed whole as the "prod_data"
                                    // extra, including any title edit from a save attempt.
                                    intent.putExtra("prod_data", mProdVo);
                                    startActivity(intent);
                                    mSharePop.dismiss();
                                }

                                @Override
                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                    ToastUtils.showShort("请打开相关权限，否则无法使用此功能。");
                                }

                            }).request();

                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSharePop.dismiss();
                }
            });

            // A background drawable lets the popup take touches outside it and dismiss itself,
            // together with the focusable and outside-touchable flags below.
            mSharePop.setBackgroundDrawable(new BitmapDrawable());
            mSharePop.setFocusable(true);
            mSharePop.setOutsideTouchable(true);
            // Dismissal by cancel, by an action or by an outside touch all pass through here, so
            // the dimming set in showSharePop is always undone.
            mSharePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1);
                }
            });
        }
        // Anchored to the decor view so the popup spans the full width at the bottom of the window
        // regardless of which view was tapped.
        mSharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    //微信分享
    private void share2weixin(ProdVo data) {
        // Builds a web-page message whose link appends the product guid to the share page address,
        // titled with the product title.
        String url = "https://www.shop.example/share/goodShare?id=" + data.getGuid();
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = data.getTitle();    //标题
        // With an attachment, the thumbnail is filled in later by Glide's callback; without one, a
        // bundled image is decoded and used directly.
        if (data.getAttachments() != null && data.getAttachments().size() > 0) {
            Glide.with(m.mContext).load(data.getAttachments().get(0).getUrl())
                    .into(new SimpleTarget<Drawable>() {

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            Bitmap bitmap = BitmapUtils.drawableToBitmap(resource);
                            // The image is scaled to 250 by 200 pixels before being turned into
                            // bytes for the thumbnail.
                            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 250, 200, true);
                            msg.thumbData = BitmapUtil.Bitmap2Bytes(thumb);
                            bitmap.recycle();

                        }
                    });

        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_hot_studio_error_im);
            msg.thumbData = BitmapUtil.Bitmap2Bytes(bitmap);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the current time in milliseconds plus the application's disSystime
        // offset, written as a decimal string.
        req.transaction = "" + (System.currentTimeMillis()+ MyApplication.getInstance().disSystime);
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;//分享至会话
        // 向微信分享信息
        IWXAPI api = WXAPIFactory.createWXAPI(m.mContext, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    /**
     * Builds a mini-program message for the product and sends it only once it has a thumbnail.
     * With an attachment, sending happens inside Glide's callback, so if that image never loads
     * nothing is sent. Without one, the bundled product image is used straight away.
     */
    public void shareToMiniWX(ProdVo prodVo) {
        //低版本微信
        String webpageUrl="http://www.qq.com";
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl=webpageUrl;
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";     // 小程序原始id
        // The path is the base path from BaseData followed by the guid and the shop id of the
        // logged-in user; for guid "abc" and shop 7 it ends with "abc&shopId=7".
        miniProgramObj.path = BaseData.MINI_PROGRAM_PATH+prodVo.getGuid()+"&shopId="+BaseData.getUserInfo().getShop().getId();
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = prodVo.getTitle();                    // 小程序消息title
        if (prodVo.getAttachments() != null && prodVo.getAttachments().size() > 0) {
            Glide.with(m.mContext).load(prodVo.getAttachments().get(0).getUrl())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            Bitmap bitmap = BitmapUtils.drawableToBitmap(resource);
                            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 250, 200, true);
                            // The scaled 250 by 200 copy is what becomes the thumbnail bytes; only
                            // the unscaled bitmap is recycled.
                            msg.thumbData = BitmapUtil.Bitmap2Bytes(thumb);
                            bitmap.recycle();
                            // WeChat refuses a mini-program message without a thumbnail.
                            sendToMiniWX(msg);
                        }
                    });
        } else {
            Bitmap bmp = BitmapFactory.decodeResource(m.mContext.getResources(), R.mipmap.ic_product);
            // The fallback image is scaled to 400 by 320 before the original bitmap is recycled,
            // and only the scaled copy is encoded.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 400, 320, true);
            bmp.recycle();
            msg.thumbData =BitmapUtil.Bitmap2Bytes(thumbBmp);                       // 小程序消息封面图片
            sendToMiniWX(msg);
        }
    }

    /**
     * Wraps the finished message in a request for a chat session and sends it through a newly
     * created WeChat API object on every call.
     */
    private void sendToMiniWX(WXMediaMessage msg) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Uses the same time-plus-offset transaction id as the web-page share.
        req.transaction = "" + (System.currentTimeMillis()+ MyApplication.getInstance().disSystime);
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  //分享至会话

        IWXAPI api =  WXAPIFactory.createWXAPI(m.mContext, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

}
