/*
 * Attaches a ProcureSellingProdMvpView to BasePresenter and adds no requests.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.views.ProcureSellingProdMvpView;

public class ProcureSellingProdPresenter extends BasePresenter<ProcureSellingProdMvpView> {
}
