/*
 * Binds CreateShopSuc2MvpView to BasePresenter and adds no members of its own.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.views.CreateShopSuc2MvpView;

public class CreateShopSuc2Presenter extends BasePresenter<CreateShopSuc2MvpView> {
}
