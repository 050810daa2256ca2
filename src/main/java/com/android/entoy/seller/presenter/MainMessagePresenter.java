/*
 * Presenter bound to MainMessageMvpView that adds nothing beyond BasePresenter.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.views.MainMessageMvpView;

public class MainMessagePresenter extends BasePresenter<MainMessageMvpView> {
}
