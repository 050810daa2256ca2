/*
 * Presenter for SearchMvpView with no behaviour beyond BasePresenter.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.views.SearchMvpView;

public class SearchPresenter extends BasePresenter<SearchMvpView> {
}
