/*
 * Presenter for PublishWorkSucMvpView that adds nothing to BasePresenter.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.views.PublishWorkSucMvpView;

public class PublishWorkSucPresenter extends BasePresenter<PublishWorkSucMvpView> {
}
