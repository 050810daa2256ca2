/*
 * Collects the first page of a work-publishing form and forwards it to
 * StudioPublishEditVerActivity. The form holds a Chinese name, shipping time and introduction,
 * plus English versions when the international toggle is on. It also takes a category from a
 * two-level picker, a shipping payment mode, and one to three IPs chosen in a searchable popup.
 * onCreate binds views, creates the WorkInfoVo and asks the presenter for categories and IPs. The
 * presenter answers through showProdSortTypeData and showIp. Pickers and the popup write into
 * mWorkInfoVo, and tv_next validates with checkEmpty, copies the text fields in and sends the
 * object on as the "work_info" extra.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.adapter.IndexSearchIPAdapter;
import com.android.entoy.seller.adapter.IndexSearchStudioAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.CategoryInfo;
import com.android.entoy.seller.bean.IPInfo;
import com.android.entoy.seller.bean.ProdSortTypeChild;
import com.android.entoy.seller.bean.ProdSortTypeResp;
import com.android.entoy.seller.bean.WorkInfoVo;
import com.android.entoy.seller.bean.WorkRoom;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.presenter.StudioPublishWorkPresenter;
import com.android.entoy.seller.utils.HqDisplayUtils;
import com.android.entoy.seller.views.StudioPublishWorkMvpView;
import com.android.entoy.seller.widget.indexview.IndexableAdapter;
import com.android.entoy.seller.widget.indexview.IndexableLayout;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements StudioPublishWorkMvpView so the presenter created in initPresenter can push category
 * and IP lists back into this screen.
 */
public class StudioPublishWorkActivity extends BaseMvpActivity<StudioPublishWorkMvpView, StudioPublishWorkPresenter> implements StudioPublishWorkMvpView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.page_title_tv)
    TextView pageTitleTv;
    @BindView(R.id.et_work_name)
    EditText etWorkName;
    @BindView(R.id.tv_work_name_num)
    TextView tvWorkNameNum;
    @BindView(R.id.et_chuhuoshijian)
    EditText etChuhuoshijian;
    @BindView(R.id.tv_chuhsj_num)
    TextView tvChuhsjNum;
    @BindView(R.id.et_jieshao)
    EditText etJieshao;
    @BindView(R.id.tv_jieshao_num)
    TextView tvJieshaoNum;
    @BindView(R.id.ll_fenlei)
    LinearLayout llFenlei;
    @BindView(R.id.tv_fenlei)
    TextView tvFenlei;
    @BindView(R.id.tv_ip)
    TextView tvIp;
    @BindView(R.id.ll_ip)
    LinearLayout llIp;
    @BindView(R.id.ll_jifufangshi)
    LinearLayout llJifufangshi;
    @BindView(R.id.tv_jifufangshi)
    TextView tvJifufangshi;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.iv_haiwai)
    ImageView ivHaiwai;
    @BindView(R.id.tv_haiwai)
    TextView tvHaiwai;
    @BindView(R.id.rl_work_name_en)
    RelativeLayout rlWorkNameEn;
    @BindView(R.id.et_work_name_en)
    EditText etWorkNameEn;
    @BindView(R.id.tv_work_name_num_en)
    TextView tvWorkNameNumEn;
    @BindView(R.id.rl_chuhuoshijian_en)
    RelativeLayout rlChuhuoshijianEn;
    @BindView(R.id.et_chuhuoshijian_en)
    EditText etChuhuoshijianEn;
    @BindView(R.id.tv_chuhsj_num_en)
    TextView tvChuhsjNumEn;
    @BindView(R.id.rl_zuopinjieshao_en)
    RelativeLayout rlZuopinjieshaoEn;
    @BindView(R.id.et_jieshao_en)
    EditText etJieshaoEn;
    @BindView(R.id.tv_jieshao_num_en)
    TextView tvJieshaoNumEn;

    /**
     * Chips in the IP popup for the first, second and third selected IP. They are assigned only
     * when showIPPop first builds the popup, so upDateIPtoolTv must not run before that.
     */
    private TextView tv_ip1, tv_ip2, tv_ip3;

    private List<WorkRoom> mAllStudio;
    private List<WorkRoom> mSelStudio = new ArrayList<>();
    private boolean isCanNext = false;
    /**
     * Last category response, stored when showProdSortTypeData receives a non-null list.
     */
    private List<ProdSortTypeResp> mSortList;
    /**
     * Stays null until the category response arrives, which is why the ll_fenlei click checks it
     * before calling show().
     */
    private OptionsPickerView pvOptions;
    /**
     * The form's data object. initView creates it, the pickers and popup fill it, and tv_next
     * completes it and sends it as an extra.
     */
    private WorkInfoVo mWorkInfoVo;
    /**
     * IP list shown in the popup. Each showIp response replaces it, and originalPosition in the
     * item click indexes into it.
     */
    private List<IPInfo> mAllIps;
    /**
     * Ordered IP selection, kept to at most three by onItemClick. Its order decides which chip
     * shows which IP, and it is copied into mWorkInfoVo only on confirm.
     */
    private List<IPInfo> mSelIps;
    private IndexableLayout indexableLayout;
    private IndexSearchStudioAdapter indexSearchStudioAdapter;
    private PopupWindow mStudioPop;
    /**
     * Built once on first use and reused, so the adapter marks and chips survive closing and
     * reopening the popup.
     */
    private PopupWindow mIPPop;
    /**
     * Row that holds the three chips; hidden whenever no IP is selected.
     */
    private LinearLayout ll_selip;
    private IndexableLayout indexableLayoutIP;
    private IndexSearchIPAdapter indexSearchIPAdapter;
    /**
     * Single-column picker for the shipping payment mode, built in initView.
     */
    private OptionsPickerView pvJifuFangshiOptions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studio_publish_work);
        ButterKnife.bind(this);
        // initView runs before initData so mWorkInfoVo exists before any presenter callback or
        // picker can write into it.
        initView();
        initData();
        initLisenter();
    }

    private void initLisenter() {

        // Each watcher recounts the whole field after every edit and shows "length/limit". For
        // example, typing "abc" here shows "3/50". The limits appear only in the counter text;
        // none of the shown code truncates input.
        etWorkName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // String.length counts UTF-16 units, so a character outside the Basic Multilingual
                // Plane adds 2 to the count.
                int length = etWorkName.getText().toString().length();
                tvWorkNameNum.setText(length + "/50");
            }
        });
        // The English fields use larger limits than their Chinese counterparts: 100 against 50 for
        // name and shipping time, and 2000 against 1000 for the introduction.
        etWorkNameEn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = etWorkNameEn.getText().toString().length();
                tvWorkNameNumEn.setText(length + "/100");
            }
        });
        etChuhuoshijian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = etChuhuoshijian.getText().toString().length();
                tvChuhsjNum.setText(length + "/50");
            }
        });
        etChuhuoshijianEn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = etChuhuoshijianEn.getText().toString().length();
                tvChuhsjNumEn.setText(length + "/100");
            }
        });
        etJieshao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = etJieshao.getText().toString().length();
                tvJieshaoNum.setText(length + "/1000");
            }
        });
        etJieshaoEn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = etJieshaoEn.getText().toString().length();
                tvJieshaoNumEn.setText(length + "/2000");
            }
        });
    }

    private void initData() {
        // Requests the category tree and the IP list. The empty keyword is the same findAllIp call
        // the popup search makes with typed text.
        mPresenter.findAllType();
        mPresenter.findAllIp("");
    }

    private void initView() {
        hideToolBar();
        hideToolBar();
        mWorkInfoVo = new WorkInfoVo();
        // The work room id comes from the logged-in user's shop, so that chain of getters must be
        // non-null when this screen opens.
        mWorkInfoVo.setWorkRoomId(BaseData.getUserInfo().getShop().getWorkRoomId());

        List<String> ll = new ArrayList<>();
        ll.add("");
        // expressList starts with exactly one entry, an empty string, rather than staying null.
        mWorkInfoVo.setExpressList(ll);
        mAllIps = new ArrayList<>();
        mSelIps = new ArrayList<>();

        // Default matches picker row 0 ("到付"), so the field is set even if the user never opens
        // the payment picker.
        mWorkInfoVo.setExpressPay("USER_TO_PAY");
        final List ll2 = new ArrayList();
        ll2.add("到付");
        ll2.add("包邮");
        // options1 is the tapped row. Row 0 maps to USER_TO_PAY and row 1 to SHIPPER_TO_PAY, and
        // the row's label is shown. For example, choosing the second row stores SHIPPER_TO_PAY and
        // displays "包邮".
        pvJifuFangshiOptions = new OptionsPickerBuilder(this, (options1, option2,
                                                               options3, v) -> {
            if (options1 == 1) {
                //第二个
                mWorkInfoVo.setExpressPay("SHIPPER_TO_PAY");
            } else if (options1 == 0) {
                //第一个
                mWorkInfoVo.setExpressPay("USER_TO_PAY");
            }
            tvJifufangshi.setText((String) ll2.get(options1));
            // Switches the text from the grey hint colour to the dark value colour once a choice
            // is made.
            tvJifufangshi.setTextColor(Color.parseColor("#FF353535"));
        }).setCancelColor(Color.parseColor("#FF9FA1A8"))
                .setTitleText("寄付方式")
                .setTitleColor(Color.parseColor("#FF000000"))
                .setTitleSize(14)
                .setSubCalSize(14)
                .setSubmitColor(Color.parseColor("#FF277DFA"))
                .build();
        pvJifuFangshiOptions.setPicker(ll2);
    }

    @OnClick({R.id.iv_back, R.id.tv_next, R.id.ll_fenlei, R.id.ll_ip, R.id.ll_jifufangshi, R.id.iv_haiwai, R.id.tv_haiwai})
    public void onClick(View view) {
        // Hides the keyboard before every handled click so pickers and the popup are not covered
        // by it.
        KeyboardUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                // Text is copied into mWorkInfoVo only after every check passes. English text is
                // copied only while the international flag is set.
                if (checkEmpty()) {
                    mWorkInfoVo.setTitle(etWorkName.getText().toString().trim());
                    mWorkInfoVo.setShippingTime(etChuhuoshijian.getText().toString().trim());
                    mWorkInfoVo.setIntroduction(etJieshao.getText().toString().trim());
                    if (mWorkInfoVo.isInternationalProd()) {
                        mWorkInfoVo.setTitleEn(etWorkNameEn.getText().toString().trim());
                        mWorkInfoVo.setShippingTimeEn(etChuhuoshijianEn.getText().toString().trim());
                        mWorkInfoVo.setIntroductionEn(etJieshaoEn.getText().toString().trim());
                    }
                    // putExtra only accepts WorkInfoVo as a Serializable or Parcelable, so the
                    // next screen gets its own copy and later edits here do not reach it.
                    Intent intent = new Intent(m.mContext, StudioPublishEditVerActivity.class);
                    intent.putExtra("work_info", mWorkInfoVo);
                    startActivity(intent);
                }
                break;
            case R.id.ll_fenlei:
                // A tap before the category response arrives does nothing.
                if (pvOptions != null)
                    pvOptions.show();
                break;
            case R.id.ll_ip:
                showIPPop();
                break;
            case R.id.ll_jifufangshi:
                pvJifuFangshiOptions.show();
                break;
            case R.id.iv_haiwai:
            case R.id.tv_haiwai:
                // Flips the international flag and, in step with it, the icon and the visibility
                // of the three English input rows.
                if (mWorkInfoVo.isInternationalProd()) {
                    mWorkInfoVo.setInternationalProd(false);
                    ivHaiwai.setImageResource(R.mipmap.ic_publish_diqu_unsel);
                    rlWorkNameEn.setVisibility(View.GONE);
                    rlChuhuoshijianEn.setVisibility(View.GONE);
                    rlZuopinjieshaoEn.setVisibility(View.GONE);
                } else {
                    mWorkInfoVo.setInternationalProd(true);
                    ivHaiwai.setImageResource(R.mipmap.ic_publish_diqu_sel_blue);
                    rlWorkNameEn.setVisibility(View.VISIBLE);
                    rlChuhuoshijianEn.setVisibility(View.VISIBLE);
                    rlZuopinjieshaoEn.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Returns false at the first failing check and shows a toast for it. The order is name,
     * shipping time, introduction, category, IP, then the three English fields only when
     * international. Text is trimmed, so a field of spaces counts as empty. Only the three Chinese
     * fields take focus on failure.
     */
    private boolean checkEmpty() {
        if (TextUtils.isEmpty(etWorkName.getText().toString().trim())) {
            m.showToast("请填写作品名称");
            etWorkName.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(etChuhuoshijian.getText().toString().trim())) {
            m.showToast("请填写出货时间");
            etChuhuoshijian.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(etJieshao.getText().toString().trim())) {
            m.showToast("请填写作品介绍");
            etJieshao.requestFocus();
            return false;
        }
        // Category and IP are checked only for null. The IP confirm button sets ipInfo to null
        // when nothing is selected, so an empty selection fails here too.
        if (mWorkInfoVo.getCategoryInfos() == null) {
            m.showToast("请选择分类");
            return false;
        }
        if (mWorkInfoVo.getIpInfo() == null) {
            m.showToast("请选择IP");
            return false;
        }
        if (mWorkInfoVo.isInternationalProd()) {
            if (TextUtils.isEmpty(etWorkNameEn.getText().toString().trim())) {
                m.showToast("请填写英文作品名称");
                return false;
            }
            if (TextUtils.isEmpty(etChuhuoshijianEn.getText().toString().trim())) {
                m.showToast("请填写英文出货时间");
                return false;
            }

            if (TextUtils.isEmpty(etJieshaoEn.getText().toString().trim())) {
                m.showToast("请填写英文作品介绍");
                return false;
            }
        }
        return true;


    }

    @Override
    public StudioPublishWorkPresenter initPresenter() {
        return new StudioPublishWorkPresenter();
    }

    @Override
    public void showProdSortTypeData(List<ProdSortTypeResp> response) {
        // A null response leaves pvOptions null, so the category row stays inert.
        if (response == null)
            return;
        mSortList = response;
        List<String> options1Items = new ArrayList<>();
        List<List<ProdSortTypeChild>> options2Items = new ArrayList<>();

        // Builds the second picker column: one list of children per group, in the same order as
        // response. Each resp.getChild() must be non-null here.
        for (ProdSortTypeResp resp : response) {
            List<ProdSortTypeChild> child = new ArrayList<>();
            for (ProdSortTypeChild prodSortTypeChild : resp.getChild()) {
                child.add(prodSortTypeChild);
            }
            options2Items.add(child);
        }
        // options1 picks the group and option2 the child within it. Only the child's code is
        // stored, in a one-element CategoryInfo list that replaces any earlier choice, and its
        // name becomes the label. For example, group 2, child 0 stores
        // response.get(2).getChild().get(0).getCode().
        pvOptions = new OptionsPickerBuilder(this, (options1, option2,
                                                    options3, v) -> {
            List<CategoryInfo> list = new ArrayList<>();
            CategoryInfo info = new CategoryInfo();
            info.setCode(response.get(options1).getChild().get(option2).getCode());
            list.add(info);
            mWorkInfoVo.setCategoryInfos(list);
            tvFenlei.setTextColor(Color.parseColor("#FF353535"));
            tvFenlei.setText(response.get(options1).getChild().get(option2).getName());
        }).setCancelColor(Color.parseColor("#FF9FA1A8"))
                .setTitleText("分类")
                .setTitleColor(Color.parseColor("#FF000000"))
                .setTitleSize(14)
                .setSubCalSize(14)
                .setSubmitColor(Color.parseColor("#FF277DFA"))
                .build();
        // Links the first column (groups) to the per-group child lists built above, index for
        // index.
        pvOptions.setPicker(response, options2Items);
    }

    /**
     * The parameter shadows the field, hence this.mAllIps.
     */
    @Override
    public void showIp(List<IPInfo> mAllIps) {
        // Closes the loading indicator that the popup search shows before calling findAllIp.
        hideLoading();
        if (mAllIps != null) {
            this.mAllIps = mAllIps;
            // Once the popup exists, a new list replaces the adapter data and clears its marks,
            // while mSelIps keeps earlier picks. This leaves the two counts different, which the
            // size check in onItemClick detects.
            if (this.indexSearchIPAdapter != null) {
                indexSearchIPAdapter.setDatas(mAllIps);
                indexSearchIPAdapter.getSel().clear();
                indexSearchIPAdapter.notifyDataSetChanged();

            }
        }
    }

    private void showIPPop() {
        if (mIPPop == null) {
            View contentView = LayoutInflater.from(m.mContext).inflate(R.layout.popwindow_publish_work_chose_ip, null);
            // The popup is 90% of the screen width with wrapped height. On a 1080 px wide screen
            // it is 972 px wide.
            mIPPop = new PopupWindow(contentView, (int) (HqDisplayUtils.getScreenWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            indexableLayoutIP = (IndexableLayout) contentView.findViewById(R.id.index_layout_ip);
            ImageView iv_back_ip_pop = (ImageView) contentView.findViewById(R.id.iv_back_ip);
            EditText et_search_ip = (EditText) contentView.findViewById(R.id.et_search_ip);
            TextView tv_queding_ip = (TextView) contentView.findViewById(R.id.tv_queding_ip);
            tv_ip1 = (TextView) contentView.findViewById(R.id.tv_ip1);
            tv_ip2 = (TextView) contentView.findViewById(R.id.tv_ip2);
            tv_ip3 = (TextView) contentView.findViewById(R.id.tv_ip3);
            TextView tv_qingkong = (TextView) contentView.findViewById(R.id.tv_qingkong);
            ll_selip = (LinearLayout) contentView.findViewById(R.id.ll_selip);

            indexSearchIPAdapter = new IndexSearchIPAdapter(m.mContext);
            LinearLayoutManager layoutManager = new LinearLayoutManager(m.mContext);
            indexableLayoutIP.setLayoutManager(layoutManager);
            // mAllIps may still be the empty list from initView if showIp has not run yet. A later
            // showIp then fills the adapter.
            indexSearchIPAdapter.setDatas(mAllIps);
            indexableLayoutIP.setAdapter(indexSearchIPAdapter);
            indexableLayoutIP.setOverlayStyle_Center();//设置显示方式
            indexSearchIPAdapter.notifyDataSetChanged();
            // Removes the first selected IP. It scans the adapter's selected positions, looks each
            // up in getmSelMap, and drops the one whose id matches mSelIps[0]. It then drops index
            // 0 from mSelIps and redraws the chips, so the remaining IPs shift one slot left.
            tv_ip1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (indexSearchIPAdapter.getSel().size() > 0) {
                        for (int i = 0; i < indexSearchIPAdapter.getSel().size(); i++) {
                            Integer integer = indexSearchIPAdapter.getSel().get(i);
                            if (indexSearchIPAdapter.getmSelMap().get(integer).getId() == (mSelIps.get(0).getId())) {
                                indexSearchIPAdapter.getSel().remove(i);
                                indexSearchIPAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    mSelIps.remove(0);
                    upDateIPtoolTv();
                }
            });
            // Same as the first chip, but for mSelIps[1]. The size guard of more than 1 ensures
            // the adapter holds at least two marks before it is scanned.
            tv_ip2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (indexSearchIPAdapter.getSel().size() > 1) {
                        for (int i = 0; i < indexSearchIPAdapter.getSel().size(); i++) {
                            Integer integer = indexSearchIPAdapter.getSel().get(i);
                            if (indexSearchIPAdapter.getmSelMap().get(integer).getId() == (mSelIps.get(1).getId())) {
                                indexSearchIPAdapter.getSel().remove(i);
                                indexSearchIPAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    mSelIps.remove(1);
                    upDateIPtoolTv();
                }
            });
            // Same as the first chip, but for mSelIps[2], guarded by an adapter selection larger
            // than 2.
            tv_ip3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (indexSearchIPAdapter.getSel().size() > 2) {
                        for (int i = 0; i < indexSearchIPAdapter.getSel().size(); i++) {
                            Integer integer = indexSearchIPAdapter.getSel().get(i);
                            if (indexSearchIPAdapter.getmSelMap().get(integer).getId() == (mSelIps.get(2).getId())) {
                                indexSearchIPAdapter.getSel().remove(i);
                                indexSearchIPAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    mSelIps.remove(2);
                    upDateIPtoolTv();
                }
            });


            // Closing by the back icon keeps the selection in the popup but does not copy it into
            // mWorkInfoVo; only tv_queding_ip does that.
            iv_back_ip_pop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIPPop.dismiss();
                }
            });
            // On the keyboard's search action, searches with the trimmed text and shows loading
            // until showIp hides it. Returning true consumes the action; other actions fall
            // through.
            et_search_ip.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        String s = et_search_ip.getText().toString().trim();
                        KeyboardUtils.hideSoftInput(StudioPublishWorkActivity.this);
                        showLoading();
                        mPresenter.findAllIp(s);
                        return true;
                    }
                    return false;
                }
            });
            // originalPosition indexes mAllIps, and currentPosition is what the adapter's
            // selection holds. If the counts differ, as after a search, a tapped IP already in
            // mSelIps is removed from it only when currentPosition is among the adapter marks; the
            // adapter is then updated and the handler returns. Otherwise, a tapped IP already in
            // mSelIps is removed, a new one is appended while fewer than three are held, and at
            // three a toast is shown. For example, with A, B and C held, tapping D changes
            // nothing, while tapping B leaves A and C in chips 1 and 2.
            indexSearchIPAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<IPInfo>() {
                @Override
                public void onItemClick(View v, int originalPosition, int currentPosition, IPInfo entity) {
                    //判断控件选中状态
                    if (indexSearchIPAdapter.getSel().size() != mSelIps.size()) {
                        //按选中item 长度和下标ip 长度不同
                        for (IPInfo info : mSelIps) {
                            // IPs are matched by getId, not by position, because positions change
                            // when a search replaces mAllIps.
                            if (info.getId() == (mAllIps.get(originalPosition).getId())) {
                                //删除此id
                                for (Integer integer : indexSearchIPAdapter.getSel()) {
                                    if (integer == currentPosition) {
                                        mSelIps.remove(info);
                                        upDateIPtoolTv();
                                    }
                                }
                                indexSearchIPAdapter.setSel(currentPosition, entity);
                                indexSearchIPAdapter.notifyDataSetChanged();
                                // Returning right after the removal ends the loop over mSelIps
                                // before it would continue past the changed list.
                                return;
                            }
                        }
                    }
                    if (mSelIps.size() == 0) {
                        //下表为0
                        mSelIps.add(mAllIps.get(originalPosition));
                        indexSearchIPAdapter.setSel(currentPosition, entity);
                        indexSearchIPAdapter.notifyDataSetChanged();
                        upDateIPtoolTv();
                    } else {
                        //不为0
                        for (IPInfo info : mSelIps) {
                            if (info.getId() == (mAllIps.get(originalPosition).getId())) {
                                //已添加到下表
                                mSelIps.remove(info);
                                indexSearchIPAdapter.setSel(currentPosition, entity);
                                indexSearchIPAdapter.notifyDataSetChanged();
                                upDateIPtoolTv();
                                return;
                            }
                        }
                        // The cap of three matches the three chips that upDateIPtoolTv can show.
                        if (mSelIps.size() == 3) {
                            m.showToast("最多选择3个");
                        } else {
                            mSelIps.add(mAllIps.get(originalPosition));
                            indexSearchIPAdapter.setSel(currentPosition, entity);
                            indexSearchIPAdapter.notifyDataSetChanged();
                            upDateIPtoolTv();
                        }
                    }
                }
            });
            // Clears the selection in both the adapter and mSelIps and hides the chip row. Nothing
            // is done when neither the adapter nor mSelIps has a selection.
            tv_qingkong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (indexSearchIPAdapter.getSel().size() == 0 && mSelIps.size() == 0) return;
                    indexSearchIPAdapter.getSel().clear();
                    mSelIps.clear();
                    indexSearchIPAdapter.notifyDataSetChanged();
                    ll_selip.setVisibility(View.GONE);
                    tv_ip1.setVisibility(View.GONE);
                    tv_ip2.setVisibility(View.GONE);
                    tv_ip3.setVisibility(View.GONE);
                }
            });
            // Confirms the selection and closes the popup. With nothing selected, it restores the
            // grey placeholder and nulls ips, ipEntryList and ipInfo, so checkEmpty will reject
            // the form. Otherwise the names are joined with a full-width comma (A and B give
            // "A，B"), the ids go into ips, and both IP lists receive fresh copies of mSelIps, so
            // later popup edits do not change them until the next confirm.
            tv_queding_ip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIPPop.dismiss();
                    if (mSelIps.size() == 0) {
                        tvIp.setText("请选择IP(最多3个，最少1个)");
                        tvIp.setTextColor(Color.parseColor("#FF9FA1A8"));
                        mWorkInfoVo.setIps(null);
                        mWorkInfoVo.setIpEntryList(null);
                        mWorkInfoVo.setIpInfo(null);
                    } else {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < mSelIps.size(); i++) {
                            stringBuffer.append(mSelIps.get(i).getName());
                            if (i != mSelIps.size() - 1) {
                                stringBuffer.append("，");
                            }
                        }
                        tvIp.setText(stringBuffer.toString());
                        tvIp.setTextColor(Color.parseColor("#FF353535"));
                        List<Integer> ips = new ArrayList<>();
                        for (IPInfo iPInfo : mSelIps) {
                            ips.add(iPInfo.getId());
                        }
                        mWorkInfoVo.setIps(ips);
                        mWorkInfoVo.setIpEntryList(new ArrayList<>(mSelIps));
                        mWorkInfoVo.setIpInfo(new ArrayList<>(mSelIps));
                    }

                }
            });
            // With focusable true, the popup takes keyboard input for et_search_ip. Outside
            // touches do not close it.
            mIPPop.setBackgroundDrawable(new BitmapDrawable());
            mIPPop.setFocusable(true);
            mIPPop.setOutsideTouchable(false);
            mIPPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Undoes the 0.5 dimming applied when the popup was shown, however it was
                    // dismissed.
                    setBackgroundAlpha(1.0f);
                }
            });
        }
        // Each call shows the popup against the right edge of the window, then dims the activity
        // to 0.5 until onDismiss restores 1.0.
        mIPPop.showAtLocation(getWindow().getDecorView(), Gravity.RIGHT, 0, 0);
        mIPPop.update();
        setBackgroundAlpha(0.5f);
    }

    /**
     * Shows one chip per selected IP in list order, hides the rest, and hides the whole row when
     * none are selected. A size above 3 matches no case and leaves the chips unchanged;
     * onItemClick keeps the list at three or fewer.
     */
    private void upDateIPtoolTv() {
        switch (mSelIps.size()) {
            case 0:
                ll_selip.setVisibility(View.GONE);
                tv_ip1.setVisibility(View.GONE);
                tv_ip2.setVisibility(View.GONE);
                tv_ip3.setVisibility(View.GONE);
                break;
            case 1:
                ll_selip.setVisibility(View.VISIBLE);
                tv_ip1.setVisibility(View.VISIBLE);
                tv_ip2.setVisibility(View.GONE);
                tv_ip3.setVisibility(View.GONE);
                tv_ip1.setText(mSelIps.get(0).getName());
                break;
            case 2:
                ll_selip.setVisibility(View.VISIBLE);
                tv_ip1.setVisibility(View.VISIBLE);
                tv_ip2.setVisibility(View.VISIBLE);
                tv_ip3.setVisibility(View.GONE);
                tv_ip1.setText(mSelIps.get(0).getName());
                tv_ip2.setText(mSelIps.get(1).getName());
                break;
            case 3:
                ll_selip.setVisibility(View.VISIBLE);
                tv_ip1.setVisibility(View.VISIBLE);
                tv_ip2.setVisibility(View.VISIBLE);
                tv_ip3.setVisibility(View.VISIBLE);
                tv_ip1.setText(mSelIps.get(0).getName());
                tv_ip2.setText(mSelIps.get(1).getName());
                tv_ip3.setText(mSelIps.get(2).getName());
                break;
        }
    }

}
