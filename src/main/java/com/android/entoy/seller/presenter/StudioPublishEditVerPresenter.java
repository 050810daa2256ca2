/*
 * Submits a WorkInfoVo for a studio work and passes the server's reply to a
 * StudioPublishEditVerMvpView once the asynchronous request on ServiceHolder.mGKService completes.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.WorkInfoVo;
import com.android.entoy.seller.views.StudioPublishEditVerMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class StudioPublishEditVerPresenter extends BasePresenter<StudioPublishEditVerMvpView>{
    /**
     * The string returned by the server goes to addWorkSuc unchanged. A server-reported failure
     * shows its message through showFileMsg, and a transport failure shows the throwable's
     * message, which can be null.
     */
    public void  addWork(WorkInfoVo vo){
        ServiceHolder.mGKService.addWork(vo).enqueue(new CommonResultCallback<String>(){
            @Override
            public void onSuccessResponse(Call<CommonResult<String>> call, CommonResult<String> body, String data) {
                super.onSuccessResponse(call, body, data);
               // The null check skips the update when the view has detached before the response
               // arrives.
               if(mMvpView!=null){
                   mMvpView.addWorkSuc(data);
               }
            }

            @Override
            public void onFailResponse(Response<CommonResult<String>> response, String msg) {
                super.onFailResponse(response, msg);
                if(mMvpView!=null){
                    mMvpView.showFileMsg(msg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<String>> call, Throwable t) {
                super.onFailure(call, t);
                if(mMvpView!=null){
                    mMvpView.showFileMsg(t.getMessage());
                }
            }
        });
    }

}
