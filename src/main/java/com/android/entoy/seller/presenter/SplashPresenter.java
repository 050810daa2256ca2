/*
 * Binds SplashMvpView to the base presenter with no requests of its own.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.views.SplashMvpView;

public class SplashPresenter extends BasePresenter<SplashMvpView> {

}
