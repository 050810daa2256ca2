/*
 * Shows keeps split into three states, each in its own KeepsListFragment page of a pager, beneath
 * three tabs that display a count per state. initView builds the three pages, each with a
 * keep_state argument. initData and every pull-to-refresh ask MyKeepsPresenter for the counts,
 * which come back through showCount. Tapping a tab or swiping the pager recolors the tabs, and a
 * tab tap also moves the pager. A refresh reloads only the page on screen.
 */
package com.android.entoy.seller.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.activity.KeepSearchActivity;
import com.android.entoy.seller.adapter.CommonPagerAdapter;
import com.android.entoy.seller.adapter.KeepsListAdapter;
import com.android.entoy.seller.base.BaseMvpFragment;
import com.android.entoy.seller.bean.KeepsOrderCountInfo;
import com.android.entoy.seller.bean.UserKeepsQueryBean;
import com.android.entoy.seller.presenter.MyKeepsPresenter;
import com.android.entoy.seller.views.MyKeepsMvpView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tmall.ultraviewpager.UltraViewPager;

public class MyKeepsFragment extends BaseMvpFragment<MyKeepsMvpView, MyKeepsPresenter> implements MyKeepsMvpView {


    @BindView(R.id.tv_count1)
    TextView tvCount1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_count2)
    TextView tvCount2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_count3)
    TextView tvCount3;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.viewpager)
    UltraViewPager viewpager;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initView and handed to the pager. It holds the pages in the order that gives each
     * its index.
     */
    private CommonPagerAdapter mCommonPagerAdapter;

    @Override
    public MyKeepsPresenter initPresenter() {
        return new MyKeepsPresenter();
    }

    @Override
    protected void initView(View view) {
        hideToolBar();

        mCommonPagerAdapter = new CommonPagerAdapter(getChildFragmentManager());
        keepsListFragment1 = new KeepsListFragment();
        keepsListFragment2 = new KeepsListFragment();
        keepsListFragment3 = new KeepsListFragment();

        // Each page receives its keep_state value through its arguments. They are set before the
        // adapter is given to the pager, so they are in place before the pager creates the pages.
        Bundle b1 = new Bundle();
        b1.putString("keep_state", "KEEPING");

        Bundle b2 = new Bundle();
        b2.putString("keep_state", "KEEP_SUCC");

        Bundle b3 = new Bundle();
        b3.putString("keep_state", "KEEP_FAIL");

        keepsListFragment1.setArguments(b1);
        keepsListFragment2.setArguments(b2);
        keepsListFragment3.setArguments(b3);

        // This order fixes the page index used everywhere else: tab ll_1 and pager position 0 map
        // to the KEEPING page, ll_2 and 1 to KEEP_SUCC, ll_3 and 2 to KEEP_FAIL.
        mCommonPagerAdapter.setFragments(keepsListFragment1, keepsListFragment2, keepsListFragment3);
        viewpager.setAdapter(mCommonPagerAdapter);
        // A limit of 3 is more than the neighbours any page has, so all three pages stay alive
        // when switching tabs and each can be refreshed in place.
        viewpager.setOffscreenPageLimit(3);
        // Only pull-to-refresh is enabled; the pages are not extended by load-more here.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater) {
        // Inflated with a null parent, so layout parameters on the layout's root element are not
        // applied against a container.
        return inflater.inflate(R.layout.fragment_my_keeps, null);
    }

    @Override
    protected void initData() {
        super.initData();
        // Requests the three counts, which reach the tabs through showCount.
        mPresenter.countByKeepsStateByAgent();

    }

    @Override
    protected void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Counts are reloaded for all three tabs, but only the current page's list is
                // refreshed. Any position other than 0 or 1 is treated as the third page.
                mPresenter.countByKeepsStateByAgent();
                if (viewpager.getCurrentItem() == 0){
                    keepsListFragment1.refreshData();
                }else if (viewpager.getCurrentItem() == 1){
                    keepsListFragment2.refreshData();

                }else {
                    keepsListFragment3.refreshData();

                }
                // Ends the refresh animation after a 3000 ms delay, regardless of when the
                // requests above finish.
                refreshLayout.finishRefresh(3000);
            }
        });
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                switch (position) {
                    case 0:
                        // The selected tab's count and name use #277DFA and the other two tabs use
                        // #484848; onViewClicked uses the same pairs.
                        tvCount1.setTextColor(Color.parseColor("#277DFA"));
                        tvName1.setTextColor(Color.parseColor("#277DFA"));
                        tvCount2.setTextColor(Color.parseColor("#484848"));
                        tvName2.setTextColor(Color.parseColor("#484848"));
                        tvCount3.setTextColor(Color.parseColor("#484848"));
                        tvName3.setTextColor(Color.parseColor("#484848"));
                        break;
                    case 1:
                        tvCount2.setTextColor(Color.parseColor("#277DFA"));
                        tvName2.setTextColor(Color.parseColor("#277DFA"));
                        tvCount1.setTextColor(Color.parseColor("#484848"));
                        tvName1.setTextColor(Color.parseColor("#484848"));
                        tvCount3.setTextColor(Color.parseColor("#484848"));
                        tvName3.setTextColor(Color.parseColor("#484848"));
                        break;
                    case 2:
                        tvCount3.setTextColor(Color.parseColor("#277DFA"));
                        tvName3.setTextColor(Color.parseColor("#277DFA"));
                        tvCount1.setTextColor(Color.parseColor("#484848"));
                        tvName1.setTextColor(Color.parseColor("#484848"));
                        tvCount2.setTextColor(Color.parseColor("#484848"));
                        tvName2.setTextColor(Color.parseColor("#484848"));
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private int lastfragment = 0;
    private int mPageNum = 1;

    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_1:
                tvCount1.setTextColor(Color.parseColor("#277DFA"));
                tvName1.setTextColor(Color.parseColor("#277DFA"));
                tvCount2.setTextColor(Color.parseColor("#484848"));
                tvName2.setTextColor(Color.parseColor("#484848"));
                tvCount3.setTextColor(Color.parseColor("#484848"));
                tvName3.setTextColor(Color.parseColor("#484848"));
                viewpager.setCurrentItem(0);
                break;
            case R.id.ll_2:
                tvCount2.setTextColor(Color.parseColor("#277DFA"));
                tvName2.setTextColor(Color.parseColor("#277DFA"));
                tvCount1.setTextColor(Color.parseColor("#484848"));
                tvName1.setTextColor(Color.parseColor("#484848"));
                tvCount3.setTextColor(Color.parseColor("#484848"));
                tvName3.setTextColor(Color.parseColor("#484848"));
                viewpager.setCurrentItem(1);
                break;
            case R.id.ll_3:
                tvCount3.setTextColor(Color.parseColor("#277DFA"));
                tvName3.setTextColor(Color.parseColor("#277DFA"));
                tvCount1.setTextColor(Color.parseColor("#484848"));
                tvName1.setTextColor(Color.parseColor("#484848"));
                tvCount2.setTextColor(Color.parseColor("#484848"));
                tvName2.setTextColor(Color.parseColor("#484848"));
                viewpager.setCurrentItem(2);
                break;
            case R.id.tv_search:
                startActivity(new Intent(baseData.mContext,KeepSearchActivity.class));
                break;
        }
    }

    private UserKeepsQueryBean userKeepsQueryBean;

    @Override
    public void showCount(KeepsOrderCountInfo countInfos) {
        tvCount1.setText("" + countInfos.getKEEPING());
        tvCount2.setText("" + countInfos.getKEEP_SUCC());
        tvCount3.setText("" + countInfos.getKEEP_FAIL());
    }

    private KeepsListAdapter keepsListAdapter;
    private Fragment[] fragments;
    /**
     * Page fragments created in initView. The refresh listener picks among them by pager position.
     */
    private KeepsListFragment keepsListFragment1;
    private KeepsListFragment keepsListFragment2;
    private KeepsListFragment keepsListFragment3;

}
