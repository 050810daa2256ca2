/*
 * Binds SettlePersonMvpView to the base presenter without adding any requests of its own.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.views.SettlePersonMvpView;

public class SettlePersonPresenter extends BasePresenter<SettlePersonMvpView> {


}
