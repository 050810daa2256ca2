/*
 * Loads the current user for the shop information screen and passes it to ShopInfoMvpView. The
 * single request runs asynchronously through ServiceHolder.mGKService, and each callback updates
 * the view only while mMvpView is non-null.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.views.ShopInfoMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class ShopInfoPresenter extends BasePresenter<ShopInfoMvpView> {
    public void getUserInfo() {
        ServiceHolder.mGKService.getUserInfo().enqueue(new CommonResultCallback<UserInfo>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<UserInfo>> call, CommonResult<UserInfo> requestResult, UserInfo result) {
                super.onSuccessResponse(call, requestResult, result);
                if (mMvpView != null) {
                    // Unlike SettingTranPwdPresenter2.getUserInfo, this passes the result on even
                    // when it is null, so showInfoSuc can receive null.
                    mMvpView.showInfoSuc(result);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<UserInfo>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(msg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<UserInfo>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(t.getMessage());
                }
            }

            @Override
            public void onTokenOvertime(Response<CommonResult<UserInfo>> response) {
                super.onTokenOvertime(response);
                if (mMvpView != null) {
                    // A token timeout shows a fixed message rather than one from the server.
                    mMvpView.showFileMsg("请检查网络");
                }
            }
        });
    }
}
