/*
 * Shows paged search results for the term passed in the "search_str" extra and lets the user
 * search again from the same screen. Every request goes through the presenter's
 * getPagedKeepsByAgent with the current page and a page size of 10. Results come back through
 * showKeepsList, and showLoadMoreCom and showLoadMoreEnd finish or stop the adapter's load-more.
 * mPageNum is the shared state: page 1 replaces the list, and any higher page appends to it.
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
import com.android.entoy.seller.adapter.KeepsListAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.MyOrderSearch;
import com.android.entoy.seller.bean.UserKeepsVo;
import com.android.entoy.seller.db.MySearchDao;
import com.android.entoy.seller.presenter.KeepSearchResultPresenter;
import com.android.entoy.seller.views.KeepSearchResultMvpView;
import com.android.entoy.seller.widget.ClearAllEditText;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class KeepSearchResultActivity extends BaseMvpActivity<KeepSearchResultMvpView, KeepSearchResultPresenter>
        implements KeepSearchResultMvpView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    ClearAllEditText etSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private KeepsListAdapter keepsListAdapter;
    /**
     * Term of the current search. Load-more requests reuse it, so it changes only when a new
     * search is submitted.
     */
    private String mSearchStr;
    /**
     * Page of the most recent request, starting at 1. showKeepsList reads it to choose between
     * replacing and appending.
     */
    private int mPageNum = 1;

    @Override
    public KeepSearchResultPresenter initPresenter() {
        return new KeepSearchResultPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keep_search_result);
        ButterKnife.bind(KeepSearchResultActivity.this);
        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        hideToolBar();
        keepsListAdapter = new KeepsListAdapter(null);
        LinearLayoutManager ll = new LinearLayoutManager(baseData.mContext);
        recyclerview.setLayoutManager(ll);
        recyclerview.setAdapter(keepsListAdapter);
        // The empty layout shows while the adapter has no items, such as when page 1 returns an
        // empty list.
        keepsListAdapter.setEmptyView(R.layout.empty_order_list,recyclerview);

    }

    private void initData() {
        mSearchStr = getIntent().getStringExtra("search_str");
        // The term is also put into the box, so the user can edit it and search again.
        etSearch.setText(mSearchStr);
        mPageNum = 1;
        showLoading();
        mPresenter.getPagedKeepsByAgent(mPageNum, 10, mSearchStr);
    }

    private void initLisenter() {
        keepsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request. For example, after page 1 is shown,
                // reaching the end asks for page 2, and its items are appended.
                mPageNum++;
                mPresenter.getPagedKeepsByAgent(mPageNum, 10, mSearchStr);
            }
        }, recyclerview);

        keepsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(baseData.mContext, KeepDetailActivity.class);
                // Opens the detail screen with the id of the tapped result.
                intent.putExtra("keep_id", keepsListAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String str = etSearch.getText().toString().trim();
                    KeyboardUtils.hideSoftInput(KeepSearchResultActivity.this);
                    // A blank term hides the keyboard and consumes the action but keeps the
                    // current results.
                    if (!TextUtils.isEmpty(str)) {
                        MyOrderSearch myOrderSearch = new MyOrderSearch();
                        myOrderSearch.setOrdercontent(str);
                        MySearchDao.saveMyOrderSearchInfo(baseData.mContext, myOrderSearch);
                        // A new search restarts at page 1 so its results replace the list instead
                        // of being appended after the old term's pages.
                        mPageNum = 1;
                        mSearchStr = str;
                        showLoading();
                        mPresenter.getPagedKeepsByAgent(mPageNum, 10, mSearchStr);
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
        }
    }

    @Override
    public void showKeepsList(List<UserKeepsVo> keeps) {
        hideLoading();
        // Loading is hidden for every page. With mPageNum at 1 the list is swapped for the new
        // data; for higher pages the items are added after the current ones.
        if (mPageNum == 1) {
            keepsListAdapter.setNewData(keeps);
        } else {
            keepsListAdapter.addData(keeps);
        }
    }

    @Override
    public void showLoadMoreEnd() {
        // Tells the adapter that no pages remain, so it stops asking for more at the end of the
        // list.
        keepsListAdapter.loadMoreEnd();
    }

    @Override
    public void showLoadMoreCom() {
        // Ends the current load-more round so the adapter can request the next page.
        keepsListAdapter.loadMoreComplete();
    }
}
