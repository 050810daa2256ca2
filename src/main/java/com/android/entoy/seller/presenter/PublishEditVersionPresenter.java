/*
 * Submits a WorkInfoVo through addWork and hands the returned string to the view on success, or an
 * error text on failure. Each invocation makes one asynchronous call, and the presenter keeps no
 * state of its own.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.WorkInfoVo;
import com.android.entoy.seller.views.PublishEditVersionMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class PublishEditVersionPresenter extends BasePresenter<PublishEditVersionMvpView> {


    public void addWork(WorkInfoVo workInfoVo) {
        ServiceHolder.mGKService.addWork(workInfoVo).enqueue(new CommonResultCallback<String>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<String>> call, CommonResult<String> response, String orderNo) {
                super.onSuccessResponse(call, response, orderNo);
                if (mMvpView != null) {
                    // The String payload is handed unchanged to addWorkSuc, and nothing here
                    // checks it for null or empty.
                    mMvpView.addWorkSuc(orderNo);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<String>> response, String code) {
                super.onFailResponse(response, code);
                if (mMvpView != null) {
                    // The error reply's code here and the exception message below both go to
                    // showFileMsg.
                    mMvpView.showFileMsg(code);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<String>> call, Throwable e) {
                super.onFailure(call, e);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(e.getMessage());
                }
            }
        });
    }
}
