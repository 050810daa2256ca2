/*
 * Shows a seller's product list as two switchable child fragments, one for products on sale and
 * one for warehoused products, with tab counts, pull-to-refresh, search and publish entry points.
 * initView builds both child fragments and two search requests, and shows the on-sale fragment
 * first. onResume, pull-to-refresh and a matching EventBus message all send both requests to the
 * presenter, which calls back into showNum to relabel the tabs. The field lastfragment is the
 * selected tab index: switchFragment, the refresh handler and the search intent all read it. The
 * user type picks which presenter call and which publish screen are used.
 */
package com.android.entoy.seller.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.ChoseWorkActivity;
import com.android.entoy.seller.activity.ProdSearchActivity;
import com.android.entoy.seller.activity.ProdYjsActivity;
import com.android.entoy.seller.activity.StudioPublishWorkActivity;
import com.android.entoy.seller.base.BaseMvpFragment;
import com.android.entoy.seller.bean.EventMessageBean;
import com.android.entoy.seller.bean.SearchProdVo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.presenter.MainProdPresenter;
import com.android.entoy.seller.views.MainProdMvpView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainProdFragment extends BaseMvpFragment<MainProdMvpView, MainProdPresenter> implements MainProdMvpView {


    @BindView(R.id.tv_zaishou)
    TextView tvZaishou;
    @BindView(R.id.tv_cangku)
    TextView tvCangku;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.iv_publish)
    ImageView ivPublish;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_yjs)
    TextView tvYjs;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Index into fragments of the visible child: 0 is the on-sale list, 1 the warehouse list; it
     * starts at 0 to match the fragment initView shows.
     */
    private int lastfragment = 0;
    private Fragment[] fragments;
    private SellingProdFragment sellingProdFragment;       //在售
    private WarehouseProdFragment warehouseProdFragment; //仓库


    /**
     * Request for the on-sale count, created once in initView and reused on every reload.
     */
    private SearchProdVo mSearchProdVo1;
    /**
     * Request for the warehouse count, reused like mSearchProdVo1.
     */
    private SearchProdVo mSearchProdVo2;

    @Override
    public MainProdPresenter initPresenter() {
        return new MainProdPresenter();
    }


    @Override
    protected void initView(View view) {
        hideToolBar();
        // Paired with the unregister in onDestroy, so events reach onMessageEvent for the
        // fragment's whole life.
        EventBus.getDefault().register(this);
        sellingProdFragment = new SellingProdFragment();
        warehouseProdFragment = new WarehouseProdFragment();
        mSearchProdVo1 = new SearchProdVo();
        mSearchProdVo2 = new SearchProdVo();
        mSearchProdVo1.setPageNum(1);
        mSearchProdVo1.setSaleState("SALEING");
        mSearchProdVo2.setSaleState("WAREHOUSE");
        mSearchProdVo2.setPageNum(1);
        fragments = new Fragment[]{
                sellingProdFragment,
                warehouseProdFragment
        };
        // Adds the on-sale fragment through replace, so isAdded is already true for it when
        // switchFragment later runs.
        getChildFragmentManager().beginTransaction().replace(R.id.frame, sellingProdFragment).show(sellingProdFragment)
                .commit();
        // Only pull-down refresh is used here; paging is left to the child lists.
        refreshLayout.setEnableLoadMore(false);

    }

    @Override
    protected View getLayoutView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_main_prod, null);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // checkLogin(true) returning false stops the refresh here, so finishRefresh below
                // is never reached on that path.
                if (!baseData.checkLogin(true)) return;
                // Both requests go out each time so both tab counts stay current, whichever tab is
                // shown.
                if (BaseData.getUserInfo().getUserType().equals("STUDIO")) {
                    mPresenter.getProcureList(mSearchProdVo1);
                    mPresenter.getProcureList(mSearchProdVo2);
                }else {
                    mPresenter.getProdList(mSearchProdVo1);
                    mPresenter.getProdList(mSearchProdVo2);
                }

                // Only the visible child list is reloaded; the hidden one keeps its old data until
                // it is refreshed while shown.
                if(lastfragment==0){
                    SellingProdFragment fragment = (SellingProdFragment) fragments[lastfragment];
                    fragment.refreshData();
                }else if(lastfragment==1){
                    WarehouseProdFragment fragment = (WarehouseProdFragment) fragments[lastfragment];
                    fragment.refreshData();
                }
                // Ends the refresh indicator after 3000 ms, whether or not the requests above have
                // finished.
                refreshLayout.finishRefresh(3000);
            }
        });
    }

    @OnClick({R.id.tv_zaishou, R.id.tv_cangku, R.id.iv_publish, R.id.tv_yjs, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zaishou:
                // Tapping the tab that is already selected does nothing.
                if(lastfragment!=0){
                    // switchFragment must run before lastfragment changes, because it hides
                    // fragments[lastfragment], the tab being left.
                    switchFragment(0);
                    lastfragment=0;
                    tvZaishou.setTextColor(Color.parseColor("#FFFFFF"));
                    tvZaishou.setBackgroundResource(R.drawable.shap_order_tab_left_tv_bg_sel);
                    tvCangku.setBackgroundResource(R.drawable.shap_order_tab_right_tv_bg_unsel);
                    tvCangku.setTextColor(Color.parseColor("#277DFA"));
                }
                break;
            case R.id.tv_cangku:
                if(lastfragment!=1){
                    switchFragment(1);
                    lastfragment=1;
                    tvZaishou.setTextColor(Color.parseColor("#277DFA"));
                    tvZaishou.setBackgroundResource(R.drawable.shap_order_tab_left_tv_bg_unsel);
                    tvCangku.setBackgroundResource(R.drawable.shap_order_tab_right_tv_bg_sel);
                    tvCangku.setTextColor(Color.parseColor("#FFFFFF"));
                }
                break;
            case R.id.iv_publish:
                if (BaseData.getUserInfo().getUserType().equals("STUDIO")) {
                    startActivity(new Intent(baseData.mContext, StudioPublishWorkActivity.class));
                }else {
                    startActivity(new Intent(baseData.mContext, ChoseWorkActivity.class));
                }
                break;
            case R.id.tv_yjs:
                startActivity(new Intent(baseData.mContext, ProdYjsActivity.class));
                break;
            case R.id.tv_search:
                Intent intent = new Intent(baseData.mContext, ProdSearchActivity.class);
                // Passes the sale state of the visible tab, so the search screen looks in the same
                // list the user is viewing.
                if(lastfragment==0){
                    intent.putExtra("prod_sale_state","SALEING");
                }else if(lastfragment==1){
                    intent.putExtra("prod_sale_state","WAREHOUSE");
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Hides the current child and shows the one at position within a single transaction.
     */
    private void switchFragment(int position) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.hide(fragments[lastfragment]);

        // A child is added to the frame on first use only; adding a fragment that is already added
        // makes the fragment manager throw.
        if(!fragments[position].isAdded()){
            transaction.add(R.id.frame, fragments[position]);
        }
        // Commits even after the host state is saved, at the risk of the hide/show being lost if
        // that state is restored.
        transaction.show(fragments[position]).commitAllowingStateLoss();
    }

    @Override
    public void showNum(Integer num, String saleState) {
        if (saleState.equals("SALEING")) {
            SpannableStringBuilder builder =new SpannableStringBuilder("在售");
            SpannableStringBuilder tvcount = new SpannableStringBuilder("("+num+")");
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12,true);
            tvcount.setSpan(absoluteSizeSpan,0,tvcount.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(tvcount);

            tvZaishou.setText(builder);
        }else if (saleState.equals("WAREHOUSE")){
            SpannableStringBuilder builder =new SpannableStringBuilder("仓库");

            SpannableStringBuilder tvcount = new SpannableStringBuilder("("+num+")");
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12,true);
            tvcount.setSpan(absoluteSizeSpan,0,tvcount.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(tvcount);
            tvCangku.setText(builder);

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Not logged in: no requests, and the search hint keeps its previous text.
        if (!baseData.checkLogin(true)) return;

        if (BaseData.getUserInfo().getUserType().equals("STUDIO")) {
            mPresenter.getProcureList(mSearchProdVo1);
            mPresenter.getProcureList(mSearchProdVo2);
            tvSearch.setText("作品名称或作品编号");
        }else {
            mPresenter.getProdList(mSearchProdVo1);
            mPresenter.getProdList(mSearchProdVo2);
            tvSearch.setText("商品、商品编号或工作室");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // Called on the main thread when an EventMessageBean is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessageBean<String> event) {
        if (event == null) return;

        // Only code 20003 triggers a reload of both counts; any other code is ignored.
        if(event.getCode() == 20003){
            if (!baseData.checkLogin(true)) return;
            if (BaseData.getUserInfo().getUserType().equals("STUDIO")) {
                mPresenter.getProcureList(mSearchProdVo1);
                mPresenter.getProcureList(mSearchProdVo2);
            }else {
                mPresenter.getProdList(mSearchProdVo1);
                mPresenter.getProdList(mSearchProdVo2);
            }
        }
    }
}
