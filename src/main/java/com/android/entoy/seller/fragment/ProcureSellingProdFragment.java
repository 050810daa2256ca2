/*
 * Inflates fragment_settle_qiye_info and adds no behaviour of its own: initView leaves the layout
 * as inflated, and initPresenter returns null instead of creating a presenter.
 */
package com.android.entoy.seller.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpFragment;
import com.android.entoy.seller.presenter.ProcureSellingProdPresenter;
import com.android.entoy.seller.views.ProcureSellingProdMvpView;

/**
 * 进销存 销售管理
 */
public class ProcureSellingProdFragment extends BaseMvpFragment<ProcureSellingProdMvpView, ProcureSellingProdPresenter> implements ProcureSellingProdMvpView{

    @Override
    public ProcureSellingProdPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected View getLayoutView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_settle_qiye_info, null);
    }
}
