/*
 * Shows a paged list of discussion entries for one work, with each page fetched through the
 * presenter. initView creates the adapter and one reusable query object. initData fills that query
 * from the fragment arguments and asks for page 1, and the load-more listener asks for each later
 * page. The presenter answers through showDiscussEvaluateList and the showLoadMore callbacks.
 * onCreateView binds views and registers with EventBus, and onDestroyView releases both.
 */
package com.android.entoy.seller.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.WorkDetailNewActivity;
import com.android.entoy.seller.adapter.WorkDetailDiscussItemAdapter;
import com.android.entoy.seller.base.BaseMvpFragment;
import com.android.entoy.seller.bean.DiscussEvaluateSearchVo;
import com.android.entoy.seller.bean.Evaluate;
import com.android.entoy.seller.bean.EventMessageBean;
import com.android.entoy.seller.presenter.WorkDetailDiscussPresenter;
import com.android.entoy.seller.views.WorkDetailDiscussMvpView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkDetailDiscussFragment extends BaseMvpFragment<WorkDetailDiscussMvpView, WorkDetailDiscussPresenter> implements WorkDetailDiscussMvpView {
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView calls unbind on it.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private WorkDetailDiscussItemAdapter workDetailDiscussItemAdapter;
    /**
     * One-based page counter: it starts at 1, each load-more request raises it, and
     * showDiscussEvaluateList reads it to choose between replacing and appending.
     */
    private int mPageNum = 1;
    private Integer mWorkId;
    /**
     * The same query object is sent on every request; only its page number changes between pages.
     */
    private DiscussEvaluateSearchVo mDiscussEvaluateSearchVo;
    private int mClickPos;
    /**
     * Read from the "is_seller" argument; when true, item clicks return at once.
     */
    private boolean isSeller = false;

    @Override
    protected View getLayoutView(LayoutInflater layoutInflate) {
        return layoutInflate.inflate(R.layout.fragment_work_detail_discuss, null);
    }

    @Override
    public WorkDetailDiscussPresenter initPresenter() {
        return new WorkDetailDiscussPresenter();
    }

    @Override
    protected void initView(View rootView) {
        hideToolBar();
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments bundle; a missing key gives false.
        isSeller = getArguments().getBoolean("is_seller", false);
        mDiscussEvaluateSearchVo = new DiscussEvaluateSearchVo();
        // Starts with no data; rows arrive only through showDiscussEvaluateList.
        workDetailDiscussItemAdapter = new WorkDetailDiscussItemAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseData.mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(workDetailDiscussItemAdapter);

        // The empty layout appears whenever the adapter holds no rows, for example when the first
        // page comes back empty.
        workDetailDiscussItemAdapter.setEmptyView(R.layout.empty_work_detail_dicuss, recyclerView);
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing "work_id" gives 0, which is then sent as the guid "0".
        mWorkId = getArguments().getInt("work_id", 0);
        // The guid is the work id written as a decimal string, so 42 becomes "42".
        mDiscussEvaluateSearchVo.setGuid("" + mWorkId);
        mDiscussEvaluateSearchVo.setBusinessTypeEnum(2);
        // With a page size of 10, each load-more request asks for the next ten entries.
        mDiscussEvaluateSearchVo.setPageSize(10);
        mDiscussEvaluateSearchVo.setType(1);
        // The first request is page 1, so its result replaces any existing rows instead of being
        // appended.
        mDiscussEvaluateSearchVo.setPageNum(mPageNum);
        mPresenter.getDiscussEvaluateList(mDiscussEvaluateSearchVo);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView; EventBus needs at least one @Subscribe
        // method on the class, and onMessageEvent is that method.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void initListener() {
        super.initListener();

        workDetailDiscussItemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter rises before the request is sent, so the response that follows is
                // handled as a later page: after page 1, this asks for page 2 and its rows are
                // appended.
                mPageNum = mPageNum + 1;
                mDiscussEvaluateSearchVo.setPageNum(mPageNum);
                mPresenter.getDiscussEvaluateList(mDiscussEvaluateSearchVo);
            }
        });
        workDetailDiscussItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
            }
        });
        workDetailDiscussItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isSeller) return;
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Undoes the registration from onCreateView, so the bus no longer delivers events to this
        // fragment once its view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoadMoreEnd() {
        // loadMoreEnd tells the adapter there are no more pages, so reaching the bottom no longer
        // triggers onLoadMoreRequested.
        workDetailDiscussItemAdapter.loadMoreEnd();
    }

    @Override
    public void showLoadMoreComplete() {
        // loadMoreComplete ends the current load, so the next scroll to the bottom can request
        // another page.
        workDetailDiscussItemAdapter.loadMoreComplete();
    }

    @Override
    public void showDiscussEvaluateList(List<Evaluate> list) {
        // Example: page 1 returns 10 entries, which replace the list; page 2 returns 4, which are
        // appended to make 14 rows.
        if (mPageNum == 1) {
            workDetailDiscussItemAdapter.setNewData(list);
        } else {
            workDetailDiscussItemAdapter.addData(list);
        }
    }

    @Override
    public void showListNum(int sum) {
        WorkDetailNewActivity activity = (WorkDetailNewActivity) getActivity();
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN; a null event returns at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessageBean<Object> event) {
        if (event == null) return;

    }
}
