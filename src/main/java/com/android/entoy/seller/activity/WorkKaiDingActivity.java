/*
 * Shows a product's picture, title and one editable row per version, then turns the rows into a
 * request when the action button is tapped. onCreate binds the views, sets an empty adapter and
 * asks the presenter for the detail of the "prod_id" extra. The presenter answers through
 * showDetail, which stores the detail and a JSON copy of it. A tap rebuilds the detail from that
 * copy, writes each row's prices and stock change into it and sends it with updateProcure. The
 * presenter then calls showUpdataSuc, which calls procureOpenOn, and showKaiDingSuc ends the
 * screen.
 */
package com.android.entoy.seller.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.adapter.WorkKaiDingVerAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.presenter.WorkKaiDingPresenter;
import com.android.entoy.seller.utils.GsonUtil;
import com.android.entoy.seller.views.WorkKaiDingMvpView;
import com.bumptech.glide.Glide;

/**
 * 工作室开定: loads one procure product by id, lets the studio enter full price, deposit,
 * commission rate and stock for each version, sets the prices, then opens booking.
 */
public class WorkKaiDingActivity extends BaseMvpActivity<WorkKaiDingMvpView, WorkKaiDingPresenter> implements WorkKaiDingMvpView {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_kaiding)
    TextView tvKaiding;
    /**
     * Starts with no data and gets the version list in showDetail.
     */
    private WorkKaiDingVerAdapter workKaiDingVerAdapter;
    private Integer mProdId;
    /**
     * The object sent with updateProcure and whose guid showUpdataSuc uses; after the first tap it
     * is a copy rather than the object whose list the adapter shows.
     */
    private ProdVo mProdVo;
    /** The detail as loaded, which each try starts from. */
    private String mLoaded;

    @Override
    public WorkKaiDingPresenter initPresenter() {
        return new WorkKaiDingPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_kaiding);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        workKaiDingVerAdapter = new WorkKaiDingVerAdapter(null);
        recyclerview.setLayoutManager(new LinearLayoutManager(baseData.mContext));
        recyclerview.setAdapter(workKaiDingVerAdapter);
    }

    private void initData() {
        // A missing extra gives 0, which is still passed to findProcureDetails.
        mProdId = getIntent().getIntExtra("prod_id", 0);
        // The loading shown here is hidden in showDetail, also when the presenter passes null.
        showLoading();
        mPresenter.findProcureDetails(mProdId);
    }

    @Override
    protected CharSequence getCustomeTitle() {
        return "开定";
    }

    @OnClick({R.id.iv_pic, R.id.tv_kaiding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The picture is wired to onViewClicked, but its tap does nothing.
            case R.id.iv_pic:
                break;
            case R.id.tv_kaiding:
                // Stock becomes a change of the loaded detail, also in rows before one that a
                // check stops, so each try starts from the loaded detail again.
                if (mLoaded == null) {
                    // Nothing has loaded yet, or showDetail received null, so the tap is ignored.
                    break;
                }
                mProdVo = GsonUtil.gson.fromJson(mLoaded, ProdVo.class);
                // Row i of the list is read for version i, so the adapter's rows must follow the
                // order of getVersionInfoVoList.
                for (int i = 0; i < mProdVo.getVersionInfoVoList().size(); i++) {
                    EditText etQuankuan = (EditText) workKaiDingVerAdapter.getViewByPosition(recyclerview, i, R.id.et_quankuan);
                    EditText etDingjin = (EditText) workKaiDingVerAdapter.getViewByPosition(recyclerview, i, R.id.et_dingjin);
                    EditText etYongjinbili = (EditText) workKaiDingVerAdapter.getViewByPosition(recyclerview, i, R.id.et_yongjinbili);
                    EditText etKucun = (EditText) workKaiDingVerAdapter.getViewByPosition(recyclerview, i, R.id.et_kucun);
                    // Any of the four fields that is blank after trimming stops the whole tap with
                    // a toast, and nothing is sent.
                    if (TextUtils.isEmpty(etQuankuan.getText().toString().trim())
                            || TextUtils.isEmpty(etDingjin.getText().toString().trim())
                            || TextUtils.isEmpty(etYongjinbili.getText().toString().trim())
                            || TextUtils.isEmpty(etKucun.getText().toString().trim())) {
                        baseData.showToast("请填写完整信息");
                        return;
                    }
                    // A number that does not parse, such as a lone ".", counts as not filled in.
                    try {
                        // Double.valueOf ignores surrounding spaces. The full price goes to
                        // originalPrice, the deposit to depositPrice and the rate to
                        // procureBrokerage.
                        mProdVo.getVersionInfoVoList().get(i).setOriginalPrice(Double.valueOf(etQuankuan.getText().toString()));
                        mProdVo.getVersionInfoVoList().get(i).setDepositPrice(Double.valueOf(etDingjin.getText().toString()));
                        mProdVo.getVersionInfoVoList().get(i).setProcureBrokerage(Double.valueOf(etYongjinbili.getText().toString()));
                    } catch (NumberFormatException e) {
                        baseData.showToast("请填写完整信息");
                        return;
                    }
                    // Stock is sent as a change from the stored inventory that the row shows, as the
                    // other stock editors do: 20 stored and 25 typed sends 5.
                    int inventory = mProdVo.getVersionInfoVoList().get(i).getInventories().getInventory();
                    mProdVo.getVersionInfoVoList().get(i).getInventories().setInventory(Integer.valueOf(etKucun.getText().toString()) - inventory);
                }
                // Prices first (showUpdataSuc), then booking is opened (showKaiDingSuc).
                showLoading();
                // The loading shown above stays up through showUpdataSuc and is hidden only in
                // showKaiDingSuc.
                mPresenter.updateProcure(mProdVo);
                break;
        }
    }

    @Override
    public void showDetail(ProdVo vo) {
        // Hidden before the null check so that the loading also closes when no detail arrives.
        hideLoading();
        if (vo == null) {
            return;
        }
        mProdVo = vo;
        // The JSON text does not depend on vo, so each tap can rebuild a fresh ProdVo whatever an
        // earlier try wrote into its copy.
        mLoaded = GsonUtil.gson.toJson(vo);
        // Expects at least one attachment and shows the first one's url.
        Glide.with(baseData.mContext).load(mProdVo.getAttachments().get(0).getUrl()).into(ivPic);
        tvTitle.setText(mProdVo.getTitle());
        // The adapter keeps vo's list while taps write only into copies, so the rows keep the
        // inventory as loaded, and the stock change is measured from it.
        workKaiDingVerAdapter.setNewData(mProdVo.getVersionInfoVoList());
    }

    @Override
    public void showUpdataSuc() {
        // Second request: it uses the guid of the copy just sent, and the loading stays shown.
        mPresenter.procureOpenOn(mProdVo.getGuid());
    }

    @Override
    public void showKaiDingSuc() {
        // Last step: it closes the loading, shows the success toast and finishes the screen.
        hideLoading();
        baseData.showToast("开定成功");
        finish();
    }
}
