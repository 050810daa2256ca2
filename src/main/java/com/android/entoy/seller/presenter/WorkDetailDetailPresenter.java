/*
 * Binds WorkDetailDetailMvpView to BasePresenter without adding any requests of its own.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.views.WorkDetailDetailMvpView;

public class WorkDetailDetailPresenter extends BasePresenter<WorkDetailDetailMvpView>{
}
