/*
 * Requests the counts from countByKeepsStateByAgent as a KeepsOrderCountInfo and passes them to
 * MyKeepsMvpView.showCount when a view is attached.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.KeepsOrderCountInfo;
import com.android.entoy.seller.views.IMvpView;
import com.android.entoy.seller.views.MyKeepsMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class MyKeepsPresenter extends BasePresenter<MyKeepsMvpView> {
    public void countByKeepsStateByAgent(){
        baseData.mGKService.countByKeepsStateByAgent().enqueue(new CommonResultCallback<KeepsOrderCountInfo>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<KeepsOrderCountInfo>> call, CommonResult<KeepsOrderCountInfo> body, KeepsOrderCountInfo data) {
                // The base success handler runs before the view call, and the view receives the
                // data object exactly as delivered, with no null check on it.
                super.onSuccessResponse(call, body, data);
                if (MyKeepsPresenter.this.mMvpView != null) {
                    MyKeepsPresenter.this.mMvpView.showCount(data);
                }


            }

            // Server-side and transport failures only run the CommonResultCallback handlers, and
            // in either case the view receives no call.
            @Override
            public void onFailResponse(Response<CommonResult<KeepsOrderCountInfo>> response, String failMsg) {
                super.onFailResponse(response, failMsg);
                IMvpView mMvpView = MyKeepsPresenter.this.mMvpView;
            }

            @Override
            public void onFailure(Call<CommonResult<KeepsOrderCountInfo>> call, Throwable e) {
                super.onFailure(call, e);
                IMvpView mMvpView = MyKeepsPresenter.this.mMvpView;
            }
        });
    }
}
