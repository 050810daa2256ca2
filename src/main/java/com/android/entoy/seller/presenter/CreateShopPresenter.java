/*
 * Requests an SMS code, registers an agent, exchanges a code for login data and reads the current
 * user, reporting each result to the attached view. Each method enqueues one call on
 * ServiceHolder.mGKService and checks mMvpView for null before every use. sendSms and
 * getWXLoginData both write the captcha token in BaseData: sendSms from a response header,
 * getWXLoginData from the returned UserData. Whichever reply is handled last leaves its value
 * there. The presenter itself holds no state between calls.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.UserData;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.views.CreateShopMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class CreateShopPresenter extends BasePresenter<CreateShopMvpView> {


    /**
     * Only the phone number varies; the other three arguments are fixed. Success is acted on in
     * onResponse, because the token is read from the response headers and only the Response gives
     * access to them. The two onSuccessResponse overrides only call super.
     */
    public void sendSms(String phone) {
        ServiceHolder.mGKService.sendSms("86", null, phone, "REGISTER")
                .enqueue(new CommonResultCallback<Boolean>() {
                    @Override
                    public void onSuccessResponse(Call<CommonResult<Boolean>> call, Boolean item) {
                        super.onSuccessResponse(call, item);
                    }

                    @Override
                    public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> result, Boolean item) {
                        super.onSuccessResponse(call, result, item);
                    }

                    @Override
                    public void onResponse(Call<CommonResult<Boolean>> call, Response<CommonResult<Boolean>> response) {
                        super.onResponse(call, response);
                        if (mMvpView != null) {
                            // Retrofit leaves body() null for an unsuccessful HTTP status, so that
                            // check has to come before getCode.
                            if (response.body() != null && response.body().getCode() == CommonResult.CODE_SUCCESS) {
                                // Stores the "Token" header; when it is absent, get returns null
                                // and null is stored. The countdown starts only for a body that
                                // reports success.
                                BaseData.setCaptchaToken(response.headers().get("Token"));
                                mMvpView.startCountTimer();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResult<Boolean>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(t.getMessage());
                        }
                    }

                    @Override
                    public void onFailResponse(Response<CommonResult<Boolean>> response, String msg) {
                        super.onFailResponse(response, msg);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(msg);
                        }
                    }

                    // When onTokenOvertime fires, the view gets a fixed text instead of any server
                    // message.
                    @Override
                    public void onTokenOvertime(Response<CommonResult<Boolean>> response) {
                        super.onTokenOvertime(response);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg("网络异常");
                        }
                    }
                });
    }

    /**
     * Only onResponse is overridden, so every reply with a body is sorted here by its code. This
     * presenter adds no view handling for transport failures.
     */
    public void agentRegister(UserInfo user) {
        ServiceHolder.mGKService.agentRegister(user).enqueue(new CommonResultCallback<UserData>() {
            @Override
            public void onResponse(Call<CommonResult<UserData>> call, Response<CommonResult<UserData>> response) {
                super.onResponse(call, response);
                if (mMvpView == null || response.body() == null) {
                    return;
                }
                // Code 134 is tested before success and gets its own fixed text. Any other code
                // that is not success shows the server's msg, so the 134 test must stay ahead of
                // the general else.
                if (response.body().getCode() == 134) {
                    mMvpView.showFileMsg("您已注册，请直接到登录页面进行登录");
                } else if (response.body().getCode() == CommonResult.CODE_SUCCESS) {
                    mMvpView.showRegister(response.body().getData());
                } else {
                    mMvpView.showFileMsg(response.body().getMsg());
                }
            }
        });
    }

    /**
     * On success the returned token is stored through BaseData.setCaptchaToken before showWXLogin
     * runs, so it is already saved when the view is told. A success with a null item shows
     * nothing.
     */
    public void getWXLoginData(String code) {
        ServiceHolder.mGKService.getWXLoginData(code)
                .enqueue(new CommonResultCallback<UserData>() {
                    @Override
                    public void onSuccessResponse(Call<CommonResult<UserData>> call, CommonResult<UserData> result, UserData item) {
                        super.onSuccessResponse(call, result, item);
                        if (mMvpView != null) {
                            if (item != null) {
                                BaseData.setCaptchaToken(item.getToken());
                                mMvpView.showWXLogin(item);
                            }
                        }
                    }

                    @Override
                    public void onFailResponse(Response<CommonResult<UserData>> response, String msg) {
                        super.onFailResponse(response, msg);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResult<UserData>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(t.getMessage());
                        }
                    }
                });
    }

    /**
     * Unlike CreateShopSucPresenter, this passes the item to showInfoSuc without a null check. A
     * token timeout shows a fixed text.
     */
    public void getUserInfo(){
        ServiceHolder.mGKService.getUserInfo().enqueue(new CommonResultCallback<UserInfo>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<UserInfo>> call, CommonResult<UserInfo> result, UserInfo item) {
                super.onSuccessResponse(call, result, item);
                if (mMvpView != null){
                    mMvpView.showInfoSuc(item);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<UserInfo>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null){
                    mMvpView.showFileMsg(msg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<UserInfo>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null){
                    mMvpView.showFileMsg(t.getMessage());
                }
            }

            @Override
            public void onTokenOvertime(Response<CommonResult<UserInfo>> response) {
                super.onTokenOvertime(response);
                if (mMvpView != null){
                    mMvpView.showFileMsg("请检查网络");
                }
            }
        });
    }
}
