package com.android.entoy.seller.presenter;

import com.android.entoy.seller.views.JiaoYiDetailMvpView;

/**
 * 交易信息
 */
public class JiaoYiDetailPresenter extends BasePresenter<JiaoYiDetailMvpView> {
}
