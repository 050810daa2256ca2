/*
 * Queries a delivery track by carrier code, carrier name and number. It gives the resulting
 * KDniaoResponse to the view's showKd, or sends a message to showFileMsg on failure.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.KDniaoResponse;
import com.android.entoy.seller.views.WuliuDetailMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class WuliuDetailPresenter extends BasePresenter<WuliuDetailMvpView> {

    /**
     * The three strings go to queryKDTrack in the order received. This method does not check them,
     * so whatever the caller passes is what the service call receives.
     */
    public void queryKDTrack(String Shippercode,String ShipperName,String No){
        ServiceHolder.mGKService.queryKDTrack(Shippercode,ShipperName,No)
                .enqueue(new CommonResultCallback<KDniaoResponse>() {
                    @Override
                    public void onSuccessResponse(Call<CommonResult<KDniaoResponse>> call, CommonResult<KDniaoResponse> response, KDniaoResponse kDniaoResponse) {
                        super.onSuccessResponse(call, response, kDniaoResponse);
                        if (mMvpView != null) {
                            mMvpView.showKd(kDniaoResponse);
                        }
                    }

                    @Override
                    public void onFailResponse(Response<CommonResult<KDniaoResponse>> response, String msg) {
                        super.onFailResponse(response, msg);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(msg);
                        }

                    }

                    @Override
                    public void onFailure(Call<CommonResult<KDniaoResponse>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(t.getMessage());
                        }

                    }
                });
    }

}
