/*
 * Binds CreateShopSuc1MvpView to BasePresenter and adds no members of its own.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.views.CreateShopSuc1MvpView;

public class CreateShopSuc1Presenter extends BasePresenter<CreateShopSuc1MvpView> {
}
