/*
 * Shows a list of image entries, given as strings, in a three-column grid. The fragment sends no
 * request of its own; the caller pushes the list through setImageList, which replaces the
 * adapter's data. setImageList uses the adapter created in initView, so it must not be called
 * before initView has run. The recycler view is bound in onCreateView and unbound in
 * onDestroyView.
 */
package com.android.entoy.seller.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.entoy.seller.R;
import com.android.entoy.seller.adapter.WorkDetaPicItemAdapter;
import com.android.entoy.seller.base.BaseMvpFragment;
import com.android.entoy.seller.presenter.WorkDetailPicListPresenter;
import com.android.entoy.seller.views.WorkDetailPicListMvpView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class WorkDetailPicListfragment extends BaseMvpFragment<WorkDetailPicListMvpView, WorkDetailPicListPresenter> implements WorkDetailPicListMvpView {
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created empty in initView; it stays null until then.
     */
    private WorkDetaPicItemAdapter mAdapter;
    /**
     * Taken from the "is_seller" argument, and false when the key is missing.
     */
    private boolean isSeller = false;
    /**
     * The last list passed to setImageList; the adapter receives this same reference.
     */
    private List<String> mDatas;

    @Override
    public WorkDetailPicListPresenter initPresenter() {
        return new WorkDetailPicListPresenter();
    }

    @Override
    protected void initView(View rootView) {
        hideToolBar();
        // getArguments() must be non-null, so the fragment needs an arguments bundle even when
        // "is_seller" is absent.
        isSeller = getArguments().getBoolean("is_seller", false);
        mAdapter = new WorkDetaPicItemAdapter(null);
        // A span count of 3 puts three cells in each row, so 7 images fill rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(baseData.mContext, 3);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(gridLayoutManager);

    }

    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    protected void initListener() {
        super.initListener();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_work_detail_pic_list,null);
    }

    public void setImageList(List<String> list) {
        this.mDatas = list;
        // setNewData replaces the whole list instead of appending, so each call shows only the
        // images it was given.
        mAdapter.setNewData(mDatas);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        // Binds the recyclerView field; the Unbinder kept here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
