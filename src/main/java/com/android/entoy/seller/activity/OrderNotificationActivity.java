/*
 * Lists order notifications in pages of 10, with pull-to-refresh and load-more. onCreate builds
 * the list, then initData calls receiptAll for the type and fetches page 1, and then the listeners
 * are installed. showDatas receives each page with a clear flag: true replaces the list and false
 * appends to it. showLoadMoreComplete and showLoadMoreEnd tell the adapter that a load-more
 * finished or that no pages remain.
 */
package com.android.entoy.seller.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.entoy.seller.R;
import com.android.entoy.seller.adapter.OrderNotificationListAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.IPage;
import com.android.entoy.seller.bean.PushLog;
import com.android.entoy.seller.presenter.OrderNotificationPresenter;
import com.android.entoy.seller.views.OrderNotificationMvpView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 订单通知: the ORDER_TO_AGENT pushes (opened from a tapped push), 10 per page. Opening the
 * screen marks them all read.
 */
public class OrderNotificationActivity extends BaseMvpActivity<OrderNotificationMvpView, OrderNotificationPresenter> implements OrderNotificationMvpView {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Sent with every request, so receiptAll and each page fetch use the same type.
     */
    private static final String LOG_TYPE = "ORDER_TO_AGENT";
    private OrderNotificationListAdapter mAdapter;
    /**
     * The 1-based index of the last page requested; refresh resets it and load-more raises it
     * before asking.
     */
    private int mPageNum = 1;

    @Override
    public OrderNotificationPresenter initPresenter() {
        return new OrderNotificationPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_notification);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    @Override
    protected CharSequence getCustomeTitle() {
        return "订单通知";
    }

    private void initView() {
        // Starts with no data; the empty layout set below shows until a page arrives.
        mAdapter = new OrderNotificationListAdapter(null);
        recyclerview.setLayoutManager(new LinearLayoutManager(baseData.mContext));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty_order_list, recyclerview);
        // SmartRefreshLayout's own load-more is turned off because the adapter's load-more
        // listener does the paging.
        refreshLayout.setEnableLoadMore(false);
    }

    private void initData() {
        mPresenter.receiptAll(LOG_TYPE);
        setUpFetching();
    }

    private void initLisenter() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                setUpFetching();
                // Closes the refresh indicator after a fixed 1000 ms delay, whether or not the
                // request has answered.
                refreshLayout.finishRefresh(1000);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // For example, with pages 1 and 2 shown, mPageNum is 2, so this asks for page 3
                // and appends it; a refresh then resets the index to 1 and replaces the list.
                mPageNum++;
                mPresenter.getNotificationList(mPageNum, 10, LOG_TYPE, false);
            }
        }, recyclerview);
    }

    @Override
    public void setUpFetching() {
        mPageNum = 1;
        mPresenter.getNotificationList(mPageNum, 10, LOG_TYPE, true);
    }

    @Override
    public void showDatas(IPage<PushLog> page, boolean clear) {
        if (clear) {
            // setNewData replaces the shown records, while addData adds the new ones after the
            // rows already present.
            mAdapter.setNewData(page.getRecords());
        } else {
            mAdapter.addData(page.getRecords());
        }
    }

    @Override
    public void showLoadMoreComplete() {
        mAdapter.loadMoreComplete();
    }

    @Override
    public void showLoadMoreEnd() {
        mAdapter.loadMoreEnd();
    }
}
