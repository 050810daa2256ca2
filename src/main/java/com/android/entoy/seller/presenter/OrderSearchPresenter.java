/*
 * Attaches an OrderSearchMvpView to BasePresenter and adds no requests.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.views.OrderSearchMvpView;

public class OrderSearchPresenter extends BasePresenter<OrderSearchMvpView> {
}
