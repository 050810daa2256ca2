/*
 * Shows a paged list of keeps filtered by the status in the "keep_state" argument. Pages of 10 are
 * requested from the presenter. mPageNum is shared between the request and showKeepsList, so page
 * 1 replaces the list and later pages are appended. Load-more advances the page, refreshData goes
 * back to page 1, and tapping an item opens KeepDetailActivity with that keep's id.
 */
package com.android.entoy.seller.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.KeepDetailActivity;
import com.android.entoy.seller.adapter.KeepsListAdapter;
import com.android.entoy.seller.base.BaseMvpFragment;
import com.android.entoy.seller.bean.UserKeepsQueryBean;
import com.android.entoy.seller.bean.UserKeepsVo;
import com.android.entoy.seller.presenter.KeepsListPresenter;
import com.android.entoy.seller.views.KeepsListMvpView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class KeepsListFragment extends BaseMvpFragment<KeepsListMvpView, KeepsListPresenter> implements KeepsListMvpView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private KeepsListAdapter keepsListAdapter;
    private UserKeepsQueryBean userKeepsQueryBean;
    /**
     * Page of the latest request, starting at 1. showKeepsList reads it to choose between
     * replacing and appending.
     */
    private int mPageNum = 1;

    @Override
    public KeepsListPresenter initPresenter() {
        return new KeepsListPresenter();
    }

    @Override
    protected void initView(View view) {
        hideToolBar();
        userKeepsQueryBean = new UserKeepsQueryBean();
        // Starts with no data. The empty-list layout is shown until a page arrives.
        keepsListAdapter = new KeepsListAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(m.mContext);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(keepsListAdapter);
        keepsListAdapter.setEmptyView(R.layout.empty_order_list, recyclerview);
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_keeps_list, null);
    }

    @Override
    protected void initData() {
        super.initData();
        String state = getArguments().getString("keep_state");
        userKeepsQueryBean.setStatus(state);
        mPageNum = 1;
        // The first request runs once the status filter is set from the arguments.
        mPresenter.getPagedKeepsByAgent(mPageNum, 10, userKeepsQueryBean);
    }

    @Override
    protected void initListener() {
        super.initListener();
        keepsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request, so showKeepsList sees a page above 1 and
                // appends.
                mPageNum++;
                mPresenter.getPagedKeepsByAgent(mPageNum, 10, userKeepsQueryBean);
            }
        }, recyclerview);
        keepsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(m.mContext, KeepDetailActivity.class);
                // The position indexes the adapter's current data, which holds all pages loaded so
                // far.
                intent.putExtra("keep_id", keepsListAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showKeepsList(List<UserKeepsVo> userKeepsVos) {
        // A page-1 response replaces everything, which covers both the first load and refreshData.
        if (mPageNum == 1) {
            keepsListAdapter.setNewData(userKeepsVos);
        } else {
            keepsListAdapter.addData(userKeepsVos);
        }
    }

    @Override
    public void showLoadMoreEnd() {
        // Marks that no more pages exist, which stops further load-more requests.
        keepsListAdapter.loadMoreEnd();
    }

    @Override
    public void showLoadMoreCom() {
        // Ends the current load-more so the next scroll to the bottom can request another page.
        keepsListAdapter.loadMoreComplete();
    }

    /**
     * Reloads from page 1 with the same status filter. The response then replaces the list.
     */
    public void refreshData() {
        mPageNum = 1;
        mPresenter.getPagedKeepsByAgent(mPageNum, 10, userKeepsQueryBean);
    }
}
