package com.android.entoy.seller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.bean.OverView;
import com.android.entoy.seller.bean.PushOverViewRes;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.entity.Event;
import com.android.entoy.seller.entity.EventType;
import com.android.entoy.seller.fragment.MainMessageFragment;
import com.android.entoy.seller.fragment.MainOrderFragment;
import com.android.entoy.seller.fragment.MainProdFragment;
import com.android.entoy.seller.fragment.MainShopFragment;
import com.android.entoy.seller.fragment.MainWorkFragment;
import com.android.entoy.seller.presenter.MainPresenter;
import com.android.entoy.seller.views.MainMvpView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页：底部标签栏（店铺、商品、订单、消息），消息标签上显示未读数
 */
public class MainActivity extends BaseMvpActivity<MainMvpView, MainPresenter> implements MainMvpView {

    public static final int TAB_SHOP = 0;
    public static final int TAB_PROD = 1;
    public static final int TAB_ORDER = 2;
    public static final int TAB_MESSAGE = 3;

    private final Fragment[] mFragments = new Fragment[4];
    private View[] mTabs;
    private TextView[] mTabTexts;
    private TextView tvMessageNum;
    private int mCurrent = -1;
    /** Set by MainShopFragment: false for a closed, frozen, deleted or pending shop, which keeps the shop tab. */
    private boolean isCreateShop = true;

    @Override
    public MainPresenter initPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        hideToolBar();
        // The tab pages, one line each. A tab whose page is not set stays hidden.
        mFragments[TAB_SHOP] = new MainShopFragment();
        setProdPage();
        mFragments[TAB_ORDER] = new MainOrderFragment();
        mFragments[TAB_MESSAGE] = new MainMessageFragment();

        mTabs = new View[]{findViewById(R.id.ll_tab_shop), findViewById(R.id.ll_tab_prod), findViewById(R.id.ll_tab_order), findViewById(R.id.rl_tab_message)};
        mTabTexts = new TextView[]{findViewById(R.id.tv_tab_shop), findViewById(R.id.tv_tab_prod), findViewById(R.id.tv_tab_order), findViewById(R.id.tv_tab_message)};
        tvMessageNum = findViewById(R.id.tv_message_num);
        for (int i = 0; i < mTabs.length; i++) {
            final int index = i;
            mTabs[i].setVisibility(mFragments[i] == null ? View.GONE : View.VISIBLE);
            mTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
        }
        selectTab(TAB_SHOP);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setProdPage();
        mPresenter.getOrderMessage();
    }

    /**
     * The 商品 tab shows the agent's products or a studio's works. The user type can change while
     * this screen is open (from the shop tab): a user without a shop who opens a studio shop
     * becomes a studio.
     */
    private void setProdPage() {
        boolean studio = BaseData.getUserInfo() != null && "STUDIO".equals(BaseData.getUserInfo().getUserType());
        Fragment old = mFragments[TAB_PROD];
        if (old != null && (old instanceof MainWorkFragment) == studio) {
            return;
        }
        mFragments[TAB_PROD] = studio ? new MainWorkFragment() : new MainProdFragment();
        if (old != null && old.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(old).commitNowAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Called by MainShopFragment: false when the shop is closed, frozen, deleted or under review.
     * The other tabs then stay closed.
     */
    public void setCreateShop(boolean createShop) {
        isCreateShop = createShop;
    }

    public void selectTab(int index) {
        if (index == mCurrent || mFragments[index] == null || (index != TAB_SHOP && !isCreateShop)) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mFragments[mCurrent]);
        }
        if (mFragments[index].isAdded()) {
            transaction.show(mFragments[index]);
        } else {
            transaction.add(R.id.fl_main_content, mFragments[index]);
        }
        transaction.commitNowAllowingStateLoss();
        mCurrent = index;
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
            mTabTexts[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.colorAccent : R.color.text_gray));
        }
    }

    @Override
    public void showOrderMessage(PushOverViewRes res) {
        int count = 0;
        if (res != null && res.getData() != null) {
            for (OverView overView : res.getData().values()) {
                count += overView.getUnreadCount();
            }
        }
        tvMessageNum.setText(String.valueOf(count));
        tvMessageNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (event.getType() == EventType.refreshOrderMsg) {
            mPresenter.getOrderMessage();
        }
    }
}
