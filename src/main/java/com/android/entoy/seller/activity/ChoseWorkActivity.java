/*
 * Shows a paged list of works that the user picks from, fetched ten per page through the
 * presenter. Every request shares one WorksSearchVo filter (title and sale type) and the page
 * counter mPageNum. A search, a switch of sale-type tab or the first load resets the counter to
 * page 1, removes the footer and requests again; scrolling to the end asks for the next page.
 * Results come back through showDataList, which replaces the list on page 1 and appends otherwise,
 * so the counter must be set before each request. The showLoadMoreCom and showLoadMoreEnd
 * callbacks close the load-more state, and taps on rows or their buttons open other activities
 * with that row's ids.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.adapter.ChoseWorkListAdapter;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.WorkInfoVo;
import com.android.entoy.seller.bean.WorksSearchVo;
import com.android.entoy.seller.presenter.ChoseWorkPresenter;
import com.android.entoy.seller.views.ChoseWorkMvpView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ChoseWorkActivity extends BaseMvpActivity<ChoseWorkMvpView, ChoseWorkPresenter> implements ChoseWorkMvpView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    private ChoseWorkListAdapter choseWorkListAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_only_fenxiao)
    TextView tvOnlyFenxiao;
    /**
     * Filter reused for every request and never recreated. A search changes only the title and the
     * tabs change only the sale type, so each keeps the other's current value.
     */
    private WorksSearchVo mWorksSearchVo;
    /**
     * Page of the latest request, starting at 1. showDataList reads it to choose between replacing
     * and appending, so it must already hold the requested page when results arrive.
     */
    private Integer mPageNum = 1;
    @BindView(R.id.tv_add_work)
    TextView tvAddWork;
    /**
     * Footer that opens the publish screen. It is added only when the last page is reached and
     * removed before every page-1 request, so a new query starts without it.
     */
    private View fooder_chose_work_recycler;

    @Override
    public ChoseWorkPresenter initPresenter() {
        return new ChoseWorkPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_work);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        hideToolBar();

        mWorksSearchVo = new WorksSearchVo();
        // Starts on sale type 2, which matches the guard for tv_only_fenxiao, so tapping that tab
        // first does nothing until tv_all has been chosen.
        mWorksSearchVo.setSaleType(2);
        // Created with no data; showDataList fills it once the first page arrives.
        choseWorkListAdapter = new ChoseWorkListAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(baseData.mContext);

        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(choseWorkListAdapter);

        // The adapter shows this view in place of rows whenever its data is empty.
        View view = LayoutInflater.from(baseData.mContext).inflate(R.layout.empty_chose_work_list, null);
        TextView tvAddWork = view.findViewById(R.id.tv_add_work);
        choseWorkListAdapter.setEmptyView(view);

        fooder_chose_work_recycler = LayoutInflater.from(baseData.mContext).inflate(R.layout.fooder_chose_work_recycler, null);
        fooder_chose_work_recycler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(baseData.mContext, PublishWorkActivity.class));
            }
        });
        tvAddWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    /**
     * First load: shows the loading indicator and requests page 1 with the initial sale type 2 and
     * no title.
     */
    private void initData() {
        showLoading();
        choseWorkListAdapter.removeFooterView(fooder_chose_work_recycler);
        mPresenter.findPagedByName(mPageNum, 10, mWorksSearchVo);
    }

    private void initLisenter() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. Returning true consumes it; any
                // other action returns false so the default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String searchVal = etSearch.getText().toString().trim();
                    //隐藏键盘
                    KeyboardUtils.hideSoftInput(ChoseWorkActivity.this);
                    // Resets to page 1 before requesting, so showDataList replaces the old results
                    // instead of appending to them.
                    mPageNum = 1;
                    mWorksSearchVo.setTitle(searchVal);
                    showLoading();
                    choseWorkListAdapter.removeFooterView(fooder_chose_work_recycler);
                    mPresenter.findPagedByName(mPageNum, 10, mWorksSearchVo);
                    return true;
                } else {
                    return false;
                }
            }
        });

        choseWorkListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Increments before the request. For example, after page 1 this asks for page 2,
                // and showDataList appends because mPageNum is then 2.
                mPageNum = mPageNum + 1;
                mPresenter.findPagedByName(mPageNum, 10, mWorksSearchVo);
            }
        }, recyclerview);

        choseWorkListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child buttons read the tapped row from the adapter's data by position. One
                // button passes its guid as "work_id" to ZijiJinhuoActivity; the other passes
                // procureProductId as "id" to YijianPuhuoActivity.
                switch (view.getId()) {
                    default:
                        break;
                    case R.id.tv_zijijinhuo:
                        Intent intent = new Intent(baseData.mContext, ZijiJinhuoActivity.class);
                        intent.putExtra("work_id", choseWorkListAdapter.getData().get(position).getGuid());
                        startActivity(intent);
                        break;
                    case R.id.tv_yijianpuhuo:
                        Intent intent1 = new Intent(baseData.mContext, YijianPuhuoActivity.class);
                        intent1.putExtra("id", choseWorkListAdapter.getData().get(position).getProcureProductId());
                        startActivity(intent1);
                        break;
                }
            }
        });
        choseWorkListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the row itself opens the detail screen with the row's guid under
                // "guid".
                Intent intent = new Intent(baseData.mContext, WorkDetailNewActivity.class);
                intent.putExtra("guid", choseWorkListAdapter.getData().get(position).getGuid());
                startActivity(intent);
            }
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.et_search, R.id.tv_all, R.id.tv_only_fenxiao, R.id.tv_add_work})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_all:
                // Tapping the tab that is already active returns early without reloading. For
                // example, with sale type 1, tapping tv_all does nothing.
                if (mWorksSearchVo.getSaleType() == 1) {
                    return;
                }
                // Colours the chosen tab blue and greys the other, then reloads from page 1 under
                // the new sale type.
                tvAll.setTextColor(Color.parseColor("#FF2580E6"));
                tvOnlyFenxiao.setTextColor(Color.parseColor("#FF9FA1A8"));
                mWorksSearchVo.setSaleType(1);
                mPageNum = 1;
                showLoading();
                choseWorkListAdapter.removeFooterView(fooder_chose_work_recycler);
                mPresenter.findPagedByName(mPageNum, 10, mWorksSearchVo);
                break;
            case R.id.tv_only_fenxiao:
                if (mWorksSearchVo.getSaleType() == 2) {
                    return;
                }
                tvOnlyFenxiao.setTextColor(Color.parseColor("#FF2580E6"));
                tvAll.setTextColor(Color.parseColor("#FF9FA1A8"));
                mWorksSearchVo.setSaleType(2);
                mPageNum = 1;
                showLoading();
                choseWorkListAdapter.removeFooterView(fooder_chose_work_recycler);
                mPresenter.findPagedByName(mPageNum, 10, mWorksSearchVo);
                break;
            case R.id.et_search:
                break;
        }
    }

    @Override
    public void showDataList(List<WorkInfoVo> dataList) {
        hideLoading();
        // Page 1 replaces the whole list, which also covers a new search or tab; later pages are
        // appended after the existing rows.
        if (mPageNum == 1) {
            choseWorkListAdapter.setNewData(dataList);
            choseWorkListAdapter.notifyDataSetChanged();
        } else {
            choseWorkListAdapter.addData(dataList);
        }
    }

    @Override
    public void showLoadMoreEnd() {
        // Passing true keeps the adapter's own end-of-list view hidden, and the footer is added in
        // its place.
        choseWorkListAdapter.loadMoreEnd(true);
        choseWorkListAdapter.addFooterView(fooder_chose_work_recycler);
    }

    @Override
    public void showLoadMoreCom() {
        // Marks the current page as finished, so reaching the bottom again can trigger the next
        // load-more request.
        choseWorkListAdapter.loadMoreComplete();
    }

}
