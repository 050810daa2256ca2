/*
 * Lets a seller take an existing work, pick one of three sale stages, fill in prices and stock for
 * each version, and publish it. onCreate binds the views, reads work_id from the intent and asks
 * the presenter to load the product. showData keeps the returned ProdVo, fills in the title,
 * picture and version list, and presets the fields the publish request needs. The three stage tabs
 * set mSelState and pass it to the list adapter. Publish checks every row for that stage, copies
 * the typed values into mProdVo and sends it; showPublishSuc or showPublishFail then ends the
 * loading state.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.android.entoy.seller.adapter.ZjPublishProdListAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.bean.RefImgInfo;
import com.android.entoy.seller.bean.StageInventorie;
import com.android.entoy.seller.presenter.ZijiJinhuoPresenter;
import com.android.entoy.seller.views.ZijiJinhuoMvpView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ZijiJinhuoActivity extends BaseMvpActivity<ZijiJinhuoMvpView, ZijiJinhuoPresenter> implements ZijiJinhuoMvpView {


    @BindView(R.id.iv_pic)
    ImageView ivPic;

    @BindView(R.id.et_title)
    EditText etTitle;

    @BindView(R.id.tv_yuliu)
    TextView tvYuliu;

    @BindView(R.id.tv_yuding)
    TextView tvYuding;

    @BindView(R.id.tv_xianhuo)
    TextView tvXianhuo;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;
    /**
     * Product set by showData and changed in place on the publish path; it stays null if loading
     * returned nothing.
     */
    private ProdVo mProdVo;
    /**
     * Current stage code, starting as the one the tv_yuliu tab sets; the same string is given to
     * the adapter and written as the product state.
     */
    private String mSelState = "PENDING_RESERVATION";
    /**
     * Id taken from the work_id extra, 0 when the intent has no such extra.
     */
    private Integer mWorkId;
    /**
     * Created only in showData, so it is null before data arrives and after a null result; the
     * stage tabs check for that.
     */
    private ZjPublishProdListAdapter editProdListAdapter;




    @Override
    public ZijiJinhuoPresenter initPresenter() {
        return new ZijiJinhuoPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ziji_jinhuo);
        // Binding has to run before initView and initLisenter, because both use the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(baseData.mContext);
        recyclerview.setLayoutManager(layoutManager);
    }

    private void initData() {
        mWorkId = getIntent().getIntExtra("work_id", 0);
        // This loading state ends with hideLoading in showData.
        showLoading();
        mPresenter.findById(mWorkId);
    }

    private void initLisenter() {
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The count is redone after every edit, including the setText done in showData.
                setTitleNum();
            }
        });
    }

    private void setTitleNum() {
        // Counts trimmed characters, so "  Bear " shows "4/50"; the 50 is only displayed text and
        // nothing in this class enforces it.
        int num  = etTitle.getText().toString().trim().length();
        tvTitleNum.setText(num + "/50");

    }

    @Override
    protected CharSequence getCustomeTitle() {
        return "自己进货";
    }



    @OnClick({R.id.tv_yuliu, R.id.tv_publish, R.id.tv_yuding,R.id.tv_xianhuo,R.id.iv_pic})
    public void onViewClicked(View view) {
        // Both icons are loaded once per tap and shared by the three tab cases.
        Drawable pic_sel = getResources().getDrawable(R.mipmap.ic_fashou_state_sel);
        Drawable pic_unsel = getResources().getDrawable(R.mipmap.ic_fashou_state_unsel);
        switch (view.getId()) {
            // The chosen tab gets the dark colour and the selected icon, and the other two get the
            // light colour and the unselected icon. The code is then stored and the adapter
            // refreshed so its rows rebind for the new stage. Before showData only mSelState
            // changes, and showData hands it to the new adapter.
            case R.id.tv_yuliu:
                tvYuliu.setTextColor(Color.parseColor("#484848"));
                tvYuding.setTextColor(Color.parseColor("#BABBCB"));
                tvXianhuo.setTextColor(Color.parseColor("#BABBCB"));
                tvYuliu.setCompoundDrawablesWithIntrinsicBounds(pic_sel,null, null, null);
                tvYuding.setCompoundDrawablesWithIntrinsicBounds(pic_unsel,null, null, null);
                tvXianhuo.setCompoundDrawablesWithIntrinsicBounds(pic_unsel,null, null, null);
                mSelState = "PENDING_RESERVATION";
                if (editProdListAdapter != null) {
                    editProdListAdapter.setmState(mSelState);
                    editProdListAdapter.notifyDataSetChanged();
                }
                break;
            // Same pattern as the tv_yuliu case, with RESERVE as the code.
            case R.id.tv_yuding:
                tvYuding.setTextColor(Color.parseColor("#484848"));
                tvYuliu.setTextColor(Color.parseColor("#BABBCB"));
                tvXianhuo.setTextColor(Color.parseColor("#BABBCB"));
                tvYuding.setCompoundDrawablesWithIntrinsicBounds(pic_sel,null, null, null);
                tvYuliu.setCompoundDrawablesWithIntrinsicBounds(pic_unsel,null, null, null);
                tvXianhuo.setCompoundDrawablesWithIntrinsicBounds(pic_unsel,null, null, null);
                mSelState = "RESERVE";
                if (editProdListAdapter != null) {
                    editProdListAdapter.setmState(mSelState);
                    editProdListAdapter.notifyDataSetChanged();
                }
                break;
            // Same pattern again, with EXIT_GOODS as the code.
            case R.id.tv_xianhuo:
                tvXianhuo.setTextColor(Color.parseColor("#484848"));
                tvYuliu.setTextColor(Color.parseColor("#BABBCB"));
                tvYuding.setTextColor(Color.parseColor("#BABBCB"));
                tvXianhuo.setCompoundDrawablesWithIntrinsicBounds(pic_sel,null, null, null);
                tvYuliu.setCompoundDrawablesWithIntrinsicBounds(pic_unsel,null, null, null);
                tvYuding.setCompoundDrawablesWithIntrinsicBounds(pic_unsel,null, null, null);
                mSelState = "EXIT_GOODS";
                if (editProdListAdapter != null) {
                    editProdListAdapter.setmState(mSelState);
                    editProdListAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_publish:
                // The title is checked first and written to mProdVo even if a row check later
                // fails.
                if (TextUtils.isEmpty(etTitle.getText().toString().trim())){
                    baseData.showToast("请填写标题");
                    return;
                }
                mProdVo.setTitle(etTitle.getText().toString().trim());

                // Each check* pass runs over every row before its matching writer. The writers
                // return part way through on an empty field, which would leave earlier rows
                // already changed. Checking first keeps the product untouched unless all rows are
                // complete.
                // A number that does not parse, such as a lone ".", counts as not filled in.
                try {
                    // Only the chosen stage's check and writer run, so fields that belong to the
                    // other stages are never read.
                    switch (mSelState) {
                        case "PENDING_RESERVATION":
                            if (checkYuliu()) {
                                yuliu();   //预留
                                showLoading();
                                mPresenter.publish(mProdVo);
                            }
                            break;
                        case "RESERVE":
                            if (checkYuding()) {
                                yuding();  //预订
                                showLoading();
                                mPresenter.publish(mProdVo);
                            }
                            break;
                        case "EXIT_GOODS":
                            if (checkXianhuo()) {
                                xianhuo(); //现货
                                showLoading();
                                mPresenter.publish(mProdVo);
                            }
                            break;
                    }
                } catch (NumberFormatException e) {
                    // Thrown by Double.valueOf or Integer.valueOf inside a writer, after its check
                    // has passed.
                    baseData.showToast("请填写完整信息");
                }
                break;
        }
    }

    /**
     * Goes over one row per product version and stops at the first row whose deposit or stock
     * field is blank or only spaces, showing one toast.
     */
    private boolean checkYuliu() {
        for (int i = 0; i < mProdVo.getVersionInfoVoList().size(); i++) {
            EditText et_baozhengjin = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_yuliubaozhengjin);
            EditText et_kucun = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_kucun);

            if (et_baozhengjin.getText().toString() == null || TextUtils.isEmpty(et_baozhengjin.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return false;
            }
            if (et_kucun.getText().toString() == null || TextUtils.isEmpty(et_kucun.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return false;
            }
        }
        return true;
    }

    /**
     * Writes each row's deposit as reservePrice and its stock as both keepInventory and inventory.
     * With stock 5, a row ends with keepInventory 5, inventory 5 and a single PENDING_RESERVATION
     * stage entry with remaining 5. The stage list is replaced, not added to, on every pass.
     */
    private void yuliu() {
        for (int i = 0; i < mProdVo.getVersionInfoVoList().size(); i++) {
            EditText et_baozhengjin = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_yuliubaozhengjin);   //预留保证金
            EditText et_kucun = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_kucun);
            if (et_baozhengjin.getText().toString() == null || TextUtils.isEmpty(et_baozhengjin.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return;
            } else {
                mProdVo.getVersionInfoVoList().get(i).setReservePrice(Double.valueOf((et_baozhengjin.getText().toString())));
            }
            if (et_kucun.getText().toString() == null || TextUtils.isEmpty(et_kucun.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return;
            } else {
                int inventory  = Integer.valueOf(et_kucun.getText().toString());
                mProdVo.getVersionInfoVoList().get(i).getInventories().setKeepInventory(inventory);
                mProdVo.getVersionInfoVoList().get(i).getInventories().setInventory(inventory); //预留阶段的时候库存也是设置预留的库存
                List<StageInventorie> stageList = new ArrayList<>();
                StageInventorie stageInventorie = new StageInventorie();
                stageInventorie.setRemaining(inventory);
                stageInventorie.setStage("PENDING_RESERVATION");
                stageList.add(stageInventorie);
                mProdVo.getVersionInfoVoList().get(i).setStageInventories(stageList);
            }
        }
        // The state and reserved flag for the whole product are set only after every row has been
        // written.
        mProdVo.setState("PENDING_RESERVATION");
        mProdVo.setReserved(true);                     //是否预留             true  预留时提交的就是true
    }

    /**
     * Checks the full-price, deposit and stock fields of each row, in that order.
     */
    private boolean checkYuding() {
        for (int i = 0; i < mProdVo.getVersionInfoVoList().size(); i++) {
            EditText et_quankuan = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_quankuan);
            EditText et_dingjin = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_dingjin);
            EditText et_kucun = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_kucun);
            if (et_quankuan.getText().toString() == null || TextUtils.isEmpty(et_quankuan.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return false;
            }
            if (et_dingjin.getText().toString() == null || TextUtils.isEmpty(et_dingjin.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return false;
            }
            if (et_kucun.getText().toString() == null || TextUtils.isEmpty(et_kucun.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return false;
            }
        }
        return true;
    }

    /**
     * Writes full price to originalPrice, deposit to depositPrice and stock to inventory only;
     * keepInventory keeps whatever value it already had.
     */
    private void yuding() {
        for (int i = 0; i < mProdVo.getVersionInfoVoList().size(); i++) {
            EditText et_quankuan = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_quankuan);
            EditText et_dingjin = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_dingjin);
            EditText et_kucun = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_kucun);
            if (et_quankuan.getText().toString() == null || TextUtils.isEmpty(et_quankuan.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return;
            } else {
                mProdVo.getVersionInfoVoList().get(i).setOriginalPrice(Double.valueOf(et_quankuan.getText().toString()));
            }
            if (et_dingjin.getText().toString() == null || TextUtils.isEmpty(et_dingjin.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return;
            } else {
                mProdVo.getVersionInfoVoList().get(i).setDepositPrice(Double.valueOf(et_dingjin.getText().toString()));
            }
            if (et_kucun.getText().toString() == null || TextUtils.isEmpty(et_kucun.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return;
            } else {
                int num = Integer.valueOf(et_kucun.getText().toString());
                mProdVo.getVersionInfoVoList().get(i).getInventories().setInventory(num);
                List<StageInventorie> stageList = new ArrayList<>();
                StageInventorie stageInventorie = new StageInventorie();
                stageInventorie.setRemaining(num);
                stageInventorie.setStage("RESERVE");
                stageList.add(stageInventorie);
                mProdVo.getVersionInfoVoList().get(i).setStageInventories(stageList);
                // Clears reservePrice, so a value loaded with the product, or left by a reserve
                // pass whose publish failed, is not sent.
                mProdVo.getVersionInfoVoList().get(i).setReservePrice(null);
            }
        }
        mProdVo.setState("RESERVE");
    }

    /**
     * Checks the price and stock fields of each row.
     */
    private boolean checkXianhuo() {
        for (int i = 0; i < mProdVo.getVersionInfoVoList().size(); i++) {
            EditText et_jiage = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_jiage);
            EditText et_kucun = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_kucun);
            if (et_jiage.getText().toString() == null || TextUtils.isEmpty(et_jiage.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return false;
            }
            if (et_kucun.getText().toString() == null || TextUtils.isEmpty(et_kucun.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return false;
            }
        }
        return true;
    }

    /**
     * Same shape as yuding but with a single price field written to originalPrice; depositPrice is
     * not touched.
     */
    private void xianhuo() {
        for (int i = 0; i < mProdVo.getVersionInfoVoList().size(); i++) {
            EditText et_jiage = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_jiage);
            EditText et_kucun = (EditText) editProdListAdapter.getViewByPosition(recyclerview, i, R.id.et_kucun);
            if (et_jiage.getText().toString() == null || TextUtils.isEmpty(et_jiage.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return;
            } else {
                mProdVo.getVersionInfoVoList().get(i).setOriginalPrice(Double.valueOf(et_jiage.getText().toString()));
            }
            if (et_kucun.getText().toString() == null || TextUtils.isEmpty(et_kucun.getText().toString().trim())) {
                baseData.showToast("请填写完整信息");
                return;
            } else {
                int num = Integer.valueOf(et_kucun.getText().toString());
                mProdVo.getVersionInfoVoList().get(i).getInventories().setInventory(num);
                List<StageInventorie> stageList = new ArrayList<>();
                StageInventorie stageInventorie = new StageInventorie();
                stageInventorie.setRemaining(num);
                stageInventorie.setStage("EXIT_GOODS");
                stageList.add(stageInventorie);
                mProdVo.getVersionInfoVoList().get(i).setStageInventories(stageList);
                // As in yuding, any earlier reservePrice is cleared.
                mProdVo.getVersionInfoVoList().get(i).setReservePrice(null);
            }
        }
        mProdVo.setState("EXIT_GOODS");
    }

    @Override
    public void showData(ProdVo prodVo) {
        // Runs before the null check so the loading state ends in both cases.
        hideLoading();
        if (prodVo == null) {
            // With no product, publish is disabled, which keeps the publish path away from a null
            // mProdVo coming from this result.
            tvPublish.setEnabled(false);
            return;
        }
        mProdVo = prodVo;

        // The adapter gets the product's own version list, so row position i and
        // getVersionInfoVoList().get(i) refer to the same version in the checks and writers.
        editProdListAdapter = new ZjPublishProdListAdapter(prodVo.getVersionInfoVoList(), mSelState, true);

        recyclerview.setAdapter(editProdListAdapter);
        Glide.with(baseData.mContext).load(mProdVo.getMasterGraph()).into(ivPic);
        etTitle.setText(mProdVo.getTitle());
        setTitleNum();
        // Copies the nested work-room id into the top-level field sent with publish.
        mProdVo.setWorkRoomId(mProdVo.getWorkRoom().getId());

        // Attachments are replaced by a single MASTER_GRAPH entry built from the product's main
        // picture URL.
        List<RefImgInfo> refImgList = new ArrayList<>();
        RefImgInfo refImgInfo = new RefImgInfo();
        refImgInfo.setFileType("MASTER_GRAPH");
        refImgInfo.setUrl(mProdVo.getMasterGraph());
        refImgList.add(refImgInfo);
        mProdVo.setAttachments(refImgList);                            //附件里面添加主图信息
        mProdVo.setSaleState("SALEING");
        // The product's own guid is reused as worksGuid for the publish request.
        mProdVo.setWorksGuid(mProdVo.getGuid());
    }

    @Override
    public void showPublishSuc(ProdVo prodVo) {
        hideLoading();
        Intent intent = new Intent(baseData.mContext, ProdPublishSucActivity.class);
        // Passes the guid of the product returned by publish; finish removes this screen so going
        // back skips the finished form.
        intent.putExtra("prod_id", prodVo.getGuid());
        startActivity(intent);
        finish();
    }

    @Override
    public void showPublishFail(String msg, int errCode) {
        hideLoading();
        // Code 482 shows a fixed message in place of msg; every other code shows msg as given.
        if(errCode == 482){
            baseData.showToast("暂不支持发布寄付商品");
        }else{
            baseData.showToast(msg);
        }
    }

}
