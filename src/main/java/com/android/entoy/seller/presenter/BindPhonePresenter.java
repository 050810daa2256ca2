/*
 * Drives the phone-binding screen through four independent requests: sending an SMS code,
 * verifying a code, binding the phone and loading user info. Each one enqueues a GKService call
 * and routes the outcome to BindPhoneView. Callbacks call super first and then check mMvpView,
 * since the view can be unbound before a response arrives. The calls that take a mobile all pass
 * "86" as the first argument. getBindData is the only one with a lasting side effect: it stores
 * the returned user in BaseData.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.UserData;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.views.BindPhoneView;

import retrofit2.Call;
import retrofit2.Response;

public class BindPhonePresenter extends BasePresenter<BindPhoneView>{

    public void sendSms(String mobile){
        // Sends a code for the given mobile with the fixed "LOGIN" type and a null second
        // argument; the view's countdown is started from onResponse below, not from a success
        // callback.
        m.mGKService.sendSms("86",null,mobile,"LOGIN").enqueue(new CommonResultCallback<Boolean>() {

            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call,
                                             Boolean isnull) {
                super.onSuccessResponse(call, isnull);
            }

            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call,
                                             CommonResult<Boolean> response, Boolean isnull) {
                super.onSuccessResponse(call, response, isnull);
            }

            // Retrofit calls this for any HTTP response; the countdown starts only for a body that
            // reports success.
            @Override
            public void onResponse(Call<CommonResult<Boolean>> call, Response<CommonResult<Boolean>> response) {
                super.onResponse(call, response);
                // Retrofit gives a null body for non-2xx responses, so this null check keeps
                // getCode from throwing on HTTP errors.
                if(mMvpView!=null&&response.body()!=null&&response.body().getCode()==CommonResult.CODE_SUCCESS){
                    mMvpView.startCountTimer();
                }
            }

            @Override
            public void onFailure(Call<CommonResult<Boolean>> call, Throwable error) {
                super.onFailure(call, error);
                if (mMvpView != null) {
                    // Transport failures, such as having no connection, show the exception's
                    // message directly.
                    mMvpView.showFileMsg(error.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String error) {
                super.onFailResponse(response, error);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(error);
                }
            }

            @Override
            public void onTokenOvertime(Response<CommonResult<Boolean>> response) {
                super.onTokenOvertime(response);
                if (mMvpView != null) {
                    // A token timeout shows fixed text instead of a server message.
                    mMvpView.showFileMsg("网络异常");
                }
            }

        });
    }
    /**
     * Binds the mobile using the code the user entered; there is no onTokenOvertime override here,
     * so that case gets only the base handling.
     */
    public void getBindData(String mobile,String smsCode){
        m.mGKService.getBindData("86",mobile,smsCode).enqueue(new CommonResultCallback<UserData>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<UserData>> call,
                                             CommonResult<UserData> response, UserData data) {
                super.onSuccessResponse(call, response, data);
                // Stored before the view check, so the user data is kept even if the screen was
                // unbound in the meantime.
                BaseData.setUserData(data);
                if (mMvpView != null) {
                    mMvpView.showBindDate(data);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<UserData>> response, String error) {
                super.onFailResponse(response, error);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(error);
                }
            }


            @Override
            public void onFailure(Call<CommonResult<UserData>> call, Throwable error) {
                super.onFailure(call, error);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(error.getMessage());
                }
            }

        });
    }

    /**
     * Verifies a code without binding; on a true result the same mobile and smsCode are handed
     * back to the view.
     */
    public void checkSMS(String mobile,String smsCode){
        m.mGKService.getCheckSMSData("86",mobile,smsCode).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call,
                                             CommonResult<Boolean> response, Boolean isnull) {
                super.onSuccessResponse(call, response, isnull);
                // The Boolean payload decides the outcome: true calls showCheckSMSDate, while
                // false shows a fixed wrong-code message even though the request itself succeeded.
                if (mMvpView != null&&isnull) {
                    mMvpView.showCheckSMSDate(mobile,smsCode);
                }else if (mMvpView != null) {
                    mMvpView.showFileMsg("验证码错误");
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String error) {
                super.onFailResponse(response, error);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(error);
                }
            }


            @Override
            public void onFailure(Call<CommonResult<Boolean>> call, Throwable error) {
                super.onFailure(call, error);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(error.getMessage());
                }
            }

        });
    }
    /**
     * Loads the current user's profile; only a non-null payload reaches showUserInfo, so a success
     * with empty data leaves the view unchanged.
     */
    public void getUserInfo(){
        m.mGKService.getUserInfo().enqueue(new CommonResultCallback<UserInfo>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<UserInfo>> call,
                                          CommonResult<UserInfo> response, UserInfo data) {
                super.onSuccessResponse(call, response, data);
                if (mMvpView != null&&data!=null) {
                    mMvpView.showUserInfo(data);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<UserInfo>> response, String error) {
                super.onFailResponse(response, error);
                if (mMvpView != null) {
                    if(response.body()!=null){
                        int code  = response.body().getCode();
                    }
                     // The server's error text is shown whether or not the response carried a
                     // body.
                     mMvpView.showFileMsg(error);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<UserInfo>> call,
                                  Throwable error) {
                super.onFailure(call, error);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(error.getMessage());;
                }
            }

            @Override
            public void onTokenOvertime(Response<CommonResult<UserInfo>> response) {
                super.onTokenOvertime(response);
                if (mMvpView != null) {
                    // Unlike the SMS timeout branch, this one reports a request-timeout text.
                    mMvpView.showFileMsg("请求超时");
                }
            }

            @Override
            public void onResponse(Call<CommonResult<UserInfo>> call, Response<CommonResult<UserInfo>> response) {
                super.onResponse(call, response);

            }
        });
    }
}
