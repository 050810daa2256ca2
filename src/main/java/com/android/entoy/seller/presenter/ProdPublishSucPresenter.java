/*
 * Binds ProdPublishSucMvpView to the base presenter without adding requests or state.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.views.ProdPublishSucMvpView;

public class ProdPublishSucPresenter extends BasePresenter<ProdPublishSucMvpView> {
    public ProdPublishSucPresenter() {
    }
}
