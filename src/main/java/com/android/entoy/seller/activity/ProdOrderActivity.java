/*
 * Shows a paged list for one product, either its orders or its reserved items ("keeps"), chosen by
 * the "is_yuliu" intent extra. Both adapters are created, but only the one for the chosen mode is
 * attached and given listeners; the presenter loads pages of 10 and calls back into showOrderList
 * or showKeepsList, then showLoadMoreEnd or showLoadMoreCom. The shared mPageNum decides whether a
 * result replaces the list (page 1) or is appended. Tapping a row opens the order or keep detail
 * screen for that row's id.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.entoy.seller.R;
import com.android.entoy.seller.adapter.KeepsListAdapter;
import com.android.entoy.seller.adapter.OrderListAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.OrderVo;
import com.android.entoy.seller.bean.UserKeepsQueryBean;
import com.android.entoy.seller.bean.UserKeepsVo;
import com.android.entoy.seller.bean.UserOrdersQueryBean;
import com.android.entoy.seller.presenter.ProdOrderPresenter;
import com.android.entoy.seller.views.ProdOrderMvpView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ProdOrderActivity extends BaseMvpActivity<ProdOrderMvpView, ProdOrderPresenter> implements ProdOrderMvpView{


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Only one of the two adapters is ever attached; the other stays unused for the life of the
     * screen.
     */
    private OrderListAdapter mOrderListAdapter;
    private KeepsListAdapter keepsListAdapter;

    private UserOrdersQueryBean mUserOrdersQueryBean;
    private UserKeepsQueryBean userKeepsQueryBean;
    /**
     * One counter serves both modes; it starts at 1 and only increases as more pages are
     * requested.
     */
    private int mPageNum=1;
    private Integer mProdId;
    private String mProdName;

    private boolean isYuliu;

    @Override
    public ProdOrderPresenter initPresenter() {
        return new ProdOrderPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prod_order);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();

    }

    private void initView() {
        mProdName = getIntent().getStringExtra("prod_name");
        // Defaults to 0 when the extra is missing, and that value is still sent as the product
        // filter in both queries.
        mProdId = getIntent().getIntExtra("prod_id",0);
        isYuliu = getIntent().getBooleanExtra("is_yuliu",false);
        setTitleStr(mProdName);

        mUserOrdersQueryBean = new UserOrdersQueryBean();
        mUserOrdersQueryBean.setProdGuid(mProdId);

        userKeepsQueryBean = new UserKeepsQueryBean();
        userKeepsQueryBean.setProdGuid(mProdId);

        // Both adapters start with no data, so the empty-list layout shows until the first page
        // arrives.
        mOrderListAdapter = new OrderListAdapter(null);
        keepsListAdapter = new KeepsListAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(m.mContext);
        recyclerview.setLayoutManager(linearLayoutManager);
        if(isYuliu){
            recyclerview.setAdapter(keepsListAdapter);
            keepsListAdapter.setEmptyView(R.layout.empty_order_list, recyclerview);
        }else{
            recyclerview.setAdapter(mOrderListAdapter);
            mOrderListAdapter.setEmptyView(R.layout.empty_order_list, recyclerview);
        }
    }

    private void initData() {
        if(isYuliu){
            // The first request always asks for page 1 with 10 items per page.
            mPresenter.getPagedKeepsByAgent(mPageNum,10,userKeepsQueryBean);
        }else{
            mPresenter.getPagedOrdersByAgent(mPageNum,10,mUserOrdersQueryBean);
        }

    }


    private void initLisenter() {
        if(!isYuliu){
            mOrderListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The counter is raised before the request, so when the reply arrives the show
                    // methods see a page above 1 and append instead of replacing.
                    mPageNum++;
                    mPresenter.getPagedOrdersByAgent(mPageNum,10,mUserOrdersQueryBean);
                }
            },recyclerview);

            mOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(m.mContext,OrderDetailActivity.class);
                    // position indexes the adapter's current data, which holds every page loaded
                    // so far in order.
                    intent.putExtra("order_id",mOrderListAdapter.getData().get(position).getOrderId());
                    startActivity(intent);
                }
            });
        }else{
            keepsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    mPageNum++;
                    mPresenter.getPagedKeepsByAgent(mPageNum,10,userKeepsQueryBean);
                }
            },recyclerview);

            keepsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(m.mContext,KeepDetailActivity.class);
                    intent.putExtra("keep_id",keepsListAdapter.getData().get(position).getId());
                    startActivity(intent);
                }
            });
        }


    }

    /**
     * Page 1 replaces whatever is shown, for example the empty view; later pages are added after
     * the existing rows.
     */
    @Override
    public void showOrderList(List<OrderVo> vos) {
        hideLoading();
        if (mPageNum == 1) {
            mOrderListAdapter.setNewData(vos);
        } else {
            mOrderListAdapter.addData(vos);
        }

    }

    /**
     * The adapter is chosen by mode because only the attached one has a load-more listener to
     * stop.
     */
    @Override
    public void showLoadMoreEnd() {
        if(isYuliu){
            keepsListAdapter.loadMoreEnd();
        }else {
            mOrderListAdapter.loadMoreEnd();
        }
    }

    /**
     * Signals that the current page finished loading so the adapter can ask for the next page on
     * the next scroll to the end.
     */
    @Override
    public void showLoadMoreCom() {
        if(isYuliu){
            keepsListAdapter.loadMoreComplete();
        }else {
            mOrderListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showKeepsList(List<UserKeepsVo> vos) {
        hideLoading();
        if (mPageNum == 1) {
            keepsListAdapter.setNewData(vos);
        } else {
            keepsListAdapter.addData(vos);
        }
    }
}
