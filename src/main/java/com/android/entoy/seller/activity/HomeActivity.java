/*
 * Shows a seller entry screen with a two-image, auto-playing banner and two text buttons that open
 * CreateShopActivity or LoginActivity. onCreate sets the layout, binds the views and then builds
 * the banner. initData and initLisenter are empty hooks. The back key is consumed, so this screen
 * cannot be left with it.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.presenter.HomePresenter;
import com.android.entoy.seller.utils.GlideImageLoader;
import com.android.entoy.seller.views.HomeMvpView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseMvpActivity<HomeMvpView,HomePresenter> implements HomeMvpView {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_kaidian)
    TextView tvKaidian;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * Holds drawable resource ids, not URLs. The Banner hands each entry to the GlideImageLoader
     * as the image to show.
     */
    private List<Integer> mBannerData;

    @Override
    public HomePresenter initPresenter() {
        return new HomePresenter();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which searches the window's decor view.
        // Binding must come before initView, because initBanner uses the banner field.
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        initView();
        initData();
        initLisenter();
    }

    private void initView() {
        hideToolBar();
        //Banner
        initBanner();
    }

    private void initBanner() {
        mBannerData = new ArrayList<>();
        mBannerData.add(R.mipmap.ic_home_pic1);
        mBannerData.add(R.mipmap.ic_home_pic2);
        banner.setBannerStyle(0);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(mBannerData);
        banner.setBannerAnimation(Transformer.Default);
        // With auto-play on and a 2000 ms delay, each image stays about two seconds before the
        // default transition. With two entries, the banner alternates between them.
        banner.isAutoPlay(true);
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        // start() runs after every setter above, so the banner begins with the full configuration.
        banner.start();

    }

    private void initData() {
    }

    private void initLisenter() {
    }


    /**
     * One handler serves both buttons and dispatches on the clicked view's id. Any other id falls
     * through the switch and does nothing.
     */
    @OnClick({R.id.tv_kaidian, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_kaidian:
                startActivity(new Intent(baseData.mContext,CreateShopActivity.class));
                break;
            case R.id.tv_login:
                startActivity(new Intent(baseData.mContext,LoginActivity.class));
                break;
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key code is checked, so both the down and the up event of back are consumed and
        // never reach onBackPressed. Every other key goes through the normal dispatch.
        int keyCode = event.getKeyCode();
        // The back key is swallowed on this screen
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);

    }
}
