/*
 * Reads the current user through ServiceHolder.mGKService.getUserInfo and shows it on the attached
 * view, or shows the failure message instead. Each handler calls super first and checks mMvpView
 * before using it, so nothing happens when no view is set.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.views.CreateShopSucMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class CreateShopSucPresenter extends BasePresenter<CreateShopSucMvpView> {
    public void getUserInfo() {
        ServiceHolder.mGKService.getUserInfo().enqueue(new CommonResultCallback<UserInfo>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<UserInfo>> call, CommonResult<UserInfo> result, UserInfo item) {
                super.onSuccessResponse(call, result, item);
                if (mMvpView != null) {
                    // A success that carries no UserInfo is skipped silently rather than passed to
                    // showUserInfo. No token-timeout handling is added here, unlike
                    // CreateShopPresenter.getUserInfo.
                    if (item != null) {
                        mMvpView.showUserInfo(item);
                    }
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
        });
    }
}
