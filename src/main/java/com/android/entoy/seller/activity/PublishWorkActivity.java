/*
 * Runs the first step of publishing a work: the seller fills in a WorkInfoVo with a title,
 * category, studio, IPs, who pays shipping, a shipping time, a sale start time and a remark, then
 * hands it to PublishEditVersionActivity. onCreate builds the local pickers, then asks the
 * presenter for categories, studios and IPs. The presenter answers through showProdSortTypeData,
 * showWorkRooms and showIp, which fill the category picker and the two lazily built search popups.
 * Each picker or popup confirm writes into the shared mWorkInfoVo and calls checkNext. checkNext
 * enables the next button only once the title, category, studio and IPs are all set.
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
import com.android.entoy.seller.bean.TimepickBean1;
import com.android.entoy.seller.bean.TimepickBean2;
import com.android.entoy.seller.bean.TimepickBean3;
import com.android.entoy.seller.bean.WorkInfoVo;
import com.android.entoy.seller.bean.WorkRoom;
import com.android.entoy.seller.presenter.PublishWorkPresenter;
import com.android.entoy.seller.utils.HqDisplayUtils;
import com.android.entoy.seller.views.PublishWorkMvpView;
import com.android.entoy.seller.widget.indexview.IndexableAdapter;
import com.android.entoy.seller.widget.indexview.IndexableLayout;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 发布作品
 */
public class PublishWorkActivity extends BaseMvpActivity<PublishWorkMvpView, PublishWorkPresenter> implements PublishWorkMvpView {
    /**
     * Views bound by ButterKnife.bind in onCreate; they are null before that call, so anything
     * that touches them must run after it.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.page_title_tv)
    TextView pageTitleTv;
    /**
     * The only text field that checkNext reads, so it is also the only watcher below that calls
     * checkNext.
     */
    @BindView(R.id.et_work_name)
    EditText etWorkName;
    @BindView(R.id.tv_work_name_num)
    TextView tvWorkNameNum;
    @BindView(R.id.tv_fenlei)
    TextView tvFenlei;
    @BindView(R.id.ll_fenlei)
    LinearLayout llFenlei;
    @BindView(R.id.tv_gongzuoshi)
    TextView tvGongzuoshi;
    @BindView(R.id.ll_gongzuoshi)
    LinearLayout llGongzuoshi;
    @BindView(R.id.tv_ip)
    TextView tvIp;
    @BindView(R.id.ll_ip)
    LinearLayout llIp;
    @BindView(R.id.tv_jifufangshi)
    TextView tvJifufangshi;
    @BindView(R.id.ll_jifufangshi)
    LinearLayout llJifufangshi;
    @BindView(R.id.et_chuhuoshijian)
    EditText etChuhuoshijian;
    @BindView(R.id.tv_chuhsj_num)
    TextView tvChuhsjNum;
    @BindView(R.id.tv_kaishoushijian)
    TextView tvKaishoushijian;
    @BindView(R.id.ll_kaishoushijian)
    LinearLayout llKaishoushijian;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.tv_beizhu_num)
    TextView tvBeizhuNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * One instance, created in initView and changed in place by every picker and popup; the next
     * button sends it as the "work_info_vo" extra.
     */
    private WorkInfoVo mWorkInfoVo; //作品信息
    /**
     * Stays null until showProdSortTypeData receives a non-null list, which is why the category
     * row checks for null before showing it.
     */
    private OptionsPickerView pvOptions; //类目选择器
    private OptionsPickerView pvJifuFangshiOptions; //寄付方式选择
    private OptionsPickerView pvKaishoushijianOptions; //开售时间

    /**
     * The studio popup, its index layout and its adapter are built together the first time
     * showStudioPop runs, and reused after that.
     */
    private IndexableLayout indexableLayout;
    private PopupWindow mStudioPop;
    private IndexSearchStudioAdapter indexSearchStudioAdapter;
    /**
     * Replaced by every showWorkRooms result, search results included; the studio item click
     * indexes it by originalPosition, so it must match what the adapter shows.
     */
    private List<WorkRoom> mAllStudio; //全部工作室
    /**
     * Holds at most one studio, because each item click clears the list before adding.
     */
    private List<WorkRoom> mSelStudio = new ArrayList<>(); //已选择工作室
    private List<ProdSortTypeResp> mSortList; //分类列表

    /**
     * Mirrors the enabled state that checkNext sets on tvNext.
     */
    private boolean isCanNext = false; //是否可以点击下一步

    //IP选择
    private IndexableLayout indexableLayoutIP;
    private PopupWindow mIPPop;
    private IndexSearchIPAdapter indexSearchIPAdapter;
    /**
     * Chips for the picked IPs, found when the IP popup is first built; upDateIPtoolTv uses them,
     * so it can only run after showIPPop has built them.
     */
    private TextView tv_ip1, tv_ip2, tv_ip3;
    private LinearLayout ll_selip;
    private List<IPInfo> mAllIps; //全部IP
    /**
     * Picked IPs in pick order, capped at three by the item click rule; chip n shows element n.
     */
    private List<IPInfo> mSelIps; //已选择IP

    @Override
    public PublishWorkPresenter initPresenter() {
        return new PublishWorkPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_work);
        ButterKnife.bind(this);

        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        hideToolBar();
        // Starts the work info with an express list holding one empty string.
        mWorkInfoVo = new WorkInfoVo();
        List<String> strings = new ArrayList<>();
        strings.add("");
        mWorkInfoVo.setExpressList(strings);
        mAllIps = new ArrayList<>();
        mSelIps = new ArrayList<>();

        // This default matches picker option 1 ("到付"), but the label keeps its layout text until
        // the user picks an option.
        mWorkInfoVo.setExpressPay("USER_TO_PAY"); //默认客户付快递费
        //寄付方式选择
        List<String> options1Items = new ArrayList<>();
        options1Items.add("包邮");
        options1Items.add("到付");
        // Option 0 ("包邮") makes the shipper pay and option 1 ("到付") makes the user pay; the chosen
        // label is shown in dark text, replacing the grey hint colour.
        pvJifuFangshiOptions = new OptionsPickerBuilder(PublishWorkActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1 == 0) {
                    mWorkInfoVo.setExpressPay("SHIPPER_TO_PAY");
                } else if (options1 == 1) {
                    mWorkInfoVo.setExpressPay("USER_TO_PAY");
                }
                tvJifufangshi.setText(options1Items.get(options1));
                tvJifufangshi.setTextColor(Color.parseColor("#FF353535"));
            }
        }).setCancelColor(Color.parseColor("#FF9FA1A8"))
                .setTitleText("寄付方式")
                .setTitleColor(Color.parseColor("#FF000000"))
                .setTitleSize(14).setSubCalSize(14)
                .setSubmitColor(Color.parseColor("#FF277DFA"))
                .build();
        pvJifuFangshiOptions.setPicker(options1Items);

        //开售时间选择
        String[] weeks = new String[]{" 星期日", " 星期一", " 星期二", " 星期三", " 星期四", " 星期五", " 星期六"};
        List<TimepickBean1> timepickBean1s = new ArrayList<>();
        // One Calendar serves two purposes: the loop moves it forward day by day, and the start
        // time listener later overwrites its date and time fields before reading it.
        Calendar calendar = Calendar.getInstance();
        TimepickBean1 timepickBean1 = new TimepickBean1();
        timepickBean1.setYear(calendar.get(Calendar.YEAR));
        // Stores the 0-based month exactly as Calendar gives it, so it can be passed back to
        // Calendar.set unchanged; only the label adds 1.
        timepickBean1.setMonth(calendar.get(Calendar.MONTH));
        timepickBean1.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        // Evaluated left to right, so the month adds 1 as an int before string concatenation; in
        // March, MONTH is 2 and the label reads "3月…日 今天". Today's entry shows "今天" in place of a
        // weekday.
        timepickBean1.setName(calendar.get(Calendar.MONTH) + 1 + "月" + calendar.get(Calendar.DATE) + "日 今天");
        timepickBean1s.add(timepickBean1);
        // Adds 29 more days, which gives 30 entries from today to today plus 29; Calendar.add
        // carries over into the next month and year.
        for (int i = 0; i < 29; i++) { //往后推29天
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            TimepickBean1 timepickBean = new TimepickBean1();
            timepickBean.setYear(calendar.get(Calendar.YEAR));
            timepickBean.setMonth(calendar.get(Calendar.MONTH));
            timepickBean.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            int weekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            timepickBean.setName(calendar.get(Calendar.MONTH) + 1 + "月" + calendar.get(Calendar.DATE) + "日" + weeks[weekDay]);
            timepickBean1s.add(timepickBean);
        }
        List<TimepickBean2> timepickBean2s = new ArrayList<>();
        // One entry per hour, 0 to 23.
        for (int i = 0; i < 24; i++) {
            TimepickBean2 timepickBean = new TimepickBean2();
            timepickBean.setHour(i);
            timepickBean.setName(i + "点");
            timepickBean2s.add(timepickBean);
        }
        List<TimepickBean3> timepickBean3s = new ArrayList<>();
        // Steps of ten minutes, so the third column offers only 0, 10, 20, 30, 40 and 50.
        for (int i = 0; i < 60; i = i + 10) {
            TimepickBean3 timepickBean = new TimepickBean3();
            timepickBean.setMinute(i);
            timepickBean.setName(i + "分");
            timepickBean3s.add(timepickBean);
        }
        pvKaishoushijianOptions = new OptionsPickerBuilder(PublishWorkActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each option index selects from its own list; for example, indexes 1, 14 and 3
                // give tomorrow at 14:30:00. Seconds are set to 0 but milliseconds are left as
                // they were.
                calendar.set(timepickBean1s.get(options1).getYear(),
                        timepickBean1s.get(options1).getMonth(),
                        timepickBean1s.get(options1).getDay(),
                        timepickBean2s.get(options2).getHour(),
                        timepickBean3s.get(options3).getMinute(),
                        0);
                // The same formatted string is stored and shown, so what the user sees is exactly
                // what gets sent.
                mWorkInfoVo.setStartTime(TimeUtils.date2String(calendar.getTime()));
                tvKaishoushijian.setText(TimeUtils.date2String(calendar.getTime()));
                tvKaishoushijian.setTextColor(Color.parseColor("#FF353535"));
            }
        }).setCancelColor(Color.parseColor("#FF9FA1A8"))
                .setTitleText("开售时间")
                .setTitleColor(Color.parseColor("#FF000000"))
                .setTitleSize(14).setSubCalSize(14)
                .setSubmitColor(Color.parseColor("#FF277DFA"))
                .build();
        // setNPicker makes the three columns independent: every day offers the same 24 hours and
        // six minute steps.
        pvKaishoushijianOptions.setNPicker(timepickBean1s, timepickBean2s, timepickBean3s);
    }

    private void initData() {
        // All three requests start together and their replies can come back in any order; the
        // studio and IP calls pass an empty search string, while the popup search boxes pass typed
        // text through the same calls.
        mPresenter.findAllType();
        mPresenter.findAllWorkRoom("");
        mPresenter.findAllIp("");
    }

    private void initLisenter() {
        etWorkName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 50 each time the text changes, then rechecks
                // the next button because the title is one of its conditions.
                int spaceNum = etWorkName.getText().toString().length();
                tvWorkNameNum.setText(spaceNum + "/50");
                checkNext();
            }
        });
        etChuhuoshijian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Updates only the counter; the shipping time plays no part in checkNext.
                int spaceNum = etChuhuoshijian.getText().toString().length();
                tvChuhsjNum.setText(spaceNum + "/50");
            }
        });
        etBeizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int spaceNum = etBeizhu.getText().toString().length();
                tvBeizhuNum.setText(spaceNum + "/50");
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_fenlei, R.id.ll_gongzuoshi, R.id.ll_ip, R.id.ll_jifufangshi, R.id.ll_kaishoushijian, R.id.tv_next})
    public void onViewClicked(View view) {
        // Hides the keyboard before any row opens a picker or popup, so it is not left covering
        // them.
        KeyboardUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.iv_back:
                exit();
                break;
            case R.id.ll_fenlei:
                // The category picker exists only after the category list has arrived, so a tap
                // made before then does nothing.
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            case R.id.ll_gongzuoshi:
                showStudioPop();
                break;
            case R.id.ll_ip:
                showIPPop();
                break;
            case R.id.ll_jifufangshi:
                pvJifuFangshiOptions.show();
                break;
            case R.id.ll_kaishoushijian:
                pvKaishoushijianOptions.show();
                break;
            case R.id.tv_next:
                // The title is always written, even when blank. The optional shipping time and
                // remark are written when they are non-blank after trimming, and cleared otherwise.
                mWorkInfoVo.setTitle(etWorkName.getText().toString().trim());
                if (!TextUtils.isEmpty(etChuhuoshijian.getText().toString().trim())) {
                    mWorkInfoVo.setShippingTime(etChuhuoshijian.getText().toString().trim());
                } else {
                    mWorkInfoVo.setShippingTime(null);
                }
                if (!TextUtils.isEmpty(etBeizhu.getText().toString().trim())) {
                    mWorkInfoVo.setRemark(etBeizhu.getText().toString().trim());
                } else {
                    mWorkInfoVo.setRemark(null);
                }
                // The activity stays open under the next screen; later edits here are sent only if
                // next is tapped again.
                Intent intent = new Intent(m.mContext, PublishEditVersionActivity.class);
                intent.putExtra("work_info_vo", mWorkInfoVo);
                startActivity(intent);
                break;
        }
    }

    //判断能否点击下一步
    private void checkNext() {
        // The checks run in order: title, category, studio, IPs. The first one that fails greys
        // out and disables the button and returns. For the three object fields only null is
        // tested, and the confirm handlers set them to null when nothing is picked.
        if (TextUtils.isEmpty(etWorkName.getText().toString().trim())) {
            isCanNext = false;
            tvNext.setTextColor(Color.parseColor("#FF9FA1A8"));
            tvNext.setBackgroundResource(R.drawable.shape_publish_work_next_tv_bg_unsel);
            tvNext.setEnabled(false);
            return;
        }
        if (mWorkInfoVo.getCategoryInfos() == null) {
            isCanNext = false;
            tvNext.setTextColor(Color.parseColor("#FF9FA1A8"));
            tvNext.setBackgroundResource(R.drawable.shape_publish_work_next_tv_bg_unsel);
            tvNext.setEnabled(false);
            return;
        }
        if (mWorkInfoVo.getWorkRoom() == null) {
            isCanNext = false;
            tvNext.setTextColor(Color.parseColor("#FF9FA1A8"));
            tvNext.setBackgroundResource(R.drawable.shape_publish_work_next_tv_bg_unsel);
            tvNext.setEnabled(false);
            return;
        }
        if (mWorkInfoVo.getIps() == null) {
            isCanNext = false;
            tvNext.setTextColor(Color.parseColor("#FF9FA1A8"));
            tvNext.setBackgroundResource(R.drawable.shape_publish_work_next_tv_bg_unsel);
            tvNext.setEnabled(false);
            return;
        }

        // Reached only when all four checks pass.
        isCanNext = true;
        tvNext.setTextColor(Color.parseColor("#FFFFFFFF"));
        tvNext.setBackgroundResource(R.drawable.shape_publish_work_next_tv_bg_sel);
        tvNext.setEnabled(true);
    }

    @Override
    public void showProdSortTypeData(List<ProdSortTypeResp> response) {
        // A null reply leaves pvOptions null, so the category row stays inert.
        if (response == null) {
            return;
        }
        mSortList = response;
        // Builds the second column in parallel with the first: entry i holds the children of
        // category i, copied into a new list.
        List<List<ProdSortTypeChild>> options2Items = new ArrayList<>();
        for (ProdSortTypeResp prodSortTypeResp :
                response) {
            List<ProdSortTypeChild> options2Items_01 = new ArrayList<>();
            for (ProdSortTypeChild item :
                    prodSortTypeResp.getChild()) {
                options2Items_01.add(item);
            }
            options2Items.add(options2Items_01);
        }

        pvOptions = new OptionsPickerBuilder(PublishWorkActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Stores a single CategoryInfo carrying only the chosen child's code; for example,
                // options 1 and 2 take response[1].getChild()[2].
                List<CategoryInfo> categoryInfos = new ArrayList<>();
                CategoryInfo categoryInfo = new CategoryInfo();
                categoryInfo.setCode(response.get(options1).getChild().get(options2).getCode());
                categoryInfos.add(categoryInfo);
                mWorkInfoVo.setCategoryInfos(categoryInfos);
                //修改选择分类后的字体
                tvFenlei.setTextColor(Color.parseColor("#FF353535"));
                tvFenlei.setText(response.get(options1).getChild().get(options2).getName());
                checkNext();
            }
        }).setCancelColor(Color.parseColor("#FF9FA1A8"))
                .setTitleText("分类")
                .setTitleColor(Color.parseColor("#FF000000"))
                .setTitleSize(14).setSubCalSize(14)
                .setSubmitColor(Color.parseColor("#FF277DFA"))
                .build();
        // Each reply replaces the picker, so a later reply resets whatever row the picker had
        // selected.
        pvOptions.setPicker(response, options2Items);
    }

    //工作室返回
    @Override
    public void showWorkRooms(List<WorkRoom> workRoomList) {
        // Ends the loading shown by a popup search; the first load from initData calls it too.
        hideLoading();
        // Stored even when null. The highlight is reset to -1 so no row looks picked, but
        // mSelStudio keeps its earlier pick until the next item click or confirm.
        mAllStudio = workRoomList;
        if (indexSearchStudioAdapter != null) {
            indexSearchStudioAdapter.setDatas(workRoomList);
            indexSearchStudioAdapter.setmSelIndex(-1);
            indexSearchStudioAdapter.notifyDataSetChanged();
        }
    }

    //ip返回
    @Override
    public void showIp(List<IPInfo> ipInfoList) {
        hideLoading();
        // A null reply keeps the previous list. Otherwise the adapter's marks are cleared while
        // mSelIps is kept, so the two counts can differ afterwards; the item click rule below
        // handles that case.
        if (ipInfoList != null) {
            mAllIps = ipInfoList;
            if (indexSearchIPAdapter != null) {
                indexSearchIPAdapter.setDatas(ipInfoList);
                indexSearchIPAdapter.getSel().clear();
                indexSearchIPAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 选择工作室
     */
    private void showStudioPop() {
        // Built once and kept, so reopening the popup shows the same adapter, search results and
        // highlight as before.
        if (mStudioPop == null) {
            final View view = LayoutInflater.from(m.mContext).inflate(R.layout.popwindow_publish_work_chose_studio, null);
            // The popup is 90% of the screen width and as tall as its content.
            mStudioPop = new PopupWindow(view, (int) (HqDisplayUtils.getScreenWidth() * .9), ViewGroup.LayoutParams.WRAP_CONTENT);
            indexableLayout = (IndexableLayout) view.findViewById(R.id.index_layout);
            ImageView iv_back = view.findViewById(R.id.iv_back);
            EditText et_search = view.findViewById(R.id.et_search);
            TextView tv_queding = view.findViewById(R.id.tv_queding);

            indexSearchStudioAdapter = new IndexSearchStudioAdapter(m.mContext);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(m.mContext);

            indexableLayout.setLayoutManager(linearLayoutManager1);
            indexSearchStudioAdapter.setDatas(mAllStudio);
            indexableLayout.setAdapter(indexSearchStudioAdapter);
            indexableLayout.setOverlayStyle_Center();
            indexSearchStudioAdapter.notifyDataSetChanged();

            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mStudioPop.dismiss();
                }
            });

            et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        String search = et_search.getText().toString().trim();
                        //隐藏软键盘
                        KeyboardUtils.hideSoftInput(PublishWorkActivity.this);
                        //搜索
                        showLoading();
                        mPresenter.findAllWorkRoom(search);
                        return true;
                    }
                    return false;
                }
            });
            indexSearchStudioAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<WorkRoom>() {
                @Override
                public void onItemClick(View v, int originalPosition, int currentPosition, WorkRoom entity) {
                    mSelStudio.clear();
                    // originalPosition indexes mAllStudio to find the WorkRoom, and
                    // currentPosition is the adapter row used for the highlight.
                    mSelStudio.add(mAllStudio.get(originalPosition));
                    indexSearchStudioAdapter.setmSelIndex(currentPosition);
                    indexSearchStudioAdapter.notifyDataSetChanged();
                }
            });
            //点击确定
            tv_queding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mStudioPop.dismiss();
                    // Dismisses the popup first. With no pick, the hint comes back and workRoom is
                    // cleared; otherwise both workRoom and shopGuid come from the single pick.
                    if (mSelStudio.size() == 0) {
                        tvGongzuoshi.setText("请选择工作室");
                        tvGongzuoshi.setTextColor(Color.parseColor("#FF9FA1A8"));
                        mWorkInfoVo.setWorkRoom(null);
                    } else {
                        tvGongzuoshi.setText(mSelStudio.get(0).getName());
                        tvGongzuoshi.setTextColor(Color.parseColor("#FF353535"));
                        mWorkInfoVo.setWorkRoom(mSelStudio.get(0));
                        mWorkInfoVo.setShopGuid(mSelStudio.get(0).getId());
                    }
                    checkNext();
                }
            });
            // Focusable so the search box can take keyboard input; touches outside the popup do
            // not dismiss it.
            mStudioPop.setBackgroundDrawable(new BitmapDrawable());
            mStudioPop.setFocusable(true);
            mStudioPop.setOutsideTouchable(false);
            // Restores full opacity, undoing the 0.5 dim applied when the popup is shown.
            mStudioPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
        }

        // Shown against the right edge of the window, with the activity behind it dimmed to half
        // alpha.
        mStudioPop.showAtLocation(getWindow().getDecorView(), Gravity.RIGHT, 0, 0);
        mStudioPop.update();
        setBackgroundAlpha(0.5f);
    }

    /*
        选择IP
     */
    private void showIPPop() {
        if (mIPPop == null) {
            // Built once, like the studio popup; the chip views and selection bar are stored in
            // fields so upDateIPtoolTv can reach them.
            final View view = LayoutInflater.from(m.mContext).inflate(R.layout.popwindow_publish_work_chose_ip, null);
            mIPPop = new PopupWindow(view, (int) (HqDisplayUtils.getScreenWidth() * .9), ViewGroup.LayoutParams.WRAP_CONTENT);
            indexableLayoutIP = (IndexableLayout) view.findViewById(R.id.index_layout_ip);
            ImageView iv_back = view.findViewById(R.id.iv_back_ip);
            EditText et_search_ip = view.findViewById(R.id.et_search_ip);
            TextView tv_queding = view.findViewById(R.id.tv_queding_ip);
            tv_ip1 = view.findViewById(R.id.tv_ip1);
            tv_ip2 = view.findViewById(R.id.tv_ip2);
            tv_ip3 = view.findViewById(R.id.tv_ip3);
            TextView tv_qingkong = view.findViewById(R.id.tv_qingkong);
            ll_selip = view.findViewById(R.id.ll_selip);

            indexSearchIPAdapter = new IndexSearchIPAdapter(m.mContext);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(m.mContext);

            indexableLayoutIP.setLayoutManager(linearLayoutManager1);
            indexSearchIPAdapter.setDatas(mAllIps);
            indexableLayoutIP.setAdapter(indexSearchIPAdapter);
            indexableLayoutIP.setOverlayStyle_Center();
            indexSearchIPAdapter.notifyDataSetChanged();

            // Removes the first picked IP: it looks for an adapter mark whose IPInfo from
            // getmSelMap has that IP's id and drops that mark, then removes mSelIps[0]. The later
            // picks shift down, so the second IP moves onto chip 1.
            tv_ip1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (indexSearchIPAdapter.getSel().size() > 0) {
                        for (int i = 0; i< indexSearchIPAdapter.getSel().size();i++){
                            Integer index1 = indexSearchIPAdapter.getSel().get(i);
                            IPInfo ipInfo = indexSearchIPAdapter.getmSelMap().get(index1);
                            if (ipInfo.getId() == mSelIps.get(0).getId()){
                                indexSearchIPAdapter.getSel().remove(i);
                                indexSearchIPAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    mSelIps.remove(0);
                    upDateIPtoolTv();
                }
            });
            // Same as chip 1, for the second picked IP; the marks are scanned only when there are
            // more than one.
            tv_ip2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (indexSearchIPAdapter.getSel().size() > 1) {
                        for (int i = 0; i< indexSearchIPAdapter.getSel().size();i++){
                            Integer index1 = indexSearchIPAdapter.getSel().get(i);
                            IPInfo ipInfo = indexSearchIPAdapter.getmSelMap().get(index1);
                            if (ipInfo.getId() == mSelIps.get(1).getId()){
                                indexSearchIPAdapter.getSel().remove(i);
                                indexSearchIPAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    mSelIps.remove(1);
                    upDateIPtoolTv();
                }
            });
            // Same as chip 1, for the third picked IP; the marks are scanned only when there are
            // more than two.
            tv_ip3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (indexSearchIPAdapter.getSel().size() > 2) {
                        for (int i = 0; i< indexSearchIPAdapter.getSel().size();i++){
                            Integer index1 = indexSearchIPAdapter.getSel().get(i);
                            IPInfo ipInfo = indexSearchIPAdapter.getmSelMap().get(index1);
                            if (ipInfo.getId() == mSelIps.get(2).getId()){
                                indexSearchIPAdapter.getSel().remove(i);
                                indexSearchIPAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    mSelIps.remove(2);
                    upDateIPtoolTv();
                }
            });

            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mIPPop.dismiss();
                }
            });

            // Search sends the trimmed text to findAllIp; showIp then replaces the list and clears
            // the marks, but the picks in mSelIps remain.
            et_search_ip.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        String search = et_search_ip.getText().toString().trim();
                        //隐藏软键盘
                        KeyboardUtils.hideSoftInput(PublishWorkActivity.this);
                        //搜索
                        showLoading();
                        mPresenter.findAllIp(search);
                        return true;
                    }
                    return false;
                }
            });
            indexSearchIPAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<IPInfo>() {
                @Override
                public void onItemClick(View v, int originalPosition, int currentPosition, IPInfo entity) {
                    //IP选择规则
                    if (indexSearchIPAdapter.getSel().size() != mSelIps.size()) {
                        for (IPInfo ipInfo :
                                mSelIps) {
                            if (ipInfo.getId() == mAllIps.get(originalPosition).getId()) {
                                for (Integer i :
                                        indexSearchIPAdapter.getSel()) {
                                    if (i == currentPosition) {
                                        mSelIps.remove(ipInfo);
                                        upDateIPtoolTv();
                                    }
                                }
                                indexSearchIPAdapter.setSel(currentPosition, entity);
                                indexSearchIPAdapter.notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                    // The first pick is always added and marked.
                    if (mSelIps.size() == 0) {
                        mSelIps.add(mAllIps.get(originalPosition));
                        indexSearchIPAdapter.setSel(currentPosition, (IPInfo) entity);
                        indexSearchIPAdapter.notifyDataSetChanged();
                        //更改选中工具的页面
                        upDateIPtoolTv();
                        return;
                    } else {
                        // Tapping an IP that is already picked unpicks it and passes its row to
                        // setSel again; for example, with A, B and C picked, tapping B leaves A
                        // and C.
                        for (IPInfo ipInfo :
                                mSelIps) {
                            if (ipInfo.getId() == mAllIps.get(originalPosition).getId()) {
                                mSelIps.remove(ipInfo);
                                indexSearchIPAdapter.setSel(currentPosition, (IPInfo) entity);
                                indexSearchIPAdapter.notifyDataSetChanged();
                                //更改选中工具的页面
                                upDateIPtoolTv();
                                return;
                            }
                        }
                    }
                    // Once three IPs are picked, a new one is refused with a toast; below three,
                    // it is appended, so chip order follows pick order.
                    if (mSelIps.size() == 3) {
                        m.showToast("最多选择3个");
                    } else {
                        mSelIps.add(mAllIps.get(originalPosition));
                        indexSearchIPAdapter.setSel(currentPosition, (IPInfo) entity);
                        indexSearchIPAdapter.notifyDataSetChanged();
                        //更改选中工具的页面
                        upDateIPtoolTv();
                    }
                }
            });
            //清空
            tv_qingkong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This returns early when the adapter has no marks and no IP is picked.
                    // Otherwise it drops the marks and mSelIps together and hides the chip bar.
                    if (indexSearchIPAdapter.getSel().size() == 0 && mSelIps.size() == 0) {
                        return;
                    }
                    indexSearchIPAdapter.getSel().clear();
                    mSelIps.clear();
                    indexSearchIPAdapter.notifyDataSetChanged();
                    ll_selip.setVisibility(View.GONE);
                    tv_ip1.setVisibility(View.GONE);
                    tv_ip2.setVisibility(View.GONE);
                    tv_ip3.setVisibility(View.GONE);
                }
            });
            //点击确定
            tv_queding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIPPop.dismiss();
                    // With no picks, both ips and ipEntryList are set to null, so checkNext
                    // blocks. Otherwise the names are joined with a full-width comma, for example
                    // "A，B，C".
                    if (mSelIps.size() == 0) {
                        tvIp.setText("请选择IP(最多3个，最少1个)");
                        tvIp.setTextColor(Color.parseColor("#FF9FA1A8"));
                        mWorkInfoVo.setIps(null);
                        mWorkInfoVo.setIpEntryList(null);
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
                        // The ids are kept in pick order, and ipEntryList gets its own new list,
                        // so later changes to mSelIps do not alter what was confirmed.
                        List<Integer> ips = new ArrayList<>();
                        for (IPInfo ipInfo : mSelIps) {
                            ips.add(ipInfo.getId());
                        }
                        mWorkInfoVo.setIps(ips);
                        mWorkInfoVo.setIpEntryList(new ArrayList<>(mSelIps));
                    }
                    checkNext();
                }
            });
            // Same popup settings and dim handling as the studio popup.
            mIPPop.setBackgroundDrawable(new BitmapDrawable());
            mIPPop.setFocusable(true);
            mIPPop.setOutsideTouchable(false);
            mIPPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
        }

        mIPPop.showAtLocation(getWindow().getDecorView(), Gravity.RIGHT, 0, 0);
        mIPPop.update();
        setBackgroundAlpha(0.5f);
    }

    //更新已选IP栏
    private void upDateIPtoolTv() {
        // Shows one chip per picked IP, in pick order, and hides the bar when there are none;
        // counts above three have no case, which the item click cap prevents.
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

    //退出提醒
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the exit confirmation instead of being passed to super, so leaving
        // goes through the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void exit() {
        // The dialog's "退出" button closes the dialog and finishes this activity; any other way out
        // of the dialog keeps the form as it was.
        showDeleteWindow("确认退出发布作品", "", "退出", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteWindow.dismiss();
                finish();
            }
        });
    }

    private void setSelInfo(int position) {

    }
}
