/*
 * Binds ChosePersionTypeMvpView to BasePresenter and adds no members of its own.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.views.ChosePersionTypeMvpView;

public class ChosePersionTypePresenter extends BasePresenter<ChosePersionTypeMvpView> {
}
