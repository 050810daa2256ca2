/*
 * Binds ChoseShopTypeMvpView to BasePresenter and adds no members of its own.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.views.ChoseShopTypeMvpView;

public class ChoseShopTypePresenter extends BasePresenter<ChoseShopTypeMvpView> {
}
