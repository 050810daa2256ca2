/*
 * Shows one status's orders in a paged list, loading 10 per page through OrderListPresenter and
 * opening the detail screen for a tapped order. The status comes from the fragment's "state"
 * argument, read once in initData, which also asks for page 1. Later pages come only from the
 * adapter's load-more, and the presenter's replies go to showOrderList and the two load-more
 * callbacks. There is no refresh or status switching, so mPageNum only grows.
 */
package com.android.entoy.seller.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.OrderDetailActivity;
import com.android.entoy.seller.adapter.OrderListAdapter;
import com.android.entoy.seller.base.BaseMvpFragment;
import com.android.entoy.seller.bean.OrderVo;
import com.android.entoy.seller.bean.UserOrdersQueryBean;
import com.android.entoy.seller.presenter.OrderListPresenter;
import com.android.entoy.seller.views.OrderListMvpView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

//我的订单 list
public class OrderListFragment extends BaseMvpFragment<OrderListMvpView, OrderListPresenter> implements OrderListMvpView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private OrderListAdapter mOrderListAdapter;
    private UserOrdersQueryBean mUserOrdersQueryBean;
    /**
     * Page of the latest request; it starts at 1 and is never reset, so showOrderList replaces
     * rows only for the first response.
     */
    private int mPageNum = 1;

    @Override
    public OrderListPresenter initPresenter() {
        return new OrderListPresenter();
    }

    @Override
    protected void initView(View view) {
        hideToolBar();
        mUserOrdersQueryBean = new UserOrdersQueryBean();
        mOrderListAdapter = new OrderListAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(baseData.mContext);
        recyclerview.setAdapter(mOrderListAdapter);
        recyclerview.setLayoutManager(layoutManager);
        mOrderListAdapter.setEmptyView(R.layout.empty_order_list,recyclerview);
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_order_list, null);
    }

    @Override
    protected void initData() {
        super.initData();
        // The arguments must carry a "state" string set by whoever created this fragment, and that
        // status stays fixed for the fragment's life.
        String state = getArguments().getString("state");
        mUserOrdersQueryBean.setStatus(state);
        mPresenter.getPagedOrdersByAgent(mPageNum, 10, mUserOrdersQueryBean);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mOrderListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: after the first page, mPageNum becomes 2 and the next 10 rows are
                // appended by showOrderList.
                mPageNum++;
                mPresenter.getPagedOrdersByAgent(mPageNum, 10, mUserOrdersQueryBean);
            }
        }, recyclerview);

        mOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(baseData.mContext,OrderDetailActivity.class);
                intent.putExtra("order_id",mOrderListAdapter.getData().get(position).getOrderId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showOrderList(List<OrderVo> list) {
        if (mPageNum == 1) {
            mOrderListAdapter.setNewData(list);
        } else {
            mOrderListAdapter.addData(list);
        }
    }

    @Override
    public void showLoadMoreEnd() {
        // Tells the adapter no further pages exist, so load-more stops firing.
        mOrderListAdapter.loadMoreEnd();
    }

    @Override
    public void showLoadMoreCom() {
        mOrderListAdapter.loadMoreComplete();
    }

}
