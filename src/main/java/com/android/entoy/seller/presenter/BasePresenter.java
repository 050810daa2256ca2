/*
 * Base for presenters: bindView attaches the view and fetches the shared BaseData, whose
 * mGKService the subclasses use for their requests. unbindView detaches the view, so callbacks
 * that arrive later skip it.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.service.GKService;
import com.android.entoy.seller.views.IMvpView;

public class BasePresenter<T extends IMvpView> {
    public T mMvpView;
    public BaseData m, baseData;
    /**
     * Must run before any request, because m stays null until this assigns it.
     */
    public void bindView(T mvpview){
        mMvpView = mvpview;
        m = baseData = BaseData.getInstance();
    }

    public void unbindView(){
        mMvpView = null;
    }

    /** The presenters reach the app's one GKService through this name too. */
    static class ServiceHolder {
        static final GKService mGKService = BaseData.getInstance().mGKService;
    }
}
