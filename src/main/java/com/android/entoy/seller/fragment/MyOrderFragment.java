/*
 * Shows the seller's orders as a horizontal strip of status tabs with counts above a vertical,
 * paged order list, both fed by MyOrderPresenter through the MyOrderMvpView callbacks. The query
 * bean holds the selected status, and mPageNum holds the page being loaded. Tab clicks,
 * pull-to-refresh and resume reset the page to 1 and request again, while scrolling to the end of
 * the list moves on to the next page. The presenter answers through showOrderCount, which rebuilds
 * the tabs, and showOrderList, which replaces or appends rows depending on mPageNum. Tapping an
 * order opens its detail screen, and tapping the search box opens the search screen.
 */
package com.android.entoy.seller.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.OrderDetailActivity;
import com.android.entoy.seller.activity.OrderSearchActivity;
import com.android.entoy.seller.adapter.CommonPagerAdapter;
import com.android.entoy.seller.adapter.OrderListAdapter;
import com.android.entoy.seller.adapter.OrderTitleListAdapter;
import com.android.entoy.seller.base.BaseMvpFragment;
import com.android.entoy.seller.bean.OrderCountBean;
import com.android.entoy.seller.bean.OrderCountInfo;
import com.android.entoy.seller.bean.OrderVo;
import com.android.entoy.seller.bean.UserOrdersQueryBean;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.presenter.MyOrderPresenter;
import com.android.entoy.seller.views.MyOrderMvpView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends BaseMvpFragment<MyOrderMvpView, MyOrderPresenter> implements MyOrderMvpView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list for the tab adapter, created once in initView and then cleared and refilled on
     * each count update.
     */
    private List<OrderCountBean> mList;
    private OrderTitleListAdapter mOrderTitleListAdapter;
    private OrderListAdapter mOrderListAdapter;
    /**
     * Shared filter for every list request; its status is the selected tab's state and carries
     * over across resumes and refreshes.
     */
    private UserOrdersQueryBean mUserOrdersQueryBean;
    /**
     * 1-based page of the latest list request; showOrderList reads it to choose between replacing
     * and appending, so it must be set before each request goes out.
     */
    private int mPageNum = 1;

    private OrderListFragment fragment;
    private OrderListFragment fragment1;
    private OrderListFragment fragment2;
    private OrderListFragment fragment3;
    private OrderListFragment fragment4;
    private OrderListFragment fragment5;
    private OrderListFragment fragment6;

    private CommonPagerAdapter mCommonPagerAdapter;

    @Override
    public MyOrderPresenter initPresenter() {
        return new MyOrderPresenter();
    }

    @Override
    protected void initView(View view) {
        hideToolBar();
        mList = new ArrayList<>();
        // Both adapters start with no data and are filled later through setNewData or addData.
        mOrderTitleListAdapter = new OrderTitleListAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(baseData.mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(mOrderTitleListAdapter);

        mUserOrdersQueryBean = new UserOrdersQueryBean();

        mOrderListAdapter = new OrderListAdapter(null);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(baseData.mContext);
        recyclerview1.setAdapter(mOrderListAdapter);
        recyclerview1.setLayoutManager(layoutManager1);
        // Shown in place of rows whenever the adapter's data is empty, for example for a status
        // with no orders.
        mOrderListAdapter.setEmptyView(R.layout.empty_order_list,recyclerview1);

        // The default filter matches the state of the first tab built in showOrderCount, so the
        // first load lines up with that tab before any tab is tapped.
        mUserOrdersQueryBean.setStatus("PENGDING_PAY_TO_DEPOSIT_SPOT");
        mUserOrdersQueryBean.setIgnoreInvalid(false);

        //禁用上拉加载
        refreshLayout.setEnableLoadMore(false);

    }

    @Override
    protected View getLayoutView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_my_order, null);
    }

    @Override
    protected void initData() {
        super.initData();

        // Stops before user info is read when checkLogin reports no logged-in user.
        if (!baseData.checkLogin(true)){
            return;
        }

        // Only user type STUDIO gets this longer search hint; other types keep the layout's own
        // text.
        if (BaseData.getUserInfo().getUserType().equals("STUDIO")){
            tvSearch.setText("订单号、作品编号、名称或买家昵称");
        }
    }

    @Override
    public void onResume() {
        // Counts and the list reload on every resume, from page 1 with the status as it stands, so
        // changes made on the order screens show up on return.
        super.onResume();
        mPageNum = 1;
        mPresenter.countByStateByAgent();
        mPresenter.getPagedOrdersByAgent(mPageNum, 10, mUserOrdersQueryBean);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mOrderTitleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the already selected tab skips the reload. A tap on another tab selects
                // it, redraws every tab to move the highlight, and reloads page 1 for that tab's
                // state, with loading shown until showOrderList hides it.
                if (mOrderTitleListAdapter.getSelNum() != position) {
                    mOrderTitleListAdapter.setSelNum(position);
                    mOrderTitleListAdapter.notifyDataSetChanged();
                    mPageNum = 1;
                    mUserOrdersQueryBean.setStatus(mOrderTitleListAdapter.getData().get(position).getState());
                    showLoading();
                    mPresenter.getPagedOrdersByAgent(mPageNum, 10, mUserOrdersQueryBean);
                }
                // Counts are fetched again on every tab tap, including a tap on the tab already
                // selected.
                mPresenter.countByStateByAgent();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.countByStateByAgent();
                mPageNum = 1;
                mPresenter.getPagedOrdersByAgent(mPageNum, 10, mUserOrdersQueryBean);
                // The header closes 3000 ms after the pull whether or not the responses have
                // arrived, since nothing else in the class ends the refresh.
                refreshLayout.finishRefresh(3000);
            }
        });

        mOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(baseData.mContext,OrderDetailActivity.class);
                // The position indexes the adapter's current data, which holds every page loaded
                // so far.
                intent.putExtra("order_id",mOrderListAdapter.getData().get(position).getOrderId());
                startActivity(intent);
            }
        });

        mOrderListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: with pages 1 and 2 shown, this sets mPageNum to 3 and asks for 10 more
                // rows, which showOrderList appends. This load-more comes from the adapter on
                // recyclerview1, not from the refresh layout, whose own load-more initView turns
                // off.
                mPageNum++;
                mPresenter.getPagedOrdersByAgent(mPageNum, 10, mUserOrdersQueryBean);
            }
        }, recyclerview1);
    }

    @Override
    public void showOrderCount(OrderCountInfo info) {
        // Tabs are rebuilt from scratch on each call. With null info, the tabs shown stay.
        if (info != null){
            mList.clear();
            // Seven tabs in a fixed order, each pairing a label, its count from info and the
            // status string that a tap on it sends as the filter.
            OrderCountBean countBean = new OrderCountBean();
            countBean.setName("待支付");
            countBean.setCount(info.getPENGDING_PAY_TO_DEPOSIT_SPOT());
            countBean.setState("PENGDING_PAY_TO_DEPOSIT_SPOT");

            OrderCountBean countBean1 = new OrderCountBean();
            countBean1.setName("待补款");
            countBean1.setCount(info.getPENGDING_PAY_TO_NOTICE_TAIL());
            countBean1.setState("PENGDING_PAY_TO_NOTICE_TAIL");


            OrderCountBean countBean2 = new OrderCountBean();
            countBean2.setName("待发货");
            countBean2.setCount(info.getPENGDING_SHIP());
            countBean2.setState("PENGDING_SHIP");

            OrderCountBean countBean3 = new OrderCountBean();
            countBean3.setName("已发货");
            countBean3.setCount(info.getSHIIPED());
            countBean3.setState("SHIIPED");

            OrderCountBean countBean4 = new OrderCountBean();
            countBean4.setName("已完成");
            countBean4.setCount(info.getDONE());
            countBean4.setState("DONE");

            OrderCountBean countBean5 = new OrderCountBean();
            countBean5.setName("退款");
            countBean5.setCount(info.getREFUND());
            countBean5.setState("REFUND");

            OrderCountBean countBean6 = new OrderCountBean();
            countBean6.setName("已放弃");
            countBean6.setCount(info.getABANDONED());
            countBean6.setState("ABANDONED");

            mList.add(countBean);
            mList.add(countBean1);
            mList.add(countBean2);
            mList.add(countBean3);
            mList.add(countBean4);
            mList.add(countBean5);
            mList.add(countBean6);

            mOrderTitleListAdapter.setNewData(mList);
            mOrderTitleListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showOrderList(List<OrderVo> list) {
        // Ends the loading started by a tab tap; page 1 replaces the rows, and later pages are
        // appended after them.
        hideLoading();
        if (mPageNum == 1) {
            mOrderListAdapter.setNewData(list);
        } else {
            mOrderListAdapter.addData(list);
        }
    }

    @Override
    public void showLoadMoreEnd() {
        // Tells the adapter the last page has arrived, so it stops asking for more.
        mOrderListAdapter.loadMoreEnd();
    }

    @Override
    public void showLoadMoreCom() {
        // Marks the current page as done, so the adapter can request the next one when the user
        // reaches the end again.
        mOrderListAdapter.loadMoreComplete();
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        startActivity(new Intent(baseData.mContext, OrderSearchActivity.class));
    }

}
