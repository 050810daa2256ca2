/*
 * Hosts two child fragments in one frame and switches between them from two tab text views.
 * initView creates both children, builds the fragments array and puts the first child in the
 * frame. onViewClicked compares the tapped tab with lastfragment, calls switchFragment to hide the
 * old child and add or show the new one, then restyles both tabs. lastfragment is the shared
 * state: an index into fragments that has to match the visible child.
 */
package com.android.entoy.seller.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpFragment;
import com.android.entoy.seller.presenter.MainOrderPresenter;
import com.android.entoy.seller.views.MainOrderMvpView;

public class MainOrderFragment extends BaseMvpFragment<MainOrderMvpView, MainOrderPresenter> implements MainOrderMvpView {


    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_yuliu_order)
    TextView tvYuliuOrder;
    @BindView(R.id.frame)
    FrameLayout frame;
    /**
     * Index into fragments of the child now shown; it starts at 0 to match the child that initView
     * puts in the frame.
     */
    private int lastfragment = 0;
    private MyOrderFragment myOrderFragment;
    private MyKeepsFragment myKeepsFragment;
    private Fragment[] fragments;

    @Override
    public MainOrderPresenter initPresenter() {
        return new MainOrderPresenter();
    }

    @Override
    protected void initView(View view) {
        hideToolBar();
        myOrderFragment = new MyOrderFragment();
        myKeepsFragment = new MyKeepsFragment();
        // The array order fixes the indices used by lastfragment and the click handler: 0 is
        // myOrderFragment, 1 is myKeepsFragment.
        fragments = new Fragment[]{myOrderFragment, myKeepsFragment};
        //添加显示第一个fragment
        getChildFragmentManager().beginTransaction().replace(R.id.frame, myOrderFragment).show(myOrderFragment).commit();
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_main_order, null);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @OnClick({ R.id.tv_order, R.id.tv_yuliu_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_order:
                // Tapping the tab that is already selected does nothing, so no transaction is
                // committed and the tab styles stay as they are.
                if (lastfragment != 0) {
                    switchFragment(lastfragment, 0);
                    lastfragment = 0;
                    tvOrder.setTextColor(Color.parseColor("#FFFFFF"));
                    tvOrder.setBackgroundResource(R.drawable.shap_order_tab_left_tv_bg_sel);
                    tvYuliuOrder.setBackgroundResource(R.drawable.shap_order_tab_right_tv_bg_unsel);
                    tvYuliuOrder.setTextColor(Color.parseColor("#277DFA"));
                }
                break;
            case R.id.tv_yuliu_order:
                if (lastfragment != 1) {
                    // The old index is passed before the field is overwritten, because
                    // switchFragment needs it to know which child to hide.
                    switchFragment(lastfragment, 1);
                    lastfragment = 1;
                    tvOrder.setTextColor(Color.parseColor("#277DFA"));
                    tvOrder.setBackgroundResource(R.drawable.shap_order_tab_left_tv_bg_unsel);
                    tvYuliuOrder.setBackgroundResource(R.drawable.shap_order_tab_right_tv_bg_sel);
                    tvYuliuOrder.setTextColor(Color.parseColor("#FFFFFF"));
                }
                break;
        }
    }

    //切换fragment
    private void switchFragment(int lastfragment, int index) {
        // The hide and the show go in one transaction so they apply together. The parameter
        // lastfragment shadows the field of the same name.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.hide(fragments[lastfragment]);//隐藏上个Fragment
        // A child is added only the first time it is shown; later switches just hide and show it.
        // For example, the first tap on tv_yuliu_order adds myKeepsFragment, while tapping back
        // only shows myOrderFragment, which initView already added.
        if (fragments[index].isAdded() == false) {
            transaction.add(R.id.frame, fragments[index]);
        }
        // commitAllowingStateLoss lets the switch go ahead even after the host's state has been
        // saved, but then this change is not kept in the saved state.
        transaction.show(fragments[index]).commitAllowingStateLoss();

    }
}
