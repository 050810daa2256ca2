/*
 * Shows one of two child lists, products on sale or in the warehouse, inside one frame, toggled by
 * two tabs that also display a count for each state. Counts are requested from the presenter with
 * two query objects, one per sale state, on resume, on pull-to-refresh and on an EventBus message
 * with code 20003; the presenter answers through showNum, which writes the count into the tab for
 * that state. lastfragment holds the index of the visible child and is read by switching,
 * refreshing and search. The child fragments, query objects and array are created in initView and
 * must exist before those paths run.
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
import com.android.entoy.seller.activity.ProdSearchActivity;
import com.android.entoy.seller.activity.ProdYjsActivity;
import com.android.entoy.seller.activity.StudioPublishWorkActivity;
import com.android.entoy.seller.base.BaseMvpFragment;
import com.android.entoy.seller.bean.EventMessageBean;
import com.android.entoy.seller.bean.SearchProdVo;
import com.android.entoy.seller.presenter.MainWorkPresenter;
import com.android.entoy.seller.views.MainWorkMvpView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainWorkFragment extends BaseMvpFragment<MainWorkMvpView, MainWorkPresenter> implements MainWorkMvpView {

    @BindView(R.id.tv_zaishou)
    TextView tvZaishou;
    @BindView(R.id.tv_cangku)
    TextView tvCangku;
    @BindView(R.id.tv_yjs)
    TextView tvYjs;
    @BindView(R.id.iv_publish)
    ImageView ivPublish;
    @BindView(R.id.frame)
    FrameLayout frame;
    private SellingProdFragment sellingProdFragment;
    private WarehouseProdFragment warehouseProdFragment;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Index into fragments: 0 is the selling list, 1 the warehouse list; starts at 0 to match the
     * fragment shown first in initView.
     */
    private int lastfragment = 0;
    private SearchProdVo mSearchProdVo1;
    private SearchProdVo mSearchProdVo2;

    @Override
    public MainWorkPresenter initPresenter() {
        return new MainWorkPresenter();
    }



    @Override
    protected void initView(View v) {
        hideToolBar();
        // Paired with unregister in onDestroy; EventBus throws if the same object is registered
        // twice without unregistering.
        EventBus.getDefault().register(this);

        sellingProdFragment = new SellingProdFragment();
        warehouseProdFragment = new WarehouseProdFragment();
        mSearchProdVo1 = new SearchProdVo();
        mSearchProdVo2 = new SearchProdVo();
        // Both queries always ask for page 1, since load-more is turned off and only the first
        // page's totals feed the tab counts.
        mSearchProdVo1.setPageNum(1);
        mSearchProdVo1.setSaleState("SALEING");
        mSearchProdVo2.setSaleState("WAREHOUSE");
        mSearchProdVo2.setPageNum(1);
        // Array order must match lastfragment's 0/1 meaning, since switching, refresh and search
        // all index or branch on it.
        fragments = new Fragment[]{sellingProdFragment, warehouseProdFragment};
        // Only the selling list is added here; the warehouse list is added on the first switch to
        // it.
        getChildFragmentManager().beginTransaction().replace(R.id.frame, sellingProdFragment).show(sellingProdFragment).commit();


        refreshLayout.setEnableLoadMore(false);

    }

    @Override
    protected View getLayoutView(LayoutInflater inflater) {
        // Inflated with no parent, so the layout attributes of the XML root are not applied.
        return inflater.inflate(R.layout.fragment_main_work, null);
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
                // Both counts are reloaded on every pull, but only the visible child list reloads
                // its data.
                mPresenter.getProdList(mSearchProdVo1);
                mPresenter.getProdList(mSearchProdVo2);
                if (lastfragment==0){
                    ((SellingProdFragment) fragments[lastfragment]).refreshData();
                }else if (lastfragment==1){
                    ((WarehouseProdFragment) fragments[lastfragment]).refreshData();
                }
                // Closes the refresh header after a fixed 3000 ms, whether or not the requests
                // have finished.
                refreshLayout.finishRefresh(3000);
            }
        });
    }

    private Fragment[] fragments;

    @OnClick({R.id.tv_zaishou, R.id.tv_cangku, R.id.tv_yjs, R.id.iv_publish,R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_zaishou:
                // Skips the switch when the tab is already shown; the selected tab gets white text
                // and the sel background, the other blue text and the unsel background.
                if (lastfragment != 0) {
                    switchFragment(0);
                    lastfragment = 0;
                    tvZaishou.setTextColor(Color.parseColor("#FFFFFF"));
                    tvZaishou.setBackgroundResource(R.drawable.shap_order_tab_left_tv_bg_sel);
                    tvCangku.setBackgroundResource(R.drawable.shap_order_tab_right_tv_bg_unsel);
                    tvCangku.setTextColor(Color.parseColor("#277DFA"));
                }
                break;
            case R.id.tv_cangku:
                if (lastfragment != 1) {
                    switchFragment(1);
                    lastfragment = 1;
                    tvZaishou.setTextColor(Color.parseColor("#277DFA"));
                    tvZaishou.setBackgroundResource(R.drawable.shap_order_tab_left_tv_bg_unsel);
                    tvCangku.setBackgroundResource(R.drawable.shap_order_tab_right_tv_bg_sel);
                    tvCangku.setTextColor(Color.parseColor("#FFFFFF"));
                }
                break;
            case R.id.tv_yjs:
                startActivity(new Intent(baseData.mContext, ProdYjsActivity.class));
                break;
            case R.id.iv_publish:
                startActivity(new Intent(baseData.mContext, StudioPublishWorkActivity.class));
                break;
            case R.id.tv_search:
                Intent intent = new Intent(baseData.mContext, ProdSearchActivity.class);
                // Passes the visible tab's sale state, using the same strings as the query
                // objects, so search opens on the matching list.
                if (lastfragment==0) {
                    intent.putExtra("prod_sale_state", "SALEING");
                }else if (lastfragment==1){
                    intent.putExtra("prod_sale_state", "WAREHOUSE");
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Must be called before lastfragment is updated, because it hides fragments[lastfragment] as
     * the outgoing one; e.g. from 0, switchFragment(1) hides the selling list, adds the warehouse
     * list if not yet added, and shows it. commitAllowingStateLoss commits even after state is
     * saved, at the risk of losing the change on restore.
     */
    private void switchFragment(int position) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.hide(fragments[lastfragment]);
        if (fragments[position].isAdded() == false) {
            transaction.add(R.id.frame, fragments[position]);
        }
        transaction.show(fragments[position]).commitAllowingStateLoss();
    }



    /**
     * state must be non-null; states other than SALEING and WAREHOUSE are ignored. For num 5 and
     * WAREHOUSE the tab reads 仓库(5) with "(5)" at 12 dp; a null num shows "(null)".
     */
    @Override
    public void showNum(Integer num, String state) {
        if (state.equals("SALEING")) {
            SpannableStringBuilder builder1 = new SpannableStringBuilder();
            builder1.append("在售");
            SpannableStringBuilder sStrength = new SpannableStringBuilder();
            sStrength.append("(" + num + ")");
            sStrength.setSpan(new AbsoluteSizeSpan(12, true), 0, sStrength.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder1.append(sStrength);
            tvZaishou.setText(builder1);
        } else if (state.equals("WAREHOUSE")) {
            SpannableStringBuilder builder1 = new SpannableStringBuilder();
            builder1.append("仓库");
            SpannableStringBuilder sStrength = new SpannableStringBuilder();
            sStrength.append("(" + num + ")");
            sStrength.setSpan(new AbsoluteSizeSpan(12, true), 0, sStrength.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder1.append(sStrength);
            tvCangku.setText(builder1);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes both counts each time the fragment returns to the foreground.
        mPresenter.getProdList(mSearchProdVo1);
        mPresenter.getProdList(mSearchProdVo2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread so the presenter calls start there; only code 20003 triggers a
     * reload, others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessageBean<String> msg) {
        if (msg == null) {
            return;
        }
        if (msg.getCode() == 20003) {
            mPresenter.getProdList(mSearchProdVo1);
            mPresenter.getProdList(mSearchProdVo2);
        }
    }
}
