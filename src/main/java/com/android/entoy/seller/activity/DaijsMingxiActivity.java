/*
 * Lists pending income and outgoing records, filters them by type and opens a detail screen for a
 * tapped record. onCreate binds the views, sets up an adapter with an empty-list placeholder,
 * requests the first load with a null type and hooks item clicks. Tapping the type label opens a
 * bottom popup that is built once and then reused. Each choice highlights itself, updates the
 * label, stores its type code in mType and asks the presenter again. Results come back through
 * showFund, which hides the loading indicator and replaces the list contents.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.android.entoy.seller.bean.InOutVo;
import com.android.entoy.seller.presenter.DaijsMingxiPresenter;
import com.android.entoy.seller.views.DaijsMingxiMvpView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 待结算明细
 */
public class DaijsMingxiActivity extends BaseMvpActivity<DaijsMingxiMvpView, DaijsMingxiPresenter> implements DaijsMingxiMvpView {

    @BindView(R.id.tv_jiaoyileixing)
    TextView tvJiaoyileixing;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private FundListAdapter fundListAdapter;
    /**
     * Type code sent with every request. Null means no filter; it is both the initial value and
     * what the first popup choice sets, while the other choices use DEPOSIT, TAIL, SPOT, BROKERAGE
     * and SUBSIDY_INCENTIVE.
     */
    private String mType;
    /**
     * Built on the first showPop call and reused afterwards, so the highlight of the last choice
     * is still there when the popup is shown again.
     */
    private PopupWindow mPopupWindow;

    @Override
    public DaijsMingxiPresenter initPresenter() {
        return new DaijsMingxiPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daijs_mingxi);
        // Binding must come before initView because the RecyclerView field is null until then.
        // initView must run before initLisenter because the listener is set on the adapter
        // initView creates.
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        // Starts with no data. Before the first result, and whenever a result is empty, the list
        // shows the empty_list layout set below.
        fundListAdapter = new FundListAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(baseData.mContext);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(fundListAdapter);
        fundListAdapter.setEmptyView(R.layout.empty_list, recyclerview);
    }

    private void initData() {
        // mType is still null here, so the first load asks for the same unfiltered list that the
        // first popup choice requests.
        mPresenter.pendingInOutOrderForAgent(mType);
    }

    private void initLisenter() {
        fundListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Records of type INCENTIVE, RECHARGE or WITHDRAW have their own detail screen;
                // the whole record is passed to it as a Serializable extra with is_djs set to
                // true. Every other type goes to the order detail screen, which receives only the
                // record's order id.
                if (fundListAdapter.getData().get(i).getType().equals("INCENTIVE")
                        || fundListAdapter.getData().get(i).getType().equals("RECHARGE")
                        || fundListAdapter.getData().get(i).getType().equals("WITHDRAW")
                ) {
                    Intent intent = new Intent(baseData.mContext, JiaoYiDetailActivity.class);
                    intent.putExtra("in_out_vo", (Serializable) fundListAdapter.getData().get(i));
                    intent.putExtra("is_djs", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(baseData.mContext, OrderDetailActivity.class);
                    intent.putExtra("order_id", fundListAdapter.getData().get(i).getOrderId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Only the type label is handled; a click on any other id falls through the switch without
     * action.
     */
    @OnClick({R.id.tv_jiaoyileixing, R.id.recyclerview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jiaoyileixing:
                showPop();
                break;
        }
    }

    @Override
    protected CharSequence getCustomeTitle() {
        return "待结算明细";
    }

    private void showPop() {
        if (mPopupWindow == null) {
            View view = LayoutInflater.from(baseData.mContext).inflate(R.layout.popwindow_daijs_mingxi_list, null);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the window width and
            // is only as tall as its content.
            mPopupWindow = new PopupWindow(view, -1, -2);
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            // Holds all six choice views so changeTv can reset every choice except the one just
            // picked.
            List<TextView> list = new ArrayList<>();
            TextView tv_quanbu = view.findViewById(R.id.tv_quanbu);
            TextView tv_dingjin = view.findViewById(R.id.tv_dingjin);
            TextView tv_weikuan = view.findViewById(R.id.tv_weikuan);
            TextView tv_xianhuo = view.findViewById(R.id.tv_xianhuo);
            TextView tv_yongjin = view.findViewById(R.id.tv_yongjin);
            TextView tv_jianglibutie = view.findViewById(R.id.tv_jianglibutie);
            list.add(tv_quanbu);
            list.add(tv_dingjin);
            list.add(tv_weikuan);
            list.add(tv_xianhuo);
            list.add(tv_yongjin);
            list.add(tv_jianglibutie);
            // Every choice runs the same order: restyle, dismiss, show loading, update the label,
            // then store the type code. The code must be stored before the request because the
            // request reads mType. This choice clears the filter by setting mType to null.
            tv_quanbu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeTv(tv_quanbu, list);
                    mPopupWindow.dismiss();
                    showLoading();
                    tvJiaoyileixing.setText("全部");
                    mType = null;
                    mPresenter.pendingInOutOrderForAgent(mType);
                }
            });
            tv_dingjin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeTv(tv_dingjin, list);
                    mPopupWindow.dismiss();
                    showLoading();
                    tvJiaoyileixing.setText("定金");
                    mType = "DEPOSIT";
                    mPresenter.pendingInOutOrderForAgent(mType);
                }
            });
            tv_weikuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeTv(tv_weikuan, list);
                    mPopupWindow.dismiss();
                    showLoading();
                    tvJiaoyileixing.setText("尾款");
                    mType = "TAIL";
                    mPresenter.pendingInOutOrderForAgent(mType);
                }
            });
            tv_xianhuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeTv(tv_xianhuo, list);
                    mPopupWindow.dismiss();
                    showLoading();
                    tvJiaoyileixing.setText("现货");
                    mType = "SPOT";
                    mPresenter.pendingInOutOrderForAgent(mType);
                }
            });
            tv_yongjin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeTv(tv_yongjin, list);
                    mPopupWindow.dismiss();
                    showLoading();
                    tvJiaoyileixing.setText("佣金");
                    mType = "BROKERAGE";
                    mPresenter.pendingInOutOrderForAgent(mType);
                }
            });
            tv_jianglibutie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeTv(tv_jianglibutie, list);
                    mPopupWindow.dismiss();
                    showLoading();
                    tvJiaoyileixing.setText("奖励补贴");
                    mType = "SUBSIDY_INCENTIVE";
                    mPresenter.pendingInOutOrderForAgent(mType);
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPopupWindow.dismiss();
                }
            });
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(false);
            // Every dismissal, whether a choice, the cancel view or any other, passes through this
            // listener, which undoes the dimming applied after showAtLocation.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1);
                }
            });
        }

        // Runs on every call, including the first. Anchoring to the decor view with Gravity.BOTTOM
        // places the popup at the bottom of the window.
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);//设置屏幕透明度
    }

    @Override
    public void showFund(List<InOutVo> data) {
        // Pairs with the showLoading call that each popup choice makes before its request.
        hideLoading();
        // setNewData replaces the list rather than appending to it, so after a filter change only
        // that filter's results are shown.
        fundListAdapter.setNewData(data);
        fundListAdapter.notifyDataSetChanged();
    }

    /**
     * Highlights tvSel and restores the others, matching views by id. For example, choosing
     * tv_weikuan gives it white text and the selected background, while the other five views get
     * dark grey text and the unselected background.
     */
    private void changeTv(TextView tvSel, List<TextView> list) {
        tvSel.setTextColor(Color.parseColor("#FFFFFFFF"));
        tvSel.setBackgroundResource(R.drawable.shape_fund_mingxi_tv_bg_sel);
        for (TextView tv : list) {
            if (tv.getId() != tvSel.getId()) {
                tv.setTextColor(Color.parseColor("#FF353535"));
                tv.setBackgroundResource(R.drawable.shape_fund_mingxi_tv_bg_unsel);
            }
        }

    }
}
