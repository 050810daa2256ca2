/*
 * Sends a WorkInfoVo to the studio add-work endpoint in one asynchronous call and reports the
 * outcome to SdPubWorkSetPriceMvpView.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.WorkInfoVo;
import com.android.entoy.seller.views.SdPubWorkSetPriceMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class SdPubWorkSetPricePresenter extends BasePresenter<SdPubWorkSetPriceMvpView> {

    /**
     * Nothing is returned to the caller, and the view later receives the server's WorkInfoVo
     * rather than the request object.
     */
    public void addWork(WorkInfoVo workInfoVo) {
        ServiceHolder.mGKService.studioAddWork(workInfoVo)
                .enqueue(new CommonResultCallback<WorkInfoVo>() {
                    // The parameter workInfoVo shadows the method argument, so showAddSuc gets the
                    // object from the response, not the one that was sent. Only the two-argument
                    // success overload is overridden here.
                    @Override
                    public void onSuccessResponse(Call<CommonResult<WorkInfoVo>> call, WorkInfoVo workInfoVo) {
                        super.onSuccessResponse(call, workInfoVo);
                        if (mMvpView != null) {
                            mMvpView.showAddSuc(workInfoVo);
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResult<WorkInfoVo>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(t.getMessage());
                        }
                    }

                    // Server-side failures show their message, while the transport failures above
                    // show t.getMessage().
                    @Override
                    public void onFailResponse(Response<CommonResult<WorkInfoVo>> response, String message) {
                        super.onFailResponse(response, message);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(message);
                        }
                    }
                });
    }
}
