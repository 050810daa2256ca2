/*
 * Lets the seller enter, for each version of a work, a full price, a deposit, a commission and a
 * stock count, and then submits the work through the presenter. initView reads the WorkInfoVo from
 * the "work_info" intent extra. It then hands that object's version list to
 * StudioPubWorkVerAdapter, whose rows hold the input fields. The two mode rows keep isYuding, the
 * WorkInfoVo state and the adapter's mode in step, and checkData relies on that agreement.
 * checkData copies the parsed row values into the version list and calls addWork only once every
 * row passes. showAddSuc then closes the earlier publishing screens and this one.
 */
package com.android.entoy.seller.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.adapter.StudioPubWorkVerAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.Inventories;
import com.android.entoy.seller.bean.WorkInfoVo;
import com.android.entoy.seller.presenter.SdPubWorkSetPricePresenter;
import com.android.entoy.seller.views.SdPubWorkSetPriceMvpView;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;

public class SdPubWorkSetPriceActivity extends BaseMvpActivity<SdPubWorkSetPriceMvpView, SdPubWorkSetPricePresenter> implements SdPubWorkSetPriceMvpView{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.et_title)
    TextView etTitle;
    @BindView(R.id.view_yushou)
    View viewYushou;
    @BindView(R.id.ll_yushou)
    LinearLayout llYushou;
    @BindView(R.id.view_xianhuo)
    View viewXianhuo;
    @BindView(R.id.ll_xianhuo)
    LinearLayout llXianhuo;
    @BindView(R.id.tv_fashoudiqu)
    TextView tvFashoudiqu;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;

    /**
     * Read from the intent in initView and changed in place from then on; the same object is
     * passed to addWork.
     */
    private WorkInfoVo mWorkInfoVo;
    /**
     * Backed by the same version list that checkData walks; checkData reads each row's EditTexts
     * back from it by position.
     */
    private StudioPubWorkVerAdapter mStudioPubWorkVerAdapter;
    // true: pre-sale ("RESERVE"), false: in stock ("EXIT_GOODS")
    private boolean isYuding = true;

    @Override
    public SdPubWorkSetPricePresenter initPresenter() {
        return new SdPubWorkSetPricePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sd_pub_work_set_price);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        hideToolBar();
        // The extra must be present: getSerializableExtra returns null when it is missing, and the
        // next line would then throw a NullPointerException.
        mWorkInfoVo = (WorkInfoVo) getIntent().getSerializableExtra("work_info");
        // These defaults match isYuding starting as true, so the data and the selected mode agree
        // before any toggle.
        mWorkInfoVo.setState("RESERVE");
        mWorkInfoVo.setSaleState("SALEING");
        // The adapter gets the initial mode and the international flag here; later mode changes
        // reach it through setYuDing.
        mStudioPubWorkVerAdapter = new StudioPubWorkVerAdapter(mWorkInfoVo.getVersionInfoVoList(),isYuding,mWorkInfoVo.isInternationalProd());
        LinearLayoutManager manager = new LinearLayoutManager(baseData.mContext);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(mStudioPubWorkVerAdapter);

        Glide.with(baseData.mContext).load(mWorkInfoVo.getMasterGraph()).into(ivPic);
        // International products get the domestic-plus-overseas region label, and all others get
        // the domestic-only label.
        if (mWorkInfoVo.isInternationalProd()){
            tvFashoudiqu.setText("国内+海外");
        }else{
            tvFashoudiqu.setText("国内");
        }
        etTitle.setText(mWorkInfoVo.getTitle());
        // Shows the title length against a limit of 50, for example "12/50" for a 12-character
        // title; getTitle must not return null.
        tvTitleNum.setText(mWorkInfoVo.getTitle().length()+"/50");

    }

    /**
     * A single handler serves back, next and the two mode rows, dispatching on the view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_next,R.id.ll_yushou,R.id.ll_xianhuo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                checkData();
                break;
            case R.id.ll_yushou:
                // Tapping the mode that is already selected returns early, so nothing is rebound.
                if (isYuding){
                    return;
                }
                isYuding = true;
                viewYushou.setBackgroundResource(R.drawable.shape_studio_pub_work_set_price_state_sel);
                viewXianhuo.setBackgroundResource(R.drawable.shape_studio_pub_work_set_price_state_unsel);
                mWorkInfoVo.setState("RESERVE");
                // The new mode is set on the adapter before notifyDataSetChanged, so that rows
                // rebind with deposit handling for that mode.
                mStudioPubWorkVerAdapter.setYuDing(true);
                mStudioPubWorkVerAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_xianhuo:
                if(!isYuding){
                    return;
                }
                isYuding = false;
                viewYushou.setBackgroundResource(R.drawable.shape_studio_pub_work_set_price_state_unsel);
                viewXianhuo.setBackgroundResource(R.drawable.shape_studio_pub_work_set_price_state_sel);
                // In-stock mode records state EXIT_GOODS; the deposit fields stop being read in
                // checkData.
                mWorkInfoVo.setState("EXIT_GOODS");
                mStudioPubWorkVerAdapter.setYuDing(false);
                mStudioPubWorkVerAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * For each version index i, looks up that row's fields and validates them in order: full
     * price, deposit (pre-sale only), commission, stock, and then the overseas set if the product
     * is international. The first empty field shows a toast and returns. Any values already
     * written for earlier fields or rows stay in mWorkInfoVo, and addWork is not called.
     */
    private void checkData(){
        try {
            for(int i = 0;i<mWorkInfoVo.getVersionInfoVoList().size();i++){
                // The field views are fetched from the adapter's row at index i and cast straight
                // to EditText.
                EditText etQuankuan = (EditText) mStudioPubWorkVerAdapter.getViewByPosition(recyclerview, i, R.id.et_quankuan);
                EditText etDingjin = (EditText) mStudioPubWorkVerAdapter.getViewByPosition(recyclerview, i, R.id.et_dingjin);
                EditText etYongjinbili = (EditText) mStudioPubWorkVerAdapter.getViewByPosition(recyclerview, i, R.id.et_yongjinbili);
                EditText etKucun = (EditText) mStudioPubWorkVerAdapter.getViewByPosition(recyclerview, i, R.id.et_kucun);
                // Emptiness is tested on trimmed text, but the parse below uses the untrimmed
                // text; Double.valueOf accepts surrounding spaces, so " 99 " parses to 99.0.
                if (TextUtils.isEmpty(etQuankuan.getText().toString().trim())){
                    baseData.showToast("请填写完整信息");
                    return;
                }else{
                    mWorkInfoVo.getVersionInfoVoList().get(i).setOriginalPrice(Double.valueOf(etQuankuan.getText().toString()));
                }
                // In in-stock mode the deposit is neither checked nor written, so any deposit
                // already on the version stays as it was.
                if (isYuding){
                    if (TextUtils.isEmpty(etDingjin.getText().toString().trim())){
                        baseData.showToast("请填写完整信息");
                        return;
                    }else{
                        mWorkInfoVo.getVersionInfoVoList().get(i).setDepositPrice(Double.valueOf(etDingjin.getText().toString()));
                    }
                }
                if (TextUtils.isEmpty(etYongjinbili.getText().toString().trim())){
                    baseData.showToast("请填写完整信息");
                    return;
                }else{
                    mWorkInfoVo.getVersionInfoVoList().get(i).setProcureBrokerage(Double.valueOf(etYongjinbili.getText().toString()));
                }
                if (TextUtils.isEmpty(etKucun.getText().toString().trim())){
                    baseData.showToast("请填写完整信息");
                    return;
                }else{
                    // Inventories is created on first use, so that domestic and overseas stock end
                    // up in the same object.
                    if (mWorkInfoVo.getVersionInfoVoList().get(i).getInventories() == null){
                        mWorkInfoVo.getVersionInfoVoList().get(i).setInventories(new Inventories());
                    }
                    // Integer.valueOf rejects text such as "3.5" or "5 " with a
                    // NumberFormatException; the catch below turns that into the same toast as an
                    // empty field.
                    mWorkInfoVo.getVersionInfoVoList().get(i).getInventories().setInventory(Integer.valueOf(etKucun.getText().toString()));
                }

                // The overseas fields are read only for international products and follow the same
                // order and deposit rule as the domestic ones.
                if (mWorkInfoVo.isInternationalProd()){
                    EditText etQuankuanHw = (EditText) mStudioPubWorkVerAdapter.getViewByPosition(recyclerview, i, R.id.et_quankuan_hw);
                    EditText etDingjinHw = (EditText) mStudioPubWorkVerAdapter.getViewByPosition(recyclerview, i, R.id.et_dingjin_hw);
                    EditText etYongjinbiliHw = (EditText) mStudioPubWorkVerAdapter.getViewByPosition(recyclerview, i, R.id.et_yongjinbili_hw);
                    EditText etKucunHw = (EditText) mStudioPubWorkVerAdapter.getViewByPosition(recyclerview, i, R.id.et_kucun_hw);

                    if (TextUtils.isEmpty(etQuankuanHw.getText().toString().trim())){
                        baseData.showToast("请填写完整信息");
                        return;
                    }else{
                        mWorkInfoVo.getVersionInfoVoList().get(i).setInternationalOriginalPrice(Double.valueOf(etQuankuanHw.getText().toString()));
                    }
                    if (isYuding){
                        if (TextUtils.isEmpty(etDingjinHw.getText().toString().trim())){
                            baseData.showToast("请填写完整信息");
                            return;
                        }else{
                            mWorkInfoVo.getVersionInfoVoList().get(i).setInternationalDepositPrice(Double.valueOf(etDingjinHw.getText().toString()));
                        }
                    }
                    if (TextUtils.isEmpty(etYongjinbiliHw.getText().toString().trim())){
                        baseData.showToast("请填写完整信息");
                        return;
                    }else{
                        mWorkInfoVo.getVersionInfoVoList().get(i).setInternationalProcureBrokerage(Double.valueOf(etYongjinbiliHw.getText().toString()));
                    }
                    if (TextUtils.isEmpty(etKucunHw.getText().toString().trim())){
                        baseData.showToast("请填写完整信息");
                        return;
                    }else{
                        // The domestic stock branch above has normally created this already; the
                        // check keeps the overseas write independent of it.
                        if (mWorkInfoVo.getVersionInfoVoList().get(i).getInventories() == null){
                            mWorkInfoVo.getVersionInfoVoList().get(i).setInventories(new Inventories());
                        }
                        mWorkInfoVo.getVersionInfoVoList().get(i).getInventories().setInternationalInventory(Integer.valueOf(etKucunHw.getText().toString()));
                    }

                }
            }
        } catch (NumberFormatException e) {
            // Any number that fails to parse, in any row, ends validation with the same message as
            // a missing field.
            baseData.showToast("请填写完整信息");
            return;
        }
        // Reached only after every row passes. The loading state set here is cleared in
        // showAddSuc.
        showLoading();
        mPresenter.addWork(mWorkInfoVo);
    }

    @Override
    public void showAddSuc(WorkInfoVo workInfoVo) {
        hideLoading();
        baseData.showToast("发布成功");
        // Closes the earlier screens of the publishing flow, so finishing this one does not return
        // the user to them.
        ActivityUtils.finishActivity(StudioPublishEditVerActivity.class);
        ActivityUtils.finishActivity(StudioPublishWorkActivity.class);
        finish();
    }

    private void initData() {

    }

    private void initLisenter() {

    }
}
