/*
 * Lets the seller enter a full price, a deposit and a stock count for each version of one product,
 * then submits the product and calls openOn for it. The steps run in a fixed order. initData asks
 * the presenter for the product whose id came in "prod_id", and showDetail stores it and fills the
 * list. The tv_kaiding tap validates every row and writes the values into that same ProdVo. update
 * then sends it, showUpdataSuc calls openOn with its guid, and showChangeStateSuc closes the
 * screen. mProdVo is the state that links these steps.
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
import com.android.entoy.seller.adapter.KaidingListAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.presenter.KaidingPresenter;
import com.android.entoy.seller.views.KaidingMvpView;
import com.bumptech.glide.Glide;

public class KaidingActivity extends BaseMvpActivity<KaidingMvpView,KaidingPresenter> implements KaidingMvpView {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_kaiding)
    TextView tvKaiding;
    /**
     * Created with no data; showDetail supplies the version list, and its rows hold the EditTexts
     * read on submit.
     */
    private KaidingListAdapter kaidingListAdapter;
    private Integer mProdId;
    /**
     * Stays null until showDetail receives a product, so earlier taps on tv_kaiding do nothing.
     */
    private ProdVo mProdVo;

    @Override
    public KaidingPresenter initPresenter() {
        return new KaidingPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kaiding);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        kaidingListAdapter = new KaidingListAdapter(null);
        LinearLayoutManager ll = new LinearLayoutManager(baseData.mContext);
        recyclerview.setAdapter(kaidingListAdapter);
        recyclerview.setLayoutManager(ll);
    }

    private void initData() {
        // A missing extra gives 0, which is still passed to findDetails.
        mProdId = getIntent().getIntExtra("prod_id",0);
        mPresenter.findDetails(mProdId);
    }

    private void initLisenter() {
    }


    @OnClick({R.id.iv_pic, R.id.tv_kaiding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pic:
                break;
            case R.id.tv_kaiding:
                if (mProdVo == null) {
                    break;
                }
                // Rows are checked in order, and the first empty or unparsable field ends the tap
                // with a toast before showLoading runs. By then, values from the earlier rows are
                // already written into mProdVo.
                for (int i = 0; i < mProdVo.getVersionInfoVoList().size(); i++) {
                    // Adapter row i is read as version i, because the adapter was given this same
                    // list in showDetail.
                    EditText etQuankuan = (EditText) kaidingListAdapter.getViewByPosition(recyclerview, i, R.id.et_quankuan);
                    EditText etDingjin = (EditText) kaidingListAdapter.getViewByPosition(recyclerview, i, R.id.et_dingjin);
                    EditText etKucun = (EditText) kaidingListAdapter.getViewByPosition(recyclerview, i, R.id.et_kucun);
                    if(etQuankuan.getText().toString() == null || TextUtils.isEmpty(etQuankuan.getText().toString().trim())) {
                        baseData.showToast("请填写完整信息");
                        return;
                    }
                    // A price that does not parse, such as a lone ".", counts as missing.
                    try {
                        mProdVo.getVersionInfoVoList().get(i).setOriginalPrice(Double.valueOf(etQuankuan.getText().toString()));
                        if(etDingjin.getText().toString() == null || TextUtils.isEmpty(etDingjin.getText().toString().trim())) {
                            baseData.showToast("请填写完整信息");
                            return;
                        }
                        mProdVo.getVersionInfoVoList().get(i).setDepositPrice(Double.valueOf(etDingjin.getText().toString()));
                    } catch (NumberFormatException e) {
                        baseData.showToast("请填写完整信息");
                        return;
                    }
                    if(etKucun.getText().toString() == null || TextUtils.isEmpty(etKucun.getText().toString().trim())) {
                        baseData.showToast("请填写完整信息");
                        return;
                    }
                    // Only stage entries whose stage is PENDING_RESERVATION change stock. For
                    // them, both keepInventory and inventory become the entered stock minus that
                    // stage's remaining count; for example, 10 entered and 3 remaining gives 7.
                    // Without such a stage, the version's inventories keep their loaded values.
                    for (int j = 0; j < mProdVo.getVersionInfoVoList().get(i).getStageInventories().size(); j++) {
                        if(mProdVo.getVersionInfoVoList().get(i).getStageInventories().get(j).getStage().equals("PENDING_RESERVATION")) {
                            int yuding = mProdVo.getVersionInfoVoList().get(i).getStageInventories().get(j).getRemaining();
                            int kucun = Integer.valueOf(etKucun.getText().toString());
                            mProdVo.getVersionInfoVoList().get(i).getInventories().setKeepInventory(kucun - yuding);
                            mProdVo.getVersionInfoVoList().get(i).getInventories().setInventory(kucun - yuding);
                        }
                    }
                }
                // Loading starts only after every row has passed, and it is cleared in
                // showChangeStateSuc.
                showLoading();
                mPresenter.update(mProdVo);
                break;
        }
    }

    @Override
    protected CharSequence getCustomeTitle() {
        return "开定";
    }

    @Override
    public void showUpdataSuc() {
        // openOn runs only after update succeeds, using the guid of the product just sent.
        mPresenter.openOn(mProdVo.getGuid());
    }

    @Override
    public void showChangeStateSuc() {
        // This is the last step of the chain: the loading state ends and the screen closes.
        hideLoading();
        baseData.showToast("开定成功");
        finish();
    }

    @Override
    public void showDetail(ProdVo prodVo) {

        // A null product leaves mProdVo null, so taps on tv_kaiding keep being ignored.
        if(prodVo == null) {
            return;
        }
        mProdVo = prodVo;
        // Reads the first attachment, so the product must have at least one.
        Glide.with(baseData.mContext).load(mProdVo.getAttachments().get(0).getUrl()).into(ivPic);
        tvTitle.setText(mProdVo.getTitle());
        kaidingListAdapter.setNewData(mProdVo.getVersionInfoVoList());
        // These are cleared after the list is filled, so the ProdVo later passed to update carries
        // null presentation fields.
        mProdVo.setPresentationUrl(null);
        mProdVo.setPresentation(null);
    }

}
