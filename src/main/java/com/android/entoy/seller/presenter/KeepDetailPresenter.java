/*
 * Loads one keeps record by its String id and hands the resulting UserKeepsDetail to the view's
 * showKeepDetail. A transport failure shows the Throwable's message and a failed server response
 * shows the server's msg. Each callback runs the base handling via super first and skips the view
 * when mMvpView is null.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.UserKeepsDetail;
import com.android.entoy.seller.views.KeepDetailMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class KeepDetailPresenter extends BasePresenter<KeepDetailMvpView> {

    /**
     * The id is passed through unchanged, and no result is cached here, so each call makes a new
     * request.
     */
    public void getOneKeepsInfo(String id){
        ServiceHolder.mGKService.getOneKeepsInfo(id).enqueue(new CommonResultCallback<UserKeepsDetail>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<UserKeepsDetail>> call, CommonResult<UserKeepsDetail> body, UserKeepsDetail data) {
                super.onSuccessResponse(call, body, data);
                if (mMvpView != null){
                    mMvpView.showKeepDetail(data);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<UserKeepsDetail>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null){
                    mMvpView.showFileMsg(t.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<UserKeepsDetail>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null){
                    mMvpView.showFileMsg(msg);
                }
            }
        });
    }
}
