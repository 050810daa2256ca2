/*
 * Shows a work's details: a vertical list of info entries, with a horizontal row of related works
 * attached as its footer. The footer is inflated separately, and its RecyclerView is found with
 * findViewById, because the ButterKnife binding covers only recyclerViewTitle. The caller supplies
 * the content through setData, which sends the info list to the main adapter and the related list
 * to the footer adapter. setData needs the footer adapter that initView creates, so it has to run
 * after initView.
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
import com.android.entoy.seller.adapter.FooterWorkListItemAdapter;
import com.android.entoy.seller.adapter.WorkDetaInfoListAdapter;
import com.android.entoy.seller.base.BaseMvpFragment;
import com.android.entoy.seller.bean.WorksDetailVo;
import com.android.entoy.seller.presenter.WorkDetailXiangGuanPresenter;
import com.android.entoy.seller.views.WorkDetailXiangGuanMvpView;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class WorkDetailXiangGuanFragment extends BaseMvpFragment<WorkDetailXiangGuanMvpView, WorkDetailXiangGuanPresenter> implements WorkDetailXiangGuanMvpView {
    Unbinder unbinder;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;

    /**
     * Taken from the footer layout in initView, not through ButterKnife.
     */
    private RecyclerView recyclerView_work;
    /**
     * Created when the fragment object is built, so it already exists before initView attaches it.
     */
    private WorkDetaInfoListAdapter workDetaInfoListAdapter = new WorkDetaInfoListAdapter(null);
    /**
     * Null until initView creates it; both setData and initListener use it.
     */
    private FooterWorkListItemAdapter footerWorkListItemAdapter;
    private boolean isSeller = false;
    private WorksDetailVo mWorksDetailVo;

    @Override
    protected View getLayoutView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_work_detail_xiangguan, null);
    }

    @Override
    public WorkDetailXiangGuanPresenter initPresenter() {
        return new WorkDetailXiangGuanPresenter();
    }

    @Override
    protected void initView(View rootView) {
        hideToolBar();
        // getArguments() must be non-null; a missing "is_seller" key gives false.
        isSeller = getArguments().getBoolean("is_seller", false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseData.mContext);
        recyclerViewTitle.setAdapter(workDetaInfoListAdapter);
        recyclerViewTitle.setLayoutManager(linearLayoutManager);

        // The footer layout is inflated without a parent and later attached to the main adapter
        // through addFooterView.
        View footerView = LayoutInflater.from(baseData.mContext).inflate(R.layout.footer_work_detail_xiangguan, null);
        recyclerView_work = (RecyclerView) footerView.findViewById(R.id.recyclerView_work);
        footerWorkListItemAdapter = new FooterWorkListItemAdapter(null);
        LinearLayoutManager linearLayoutManager_Work = new LinearLayoutManager(baseData.mContext);
        // The horizontal orientation makes the related works scroll sideways inside the footer.
        linearLayoutManager_Work.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_work.setAdapter(footerWorkListItemAdapter);
        recyclerView_work.setLayoutManager(linearLayoutManager_Work);
        // The footer is kept apart from the adapter's data rows, so it stays below the info rows
        // when setData replaces them.
        workDetaInfoListAdapter.addFooterView(footerView);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds only recyclerViewTitle; the footer's RecyclerView is a plain field and is not
        // touched by unbind.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();

        footerWorkListItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setData(WorksDetailVo worksDetailVo) {
        this.mWorksDetailVo = worksDetailVo;
        // worksDetailVo is dereferenced directly, so it must be non-null; each call replaces both
        // lists instead of appending.
        workDetaInfoListAdapter.setNewData(mWorksDetailVo.getInfoList());
        footerWorkListItemAdapter.setNewData(mWorksDetailVo.getRelateList());
    }
}
