/*
 * Sends the merchant certification query and maps each callback outcome onto the bound view:
 * success goes to showConfirmSuc, and every failure path goes to showFileMsg with a message. Each
 * override calls super first, so the shared callback handling runs before the view is touched.
 * Each also checks mMvpView, because the view may have been unbound while the request was in
 * flight.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.views.AliConfirmResultMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class AliConfirmResultPresenter extends BasePresenter<AliConfirmResultMvpView> {
    //商家实名认证
    public void queryCertify(){
        // The returned String payload is ignored; only reaching onSuccessResponse matters to the
        // view.
        m.mGKService.queryCertify().enqueue(new CommonResultCallback<String>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<String>> call, CommonResult<String> response,
                                          String sid) {
                super.onSuccessResponse(call, response, sid);
                if (mMvpView != null){
                    mMvpView.showConfirmSuc();
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<String>> response, String error) {
                super.onFailResponse(response, error);
                if (mMvpView != null){
                    mMvpView.showFileMsg(error);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<String>> call, Throwable error) {
                super.onFailure(call, error);
                if (mMvpView != null){
                    mMvpView.showFileMsg(error.getMessage());
                }
            }

            @Override
            public void onTokenOvertime(Response<CommonResult<String>> response) {
                super.onTokenOvertime(response);
                if (mMvpView != null){
                    // A token timeout is reported with fixed text rather than with any detail from
                    // the server.
                    mMvpView.showFileMsg("网络异常");
                }
            }
        });
    }
}
