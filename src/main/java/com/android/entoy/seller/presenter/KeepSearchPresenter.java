package com.android.entoy.seller.presenter;

import com.android.entoy.seller.views.KeepSearchMvpView;

/**
 * 寄售搜索
 */
public class KeepSearchPresenter extends BasePresenter<KeepSearchMvpView> {
}
