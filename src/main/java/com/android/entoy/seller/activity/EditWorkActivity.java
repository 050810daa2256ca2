/*
 * Edits one product's title and, per version row, its prices, commission and stock. onCreate asks
 * the presenter for the detail under the "prod_id" extra, and the presenter answers through
 * showDetail, which stores it, snapshots it as JSON and builds the row list. The save button
 * restores that snapshot, sets the title and picks yuLiu, xianHuo or checkData by state. Each of
 * these reads every row's inputs and calls updateProcure only once all rows pass. The presenter
 * reports success through showUpdataSuc, which closes the screen.
 */
package com.android.entoy.seller.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.adapter.EditWorkVerListAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.Inventorie;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.presenter.EditWorkPresenter;
import com.android.entoy.seller.utils.GsonUtil;
import com.android.entoy.seller.views.EditWorkMvpView;
import com.bumptech.glide.Glide;

/**
 * Loads one product by the "prod_id" extra, lists its versions, and on save copies the row inputs
 * into a fresh copy of that ProdVo before sending it through the presenter. mProdVo and the adapter
 * exist only after showDetail has run, so every save path depends on the detail load having
 * finished.
 */
public class EditWorkActivity extends BaseMvpActivity<EditWorkMvpView,EditWorkPresenter> implements EditWorkMvpView{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;
    @BindView(R.id.tv_fashoudiqu)
    TextView tvFashoudiqu;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_state)
    TextView tvState;
    /**
     * Product id from the intent; 0 when the extra is absent, and it is passed to the presenter as
     * it is either way.
     */
    private Integer mId;
    /**
     * Set first by showDetail, then rebuilt from mLoaded on each save, so the save paths write
     * into this copy while mLoaded keeps the stock figures they subtract.
     */
    private ProdVo mProdVo;
    /** The detail as loaded, which each save starts from. */
    private String mLoaded;
    /**
     * Built in showDetail from the version list, state and international flag, the same values the
     * save paths branch on; the save paths fetch each row's inputs through it by position.
     */
    private EditWorkVerListAdapter mEditWorkVerListAdapter;

    @Override
    public EditWorkPresenter initPresenter() {
        return new EditWorkPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_work);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        hideToolBar();
    }

    private void initData() {
        mId = getIntent().getIntExtra("prod_id",0);
        // The loading view stays up until showDetail calls hideLoading.
        showLoading();
        mPresenter.findProcureDetails(mId);
    }

    private void initLisenter() {
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the characters of the whole field, so a 12-character title shows "12/50".
                int length = etTitle.getText().toString().length();
                tvTitleNum.setText(length+"/50");
            }
        });
    }


    /**
     * Bound through EditWorkActivity_ViewBinding, which wraps each of the three views in a
     * debouncing listener.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                break;
            case R.id.tv_save:
                // The title is checked before any row, and it is not trimmed, so a title of only
                // spaces passes.
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    baseData.showToast("请填写标题");
                    return;
                }
                // Each save starts from the detail as loaded: the save paths turn stock into changes
                // of it, also on a save that a later row's check stopped.
                mProdVo = GsonUtil.gson.fromJson(mLoaded, ProdVo.class);
                mProdVo.setTitle(etTitle.getText().toString());
                // PENDING_RESERVATION and EXIT_GOODS each read their own set of fields. Every
                // other state goes through checkData, including states that showDetail gives no
                // label.
                // A number field that does not parse, such as a lone ".", counts as not filled in.
                try {
                    switch (mProdVo.getState()) {
                        case "PENDING_RESERVATION":
                            yuLiu();
                            break;
                        case "EXIT_GOODS":
                            xianHuo();
                            break;
                            default:
                                checkData();
                                break;
                    }
                } catch (NumberFormatException e) {
                    // Catches failures of Double.valueOf and Integer.valueOf from all three save
                    // paths; stock fields parse with Integer.valueOf, so a stock of "8.5" also
                    // lands here.
                    baseData.showToast("请填写完整信息");
                }
                break;
        }
    }

    /**
     * Reads full price, commission and stock for each row, plus the overseas three when the
     * product is international, and reads no deposit. The first empty field shows a toast and
     * returns, so nothing is sent unless every row passes.
     */
    private void xianHuo() {
        // With an empty version list the loop is skipped and only the title change is sent.
        for (int i = 0; i < mProdVo.getVersionInfoVoList().size(); i++) {
            EditText et_quankuan = (EditText) mEditWorkVerListAdapter.getViewByPosition(recyclerview, i, R.id.et_quankuan);
            EditText et_yongjinbili = (EditText) mEditWorkVerListAdapter.getViewByPosition(recyclerview, i, R.id.et_yongjinbili);
            EditText et_kucun = (EditText) mEditWorkVerListAdapter.getViewByPosition(recyclerview, i, R.id.et_kucun);
            // Each empty check comes before its parse, so a blank field gives the fill-in toast
            // rather than NumberFormatException.
            if (TextUtils.isEmpty(et_quankuan.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return;
            }
            mProdVo.getVersionInfoVoList().get(i).setOriginalPrice(Double.valueOf(et_quankuan.getText().toString()));
            if (TextUtils.isEmpty(et_yongjinbili.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return;
            }
            mProdVo.getVersionInfoVoList().get(i).setProcureBrokerage(Double.valueOf(et_yongjinbili.getText().toString()));
            if (TextUtils.isEmpty(et_kucun.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return;
            }
            // A row loaded without inventory gets an empty Inventorie so that the stock change has
            // somewhere to go.
            if (mProdVo.getVersionInfoVoList().get(i).getInventories() == null) {
                mProdVo.getVersionInfoVoList().get(i).setInventories(new Inventorie());
            }
            // Stock as loaded, with null read as 0.
            int inventory = mProdVo.getVersionInfoVoList().get(i).getInventories().getInventory() == null ? 0 : mProdVo
                    .getVersionInfoVoList().get(i).getInventories().getInventory();
            int newInventory = Integer.valueOf(et_kucun.getText().toString());
            // Sends the change, not the total: loaded 5 and typed 8 stores 3, typed 2 stores -3,
            // and with no loaded stock typed 8 stores 8.
            mProdVo.getVersionInfoVoList().get(i).getInventories().setInventory(newInventory - inventory);
            if(mProdVo.isInternationalProd()){
                EditText et_quankuan_hw = (EditText) mEditWorkVerListAdapter.getViewByPosition(recyclerview, i, R.id.et_quankuan_hw);
                EditText et_yongjinbili_hw = (EditText) mEditWorkVerListAdapter.getViewByPosition(recyclerview, i, R.id.et_yongjinbili_hw);
                EditText et_kucun_hw = (EditText) mEditWorkVerListAdapter.getViewByPosition(recyclerview, i, R.id.et_kucun_hw);
                if (TextUtils.isEmpty(et_quankuan_hw.getText().toString().trim())) {
                    baseData.showToast("请填写完整信息");
                    return;
                }
                mProdVo.getVersionInfoVoList().get(i).setInternationalOriginalPrice(Double.valueOf(et_quankuan_hw.getText().toString()));
                if (TextUtils.isEmpty(et_yongjinbili_hw.getText().toString().trim())) {
                    baseData.showToast("请填写完整信息");
                    return;
                }
                mProdVo.getVersionInfoVoList().get(i).setInternationalProcureBrokerage(Double.valueOf(et_yongjinbili_hw.getText().toString()));
                if (TextUtils.isEmpty(et_kucun_hw.getText().toString().trim())) {
                    baseData.showToast("请填写完整信息");
                    return;
                }
                if (mProdVo.getVersionInfoVoList().get(i).getInventories() == null) {
                    mProdVo.getVersionInfoVoList().get(i).setInventories(new Inventorie());
                }
                int inventoryhw = mProdVo.getVersionInfoVoList().get(i).getInventories().getInternationalInventory();
                int newInventoryhw = Integer.valueOf(et_kucun_hw.getText().toString());
                // Overseas stock is sent as a change in the same way: loaded 4 and typed 10 stores
                // 6.
                mProdVo.getVersionInfoVoList().get(i).getInventories().setInternationalInventory(newInventoryhw - inventoryhw);
            }
        }

        showLoading();
        mPresenter.updateProcure(mProdVo);

    }

    /**
     * Path for the reserve state. Per row it reads full price, reserve amount, commission and
     * stock. It has no overseas branch, so international fields are neither read nor changed, and
     * the stock goes to keepInventory instead of inventory.
     */
    private void yuLiu() {
        for (int i = 0; i < mProdVo.getVersionInfoVoList().size(); i++) {
            EditText et_quankuan = (EditText) mEditWorkVerListAdapter.getViewByPosition(recyclerview, i, R.id.et_quankuan);
            // Named et_dingjin here, but it reads the et_yuliujin input, whose value goes to
            // reservePrice.
            EditText et_dingjin = (EditText) mEditWorkVerListAdapter.getViewByPosition(recyclerview, i, R.id.et_yuliujin);
            EditText et_yongjinbili = (EditText) mEditWorkVerListAdapter.getViewByPosition(recyclerview, i, R.id.et_yongjinbili);
            EditText et_kucun = (EditText) mEditWorkVerListAdapter.getViewByPosition(recyclerview, i, R.id.et_kucun);
            if (TextUtils.isEmpty(et_quankuan.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return;
            }
            mProdVo.getVersionInfoVoList().get(i).setOriginalPrice(Double.valueOf(et_quankuan.getText().toString()));
            if (TextUtils.isEmpty(et_dingjin.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return;
            }
            mProdVo.getVersionInfoVoList().get(i).setReservePrice(Double.valueOf(et_dingjin.getText().toString()));
            if (TextUtils.isEmpty(et_yongjinbili.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return;
            }
            mProdVo.getVersionInfoVoList().get(i).setProcureBrokerage(Double.valueOf(et_yongjinbili.getText().toString()));
            if (TextUtils.isEmpty(et_kucun.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return;
            }
            if (mProdVo.getVersionInfoVoList().get(i).getInventories() == null) {
                mProdVo.getVersionInfoVoList().get(i).setInventories(new Inventorie());
            }

            // Kept stock as loaded, with null read as 0.
            int keepInventory = mProdVo.getVersionInfoVoList().get(i).getInventories().getKeepInventory() == null ? 0 : mProdVo
                    .getVersionInfoVoList().get(i).getInventories().getKeepInventory();
            int newKeepInventory = Integer.valueOf(et_kucun.getText().toString());
            // Same change rule as for stock: loaded 3 and typed 5 stores 2.
            mProdVo.getVersionInfoVoList().get(i).getInventories().setKeepInventory(newKeepInventory - keepInventory);

        }
        showLoading();
        mPresenter.updateProcure(mProdVo);

    }

    /**
     * Default path for every state other than the two above. It works like xianHuo but also reads
     * a deposit per row, domestic and overseas, into depositPrice and internationalDepositPrice.
     */
    private void checkData() {
        for (int i = 0; i < mProdVo.getVersionInfoVoList().size(); i++) {
            EditText et_quankuan = (EditText) mEditWorkVerListAdapter.getViewByPosition(recyclerview, i, R.id.et_quankuan);
            // This path reads et_dingjin, while yuLiu reads et_yuliujin under the same local name.
            EditText et_dingjin = (EditText) mEditWorkVerListAdapter.getViewByPosition(recyclerview, i, R.id.et_dingjin);
            EditText et_yongjinbili = (EditText) mEditWorkVerListAdapter.getViewByPosition(recyclerview, i, R.id.et_yongjinbili);
            EditText et_kucun = (EditText) mEditWorkVerListAdapter.getViewByPosition(recyclerview, i, R.id.et_kucun);
            if (TextUtils.isEmpty(et_quankuan.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return;
            }
            mProdVo.getVersionInfoVoList().get(i).setOriginalPrice(Double.valueOf(et_quankuan.getText().toString()));
            if (TextUtils.isEmpty(et_dingjin.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return;
            }
            mProdVo.getVersionInfoVoList().get(i).setDepositPrice(Double.valueOf(et_dingjin.getText().toString()));
            if (TextUtils.isEmpty(et_yongjinbili.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return;
            }
            mProdVo.getVersionInfoVoList().get(i).setProcureBrokerage(Double.valueOf(et_yongjinbili.getText().toString()));
            if (TextUtils.isEmpty(et_kucun.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return;
            }
            if (mProdVo.getVersionInfoVoList().get(i).getInventories() == null) {
                mProdVo.getVersionInfoVoList().get(i).setInventories(new Inventorie());
            }
            int inventory = mProdVo.getVersionInfoVoList().get(i).getInventories().getInventory() == null ? 0 : mProdVo
                    .getVersionInfoVoList().get(i).getInventories().getInventory();
            int newInventory = Integer.valueOf(et_kucun.getText().toString());
            // Stored as a change from the loaded stock, as in xianHuo: loaded 5 and typed 8 stores
            // 3.
            mProdVo.getVersionInfoVoList().get(i).getInventories().setInventory(newInventory - inventory);
            if (mProdVo.isInternationalProd()) {
                EditText et_quankuan_hw = (EditText) mEditWorkVerListAdapter.getViewByPosition(recyclerview, i, R.id.et_quankuan_hw);
                EditText et_dingjin_hw = (EditText) mEditWorkVerListAdapter.getViewByPosition(recyclerview, i, R.id.et_dingjin_hw);
                EditText et_yongjinbili_hw = (EditText) mEditWorkVerListAdapter.getViewByPosition(recyclerview, i, R.id.et_yongjinbili_hw);
                EditText et_kucun_hw = (EditText) mEditWorkVerListAdapter.getViewByPosition(recyclerview, i, R.id.et_kucun_hw);
                if (TextUtils.isEmpty(et_quankuan_hw.getText().toString().trim())) {
                    baseData.showToast("请填写完整信息");
                    return;
                }
                mProdVo.getVersionInfoVoList().get(i).setInternationalOriginalPrice(Double.valueOf(et_quankuan_hw.getText().toString()));
                if (TextUtils.isEmpty(et_dingjin_hw.getText().toString().trim())) {
                    baseData.showToast("请填写完整信息");
                    return;
                }
                mProdVo.getVersionInfoVoList().get(i).setInternationalDepositPrice(Double.valueOf(et_dingjin_hw.getText().toString()));
                if (TextUtils.isEmpty(et_yongjinbili_hw.getText().toString().trim())) {
                    baseData.showToast("请填写完整信息");
                    return;
                }
                mProdVo.getVersionInfoVoList().get(i).setInternationalProcureBrokerage(Double.valueOf(et_yongjinbili_hw.getText().toString()));
                if (TextUtils.isEmpty(et_kucun_hw.getText().toString().trim())) {
                    baseData.showToast("请填写完整信息");
                    return;
                }
                if (mProdVo.getVersionInfoVoList().get(i).getInventories() == null) {
                    mProdVo.getVersionInfoVoList().get(i).setInventories(new Inventorie());
                }
                int inventoryhw = mProdVo.getVersionInfoVoList().get(i).getInventories().getInternationalInventory();
                int newInventoryhw = Integer.valueOf(et_kucun_hw.getText().toString());
                // Overseas stock change: loaded 4 and typed 10 stores 6.
                mProdVo.getVersionInfoVoList().get(i).getInventories().setInternationalInventory(newInventoryhw - inventoryhw);
            }
        }
        // Reached only when every row has passed every check.
        showLoading();
        mPresenter.updateProcure(mProdVo);
    }

    @Override
    public void showUpdataSuc() {
        baseData.showToast("修改成功");
        finish();
    }

    @Override
    public void showDetail(ProdVo prodVo) {
        hideLoading();
        this.mProdVo = prodVo;
        // Taken before any edit, so each save restores the stock that its changes are measured
        // from.
        mLoaded = GsonUtil.gson.toJson(prodVo);
        mEditWorkVerListAdapter = new EditWorkVerListAdapter(mProdVo.getVersionInfoVoList(),mProdVo.getState(),mProdVo.isInternationalProd());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseData.mContext);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(mEditWorkVerListAdapter);
        // Only the first attachment's picture is shown.
        Glide.with(baseData.mContext).load(mProdVo.getAttachments().get(0).getUrl()).into(ivPic);
        if(mProdVo.isInternationalProd()){
            tvFashoudiqu.setText("国内+海外");
        }else{
            tvFashoudiqu.setText("国内");
        }
        etTitle.setText(mProdVo.getTitle());
        tvTitleNum.setText(mProdVo.getTitle().length()+"/50");
        // A state not listed here leaves tvState unchanged.
        switch (mProdVo.getState()){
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


}
