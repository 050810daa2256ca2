/*
 * Fetches the order overview as a PushOverViewRes and passes it to MainMvpView.showOrderMessage
 * when a view is attached.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.PushOverViewRes;
import com.android.entoy.seller.views.MainMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class MainPresenter extends BasePresenter<MainMvpView> {
    /**
     * Only a successful reply reaches the view. Transport and server failures run just the
     * CommonResultCallback handlers, and nothing is shown for them.
     */
    public void getOrderMessage(){
        baseData.mGKService.overView().enqueue(new CommonResultCallback<PushOverViewRes>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<PushOverViewRes>> call, CommonResult<PushOverViewRes> body, PushOverViewRes data) {
                super.onSuccessResponse(call, body, data);
                if (MainPresenter.this.mMvpView != null) {
                    MainPresenter.this.mMvpView.showOrderMessage(data);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<PushOverViewRes>> call, Throwable e) {
                super.onFailure(call, e);
            }

            @Override
            public void onFailResponse(Response<CommonResult<PushOverViewRes>> response, String failMsg) {
                super.onFailResponse(response, failMsg);
            }
        });
    }
}
