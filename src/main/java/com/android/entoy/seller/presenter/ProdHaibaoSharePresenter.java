/*
 * Binds ProdHaibaoShareMvpView to the base presenter without adding requests or state.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.views.ProdHaibaoShareMvpView;

public class ProdHaibaoSharePresenter extends BasePresenter<ProdHaibaoShareMvpView> {
    public ProdHaibaoSharePresenter() {
    }
}
