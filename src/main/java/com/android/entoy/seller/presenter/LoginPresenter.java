/*
 * Sends three login-related requests (agent login, code exchange through getWXLoginData, and user
 * info) and forwards each outcome to the attached LoginMvpView. Each method enqueues a call on
 * baseData.mGKService with an anonymous CommonResultCallback. Every override first runs the
 * superclass handler, then calls the view only if mMvpView is non-null, so a reply that arrives
 * with no view attached is dropped. The only shared state this class writes is in getWXLoginData,
 * which stores the returned token in BaseData.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.UserData;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.views.LoginMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class LoginPresenter extends BasePresenter<LoginMvpView> {

    /**
     * The credentials are sent asynchronously, so the outcome reaches the view only through the
     * callback below and never as a return value.
     */
    public void agentLogin(UserInfo userInfo) {
        baseData.mGKService.agentLogin(userInfo).enqueue(new CommonResultCallback<UserData>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<UserData>> call, CommonResult<UserData> body, UserData data) {
                super.onSuccessResponse(call, body, data);
                if (LoginPresenter.this.mMvpView != null) {
                    LoginPresenter.this.mMvpView.showLoginSuc(data);
                }
            }

            // A transport-level failure has no HTTP response, so the view gets the throwable's
            // message through showFileMsg, passed on exactly as returned.
            @Override
            public void onFailure(Call<CommonResult<UserData>> call, Throwable e) {
                super.onFailure(call, e);
                if (LoginPresenter.this.mMvpView != null) {
                    LoginPresenter.this.mMvpView.showFileMsg(e.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<UserData>> response, String failMsg) {
                super.onFailResponse(response, failMsg);
                if (LoginPresenter.this.mMvpView != null) {
                    // When the body was parsed, the server's code goes to showFailMsg along with
                    // the text. When the response or its body is absent, only the text is shown
                    // through showFileMsg.
                    if (response != null && response.body() != null) {
                        LoginPresenter.this.mMvpView.showFailMsg(failMsg, response.body().getCode());
                    } else {
                        LoginPresenter.this.mMvpView.showFileMsg(failMsg);
                    }
                }
            }

            // A token-overtime reply is shown as the fixed network-check prompt used across these
            // presenters, not as a login failure with a code.
            @Override
            public void onTokenOvertime(Response<CommonResult<UserData>> response) {
                super.onTokenOvertime(response);
                if (LoginPresenter.this.mMvpView != null) {
                    LoginPresenter.this.mMvpView.showFileMsg("请检查网络");
                }
            }
        });
    }

    /**
     * Exchanges the given code for UserData. Unlike agentLogin, there is no onTokenOvertime
     * override here, so that case stays with CommonResultCallback's own handling.
     */
    public void getWXLoginData(String code) {
        baseData.mGKService.getWXLoginData(code).enqueue(new CommonResultCallback<UserData>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<UserData>> call, CommonResult<UserData> body, UserData data) {
                super.onSuccessResponse(call, body, data);
                // The token is saved to BaseData only when a view is attached and data is
                // non-null. If no view is attached, the token in this reply is not stored.
                if (LoginPresenter.this.mMvpView != null && data != null) {
                    BaseData.setCaptchaToken(data.getToken());
                    LoginPresenter.this.mMvpView.showWXLogin(data);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<UserData>> response, String failMsg) {
                super.onFailResponse(response, failMsg);
                if (LoginPresenter.this.mMvpView != null) {
                    // The code defaults to 0 when the response has no body. For example, with a
                    // null body the view receives showFailMsg(failMsg, 0).
                    int code = 0;
                    if (response.body() != null) {
                        code = response.body().getCode();
                    }
                    LoginPresenter.this.mMvpView.showFailMsg(failMsg, code);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<UserData>> call, Throwable e) {
                super.onFailure(call, e);
                if (LoginPresenter.this.mMvpView != null) {
                    LoginPresenter.this.mMvpView.showFileMsg(e.getMessage());
                }
            }
        });
    }


    /**
     * Sends the same request, with the same error routing, as MainShopPresenter.getUserInfo; only
     * the view that receives the UserInfo differs.
     */
    public void getUserInfo() {
        baseData.mGKService.getUserInfo().enqueue(new CommonResultCallback<UserInfo>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<UserInfo>> call, CommonResult<UserInfo> body, UserInfo data) {
                super.onSuccessResponse(call, body, data);
                if (LoginPresenter.this.mMvpView != null) {
                    // Unlike getWXLoginData, the data is forwarded without a null check.
                    LoginPresenter.this.mMvpView.showInfoSuc(data);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<UserInfo>> response, String failMsg) {
                super.onFailResponse(response, failMsg);
                if (LoginPresenter.this.mMvpView != null) {
                    LoginPresenter.this.mMvpView.showFileMsg(failMsg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<UserInfo>> call, Throwable e) {
                super.onFailure(call, e);
                if (LoginPresenter.this.mMvpView != null) {
                    LoginPresenter.this.mMvpView.showFileMsg(e.getMessage());
                }
            }

            @Override
            public void onTokenOvertime(Response<CommonResult<UserInfo>> response) {
                super.onTokenOvertime(response);
                if (LoginPresenter.this.mMvpView != null) {
                    LoginPresenter.this.mMvpView.showFileMsg("请检查网络");
                }
            }
        });
    }

}
