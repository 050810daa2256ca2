/*
 * Presenter bound to MainOrderMvpView that adds nothing beyond BasePresenter.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.views.MainOrderMvpView;

public class MainOrderPresenter extends BasePresenter<MainOrderMvpView> {
}
