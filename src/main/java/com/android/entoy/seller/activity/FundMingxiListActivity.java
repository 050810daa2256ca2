/*
 * Shows a monthly fund statement: the income and outgoing totals and a list of entries for one
 * chosen month, optionally filtered by entry type. Three inputs trigger a reload through
 * mPresenter.inOutOrderForAgent: the first load, a month chosen in the year-month picker, and a
 * type chosen in the bottom popup. Each reload passes the year, the one-based month from
 * calendarDate and the current mType. The presenter answers through showFund, which fills the
 * totals and the list, and through showSwitchAndRemind, which decides whether the reminder strip
 * llTqsk is shown. Tapping an entry opens either a transaction detail screen or an order detail
 * screen, depending on the entry's type.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.adapter.FundListAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.InOutTotalVo;
import com.android.entoy.seller.bean.InOutVo;
import com.android.entoy.seller.bean.Shop;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.presenter.FundMingxiListPresenter;
import com.android.entoy.seller.utils.FormatUtil;
import com.android.entoy.seller.views.FundMingxiListMvpView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own MVP view: the base class takes the view and presenter types, and initPresenter
 * supplies the presenter instance that mPresenter refers to.
 */
public class FundMingxiListActivity extends BaseMvpActivity<FundMingxiListMvpView, FundMingxiListPresenter> implements FundMingxiListMvpView {

    @BindView(R.id.tv_jiaoyileixing)
    TextView tvJiaoyileixing;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_out_price)
    TextView tvOutPrice;
    @BindView(R.id.tv_in_price)
    TextView tvInPrice;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_tqsk_close)
    ImageView ivTqskClose;
    @BindView(R.id.ll_tqsk)
    LinearLayout llTqsk;

    /**
     * Year-month picker, built once in initData and shown from the tv_time click.
     */
    private TimePickerView pvTime;
    /**
     * Type filter popup. It is created on the first showPop call and reused afterwards, so the
     * highlighted option survives between openings.
     */
    private PopupWindow mPopupWindow;
    /**
     * Type code sent with every request. Null means no filter; it is null at start and is reset to
     * null by the "all" option.
     */
    private String mType;
    private FundListAdapter fundListAdapter;
    /**
     * Month currently shown. The picker (its initial value and its callback), the popup handlers
     * and the first load all read it, so every request uses the same year and month.
     */
    private Calendar calendarDate = Calendar.getInstance();

    @Override
    public FundMingxiListPresenter initPresenter() {
        return new FundMingxiListPresenter();
    }

    @Override
    protected CharSequence getCustomeTitle() {
        return "资金明细";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_mingxi);
        // Binding must come before initView, because initView writes tvTime and configures
        // recyclerview.
        ButterKnife.bind(this);
        initView();
        initData();
        // Runs last because it attaches a click listener to fundListAdapter, which initView
        // creates.
        initLisenter();
    }

    private void initView() {
        // Calendar.MONTH is zero-based, so 1 is added for display. For March the field holds 2, so
        // the label shows 3 followed by the month character.
        tvTime.setText(calendarDate.get(Calendar.YEAR)+"年"+(calendarDate.get(Calendar.MONTH)+1)+"月");
        // Starts with no data; showFund supplies the list later.
        fundListAdapter = new FundListAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseData. mContext);
        recyclerview.setAdapter(fundListAdapter);
        recyclerview.setLayoutManager(linearLayoutManager);
        // The adapter shows this layout while its list is empty, for example when a month has no
        // entries.
        fundListAdapter.setEmptyView(R.layout.empty_list, recyclerview);
        // mType is still null here, so the first request covers all types for the current month.
        // Unlike the picker and popup paths, no showLoading call comes before it.
        mPresenter.inOutOrderForAgent(calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH)+1,mType);
        mPresenter.getShopSwitchAndRemind();
    }

    private void initData() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The range ends now, so months after the current one cannot be picked.
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January, which makes the start of that
        // year the earliest selectable month.
        startDate.set(2019, 0, 1);
        // Only the year and month columns are enabled by the flags passed to setType, whose order
        // matches the labels in setLabel. The picker opens as a dialog that an outside tap does
        // not cancel.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date replaces the shared month. Its day part does not matter, because
                // only year and month are read afterwards.
                calendarDate.setTime(date);
                tvTime.setText(calendarDate.get(Calendar.YEAR)+"年"+(calendarDate.get(Calendar.MONTH)+1)+"月");
                // The loading indicator stays until showFund calls hideLoading.
                showLoading();
                // Keeps the current mType, so changing the month preserves the type filter.
                mPresenter.inOutOrderForAgent(calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH)+1,mType);
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(calendarDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true).build();

    }

    private void initLisenter() {
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the type
        // label never hides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // An offset above zero means the list has scrolled away from its top. The type
                    // filter label hides then and reappears once the list is back at the top.
                    if (recyclerview.computeVerticalScrollOffset() > 0) {
                        tvJiaoyileixing.setVisibility(View.GONE);
                    } else {
                        tvJiaoyileixing.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        fundListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Entries of these five types open the transaction detail screen with the whole
                // entry. Every other type opens the order detail screen by its order id.
                if (fundListAdapter.getData().get(position).getType().equals("INCENTIVE")
                        || fundListAdapter.getData().get(position).getType().equals("RECHARGE")
                        || fundListAdapter.getData().get(position).getType().equals("WITHDRAW")
                        || fundListAdapter.getData().get(position).getType().equals("COST")
                        || fundListAdapter.getData().get(position).getType().equals("REPAY")) {
                    Intent intent = new Intent(baseData.mContext, JiaoYiDetailActivity.class);
                    // The entry is passed as a Serializable extra, so the entry class must
                    // implement Serializable for this cast to succeed.
                    intent.putExtra("in_out_vo", (Serializable) fundListAdapter.getData().get(position));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(baseData.mContext, OrderDetailActivity.class);
                    intent.putExtra("order_id", fundListAdapter.getData().get(position).getOrderId());
                    startActivity(intent);
                }
            }
        });

    }

    @OnClick({R.id.tv_jiaoyileixing, R.id.tv_time,R.id.iv_tqsk_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jiaoyileixing:
                showPop();
                break;
            case R.id.tv_time:
                // Shows the picker built in initData.
                pvTime.show();
                break;
            case R.id.iv_tqsk_close:
                llTqsk.setVisibility(View.GONE);
                // Clears the flag that showSwitchAndRemind checks, so later reminder results keep
                // the strip hidden.
                BaseData.setFundMingxiIsShow(false);
                break;
        }
    }

    private void showPop() {
        // The window is built only on the first call. Later calls just show the existing window,
        // keeping its handlers and the highlighted option.
        if (mPopupWindow == null) {
            View mView = LayoutInflater.from(baseData.mContext).inflate(R.layout.popwindow_fund_mingxi_list, null);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mPopupWindow = new PopupWindow(mView, width, height);
            final TextView tvCancel = mView.findViewById(R.id.tv_cancel);
            // Holds every option so that changeTv can reset all of them except the chosen one.
            final List<TextView> tvList = new ArrayList<>();
            final TextView tv_quanbu = mView.findViewById(R.id.tv_quanbu);
            final TextView tv_dingjin = mView.findViewById(R.id.tv_dingjin);
            final TextView tv_weikuan = mView.findViewById(R.id.tv_weikuan);
            final TextView tv_xianhuo = mView.findViewById(R.id.tv_xianhuo);
            final TextView tv_yongjin = mView.findViewById(R.id.tv_yongjin);
            final TextView tv_butiejiangli = mView.findViewById(R.id.tv_butiejiangli);
            final TextView tv_tuikuan = mView.findViewById(R.id.tv_tuikuan);
            final TextView tv_chongzhitixian = mView.findViewById(R.id.tv_chongzhitixian);
            final TextView tv_feiyonghuankuan = mView.findViewById(R.id.tv_feiyonghuankuan);
            tvList.add(tv_quanbu);
            tvList.add(tv_dingjin);
            tvList.add(tv_weikuan);
            tvList.add(tv_xianhuo);
            tvList.add(tv_yongjin);
            tvList.add(tv_butiejiangli);
            tvList.add(tv_tuikuan);
            tvList.add(tv_chongzhitixian);
            tvList.add(tv_feiyonghuankuan);
            // Every option handler follows the same steps: highlight itself, dismiss the popup,
            // show loading, update the label, set mType to its type code and reload the current
            // month. This "all" option sets mType to null, which drops the filter.
            tv_quanbu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeTv(tv_quanbu, tvList);
                    // Dismissing here also triggers the dismiss listener, which restores the
                    // background alpha.
                    mPopupWindow.dismiss();
                    showLoading();
                    tvJiaoyileixing.setText("全部");
                    mType = null;
                    mPresenter.inOutOrderForAgent(calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH)+1,mType);
                }
            });
            tv_dingjin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeTv(tv_dingjin, tvList);
                    mPopupWindow.dismiss();
                    showLoading();
                    tvJiaoyileixing.setText("定金");
                    mType = "DEPOSIT";
                    mPresenter.inOutOrderForAgent(calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH)+1,mType);
                }
            });
            tv_weikuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeTv(tv_weikuan, tvList);
                    mPopupWindow.dismiss();
                    showLoading();
                    tvJiaoyileixing.setText("尾款");
                    mType = "TAIL";
                    mPresenter.inOutOrderForAgent(calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH)+1,mType);
                }
            });
            tv_xianhuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeTv(tv_xianhuo, tvList);
                    mPopupWindow.dismiss();
                    showLoading();
                    tvJiaoyileixing.setText("现货");
                    mType = "SPOT";
                    mPresenter.inOutOrderForAgent(calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH)+1,mType);
                }
            });
            tv_yongjin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeTv(tv_yongjin, tvList);
                    mPopupWindow.dismiss();
                    showLoading();
                    tvJiaoyileixing.setText("佣金");
                    mType = "BROKERAGE";
                    mPresenter.inOutOrderForAgent(calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH)+1,mType);
                }
            });
            tv_butiejiangli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeTv(tv_butiejiangli, tvList);
                    mPopupWindow.dismiss();
                    showLoading();
                    tvJiaoyileixing.setText("补贴奖励");
                    mType = "SUBSIDY_INCENTIVE";
                    mPresenter.inOutOrderForAgent(calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH)+1,mType);
                }
            });
            tv_tuikuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeTv(tv_tuikuan, tvList);
                    mPopupWindow.dismiss();
                    showLoading();
                    tvJiaoyileixing.setText("退款");
                    mType = "REFUND";
                    mPresenter.inOutOrderForAgent(calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH)+1,mType);
                }
            });
            tv_chongzhitixian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeTv(tv_chongzhitixian, tvList);
                    mPopupWindow.dismiss();
                    showLoading();
                    tvJiaoyileixing.setText("充值提现");
                    mType = "RECHARGE_AND_WITHDRAW";
                    mPresenter.inOutOrderForAgent(calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH)+1,mType);
                }
            });
            tv_feiyonghuankuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeTv(tv_feiyonghuankuan, tvList);
                    mPopupWindow.dismiss();
                    showLoading();
                    tvJiaoyileixing.setText("软件服务");
                    mType = "COST_AND_REPAY";
                    mPresenter.inOutOrderForAgent(calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH)+1,mType);
                }
            });
            // Cancel only dismisses the popup; mType, the label and the highlight stay as they
            // were.
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            // A focusable popup receives key events, so the back key closes it.
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(false);
            // Every way of closing the popup (option, cancel or back) passes through here and
            // undoes the dimming applied after showing.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1.0f);
                }
            });
        }
        // Anchored to the decor view at the bottom of the window. MATCH_PARENT above makes it span
        // the full width.
        mPopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);

    }

    @Override
    public void showFund(InOutTotalVo inOutTotalVo) {
        // Ends the loading indicator started by the picker and popup paths.
        hideLoading();
        // The outgoing total goes through dou2StrAb, while the incoming total uses a two-decimal
        // format, so the two totals may be formatted differently.
        tvOutPrice.setText(FormatUtil.dou2StrAb(inOutTotalVo.getTotalOut()));
        tvInPrice.setText(FormatUtil.getDecimalFormat(2).format(inOutTotalVo.getTotalIn()));
        // Replaces the whole list rather than appending to it; an empty list brings up the empty
        // view.
        fundListAdapter.setNewData(inOutTotalVo.getList());
        fundListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSwitchAndRemind(Shop shop) {
        // The strip shows only when the shop and its switch exist, forbidden equals CLOSED, status
        // equals OPENING and the flag is still true. Every other case hides it.
        if (shop!=null&&shop.getShopSwitch()!=null) {
            if (shop.getShopSwitch().getForbidden().equals("CLOSED") && shop.getShopSwitch().getStatus().equals("OPENING")) {
                if(BaseData.getFundMingxiIsShow()){
                    llTqsk.setVisibility(View.VISIBLE);
                }else{
                    llTqsk.setVisibility(View.GONE);
                }
            } else {
                llTqsk.setVisibility(View.GONE);
            }
        } else {
            llTqsk.setVisibility(View.GONE);
        }
    }

    /**
     * 将选中项设为选中样式，其余项恢复为未选中样式
     */
    private void changeTv(TextView tv, List<TextView> list) {
        tv.setTextColor(Color.parseColor("#FFFFFFFF"));
        tv.setBackgroundResource(R.drawable.shape_fund_mingxi_tv_bg_sel);
        for (TextView s : list) {
            // The comparison uses view ids, and the chosen view is skipped, so the selected style
            // set above is not overwritten.
            if (s.getId() != tv.getId()) {
                s.setTextColor(Color.parseColor("#FF353535"));
                s.setBackgroundResource(R.drawable.shape_fund_mingxi_tv_bg_unsel);
            }
        }
    }
}
