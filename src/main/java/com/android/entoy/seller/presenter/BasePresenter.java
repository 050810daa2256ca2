package com.android.entoy.seller.presenter;

import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.views.IMvpView;

public class BasePresenter<T extends IMvpView> {
    public T mMvpView;
    /**
     * Assigned only in bindView, so bindView must run before any request method.
     */
    public BaseData m;
    public void bindView(T mvpview){
        mMvpView = mvpview;
        m= BaseData.getInstance();
    }

    public void unbindView(){
        mMvpView = null;
    }
}
