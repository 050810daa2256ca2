/*
 * Presenter for the password screen. It sends a UserInfo to set an initial password and can fetch
 * the current user's info, passing each result or error text to a SetPwdMvpView. Both requests are
 * enqueued and answered later through CommonResultCallback overrides, each checking mMvpView for
 * null before use. Both also handle the token-overtime case with a fixed message of their own.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.UserData;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.views.SetPwdMvpView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The class declares no fields of its own; the view it reports to is the inherited mMvpView.
 */
public class SetPwdPresenter extends BasePresenter<SetPwdMvpView> {

    //设置密码
    public void initPassword(UserInfo userInfo) {
        ServiceHolder.mGKService.initPassword(userInfo).enqueue(new CommonResultCallback<UserData>() {
            // initPassword overrides the two-argument onSuccessResponse, which receives the
            // UserData payload without the CommonResult wrapper. getUserInfo below uses the
            // three-argument form instead.
            @Override
            public void onSuccessResponse(Call<CommonResult<UserData>> call, UserData userData) {
                super.onSuccessResponse(call, userData);
                if (mMvpView != null) {
                    // The UserData is passed on without a null check, unlike the payload guards in
                    // SetShopInfoPresenter.
                    mMvpView.showSetSucc(userData);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<UserData>> response, String message) {
                super.onFailResponse(response, message);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(message);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<UserData>> call, Throwable e) {
                super.onFailure(call, e);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(e.getMessage());
                }
            }

            // A token-overtime reply shows a fixed text here, and getUserInfo shows a different
            // fixed text for the same case, so the wording the user sees depends on which request
            // hit it.
            @Override
            public void onTokenOvertime(Response<CommonResult<UserData>> response) {
                super.onTokenOvertime(response);
                if (mMvpView != null) {
                    mMvpView.showFileMsg("网络异常");
                }
            }
        });
    }


    //获取用户信息
    public void getUserInfo() {
        ServiceHolder.mGKService.getUserInfo().enqueue(new CommonResultCallback<UserInfo>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<UserInfo>> call, CommonResult<UserInfo> result, UserInfo userInfo) {
                super.onSuccessResponse(call, result, userInfo);
                if (mMvpView != null) {
                    mMvpView.showInfoSuc(userInfo);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<UserInfo>> response, String message) {
                super.onFailResponse(response, message);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(message);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<UserInfo>> call, Throwable e) {
                super.onFailure(call, e);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(e.getMessage());
                }
            }

            // Each override calls its super method before touching the view, so any shared token
            // handling in CommonResultCallback runs first.
            @Override
            public void onTokenOvertime(Response<CommonResult<UserInfo>> response) {
                super.onTokenOvertime(response);
                if (mMvpView != null) {
                    mMvpView.showFileMsg("请检查网络");
                }
            }
        });
    }
}
