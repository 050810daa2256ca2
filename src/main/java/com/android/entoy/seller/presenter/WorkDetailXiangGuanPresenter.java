/*
 * Binds WorkDetailXiangGuanMvpView to BasePresenter and adds no requests of its own.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.views.WorkDetailXiangGuanMvpView;

public class WorkDetailXiangGuanPresenter extends BasePresenter<WorkDetailXiangGuanMvpView> {
}
