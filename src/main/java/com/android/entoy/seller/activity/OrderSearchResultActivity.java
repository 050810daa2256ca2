/*
 * Shows paged order search results for a query passed in through the Intent, and lets the user run
 * a new search from the same screen. onCreate binds the views, reads the query and asks the
 * presenter for page 1 with a page size of 10. The presenter answers through showOrderList,
 * showLoadMoreEnd and showLoadMoreCom. mPageNum is shared by the load-more listener, the search
 * box and showOrderList: it decides whether results replace or extend the list, so it must be set
 * before each request. Tapping a row opens the order detail screen with that order's id.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.adapter.OrderListAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.MyOrderSearch;
import com.android.entoy.seller.bean.OrderVo;
import com.android.entoy.seller.db.MySearchDao;
import com.android.entoy.seller.presenter.OrderSearchResultPresenter;
import com.android.entoy.seller.views.OrderSearchResultMvpView;
import com.android.entoy.seller.widget.ClearAllEditText;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class OrderSearchResultActivity extends BaseMvpActivity<OrderSearchResultMvpView, OrderSearchResultPresenter> implements OrderSearchResultMvpView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    ClearAllEditText etSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Current page, counted from 1. showOrderList reads it to choose between replacing and
     * appending, so it must match the page of the latest request.
     */
    private int mPageNum = 1;
    private OrderListAdapter mOrderListAdapter;
    /**
     * Query sent with every page request. Load-more reuses it, so a new search must update it
     * before requesting.
     */
    private String mSearchStr;

    @Override
    public OrderSearchResultPresenter initPresenter() {
        return new OrderSearchResultPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search_result);
        ButterKnife.bind(this);
        // Order matters: initView creates the adapter that initLisenter attaches its listeners to.
        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        hideToolBar();
        // Starts with no data, so the empty-list layout shows until results arrive.
        mOrderListAdapter = new OrderListAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseData.mContext);
        recyclerview.setAdapter(mOrderListAdapter);
        recyclerview.setLayoutManager(linearLayoutManager);
        mOrderListAdapter.setEmptyView(R.layout.empty_order_list, recyclerview);

    }

    private void initData() {
        // Null if the extra is absent; it is then passed to the presenter as the query unchanged.
        mSearchStr = getIntent().getStringExtra("search_str");
        etSearch.setText(mSearchStr);
        mPresenter.getPagedOrdersByAgent(mPageNum, 10, mSearchStr);
    }

    private void initLisenter() {
        mOrderListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Increments before requesting so showOrderList sees a page above 1 and appends;
                // e.g. after pages 1 and 2 have loaded, the next scroll requests page 3.
                mPageNum++;
                mPresenter.getPagedOrdersByAgent(mPageNum, 10, mSearchStr);
            }
        }, recyclerview);

        mOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(baseData.mContext, OrderDetailActivity.class);
                // Reads the order id from the adapter's data at the tapped position and passes it
                // as "order_id".
                intent.putExtra("order_id", mOrderListAdapter.getData().get(position).getOrderId());
                startActivity(intent);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String str = etSearch.getText().toString().trim();
                    KeyboardUtils.hideSoftInput(OrderSearchResultActivity.this);
                    // Blank or whitespace-only input only hides the keyboard: no history entry,
                    // page reset or request happens, yet the action is still reported as handled.
                    if (!TextUtils.isEmpty(str)) {
                        MyOrderSearch myOrderSearch = new MyOrderSearch();
                        myOrderSearch.setOrdercontent(str);
                        // The trimmed query is saved to search history before the fetch.
                        MySearchDao.saveMyOrderSearchInfo(baseData.mContext, myOrderSearch);
                        // Resetting to page 1 makes showOrderList replace the old results instead
                        // of appending to them.
                        mPageNum = 1;
                        showLoading();
                        mSearchStr = str;
                        mPresenter.getPagedOrdersByAgent(mPageNum, 10, mSearchStr);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Clicks on the search field are bound but do nothing here.
            case R.id.et_search:
                break;
        }
    }

    @Override
    public void showOrderList(List<OrderVo> orderVoList) {
        // Runs for every page, and clears the loading state that a new search turned on.
        hideLoading();
        if (mPageNum == 1) {
            mOrderListAdapter.setNewData(orderVoList);
        } else {
            mOrderListAdapter.addData(orderVoList);
        }
    }

    @Override
    public void showLoadMoreEnd() {
        // Tells the adapter there are no more pages, so scrolling stops requesting more.
        mOrderListAdapter.loadMoreEnd();
    }

    @Override
    public void showLoadMoreCom() {
        // Marks the current load-more as finished so a later scroll can request the next page.
        mOrderListAdapter.loadMoreComplete();
    }

}
