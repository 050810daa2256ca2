package com.android.entoy.seller.presenter;

import com.android.entoy.seller.views.HomeMvpView;

/**
 * 主页面
 */
public class HomePresenter extends BasePresenter<HomeMvpView> {
}
