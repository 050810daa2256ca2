/*
 * Drives the reset-password code flow: sendSms asks the server to send a code to a phone, and
 * checkSMS submits the phone with the entered code for checking. For sendSms, the raw onResponse
 * override handles the success path itself, reading the Token response header into BaseData's
 * captcha token before starting the view's countdown; its two onSuccessResponse overrides add
 * nothing beyond super. Failures, failed responses and an expired token each show a message on the
 * view, and every view call is skipped when mMvpView is null.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.views.ForgetPwdMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdMvpView> {

    public void sendSms(final String phone){
        // The second argument is passed as null, and the RESET_PASSWORD purpose string ties this
        // request to the password reset.
        ServiceHolder.mGKService.sendSms("86", null,phone ,"RESET_PASSWORD")
                .enqueue(new CommonResultCallback<Boolean>() {
                    @Override
                    public void onSuccessResponse(Call<CommonResult<Boolean>> call, Boolean data) {
                        super.onSuccessResponse(call, data);
                    }

                    @Override
                    public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> body, Boolean data) {
                        super.onSuccessResponse(call, body, data);
                    }

                    @Override
                    public void onResponse(Call<CommonResult<Boolean>> call, Response<CommonResult<Boolean>> response) {
                        // super.onResponse runs first, so whatever the base callback does with the
                        // response happens before the token is read here.
                        super.onResponse(call, response);
                        // Only a body that reports success stores the token and starts the
                        // countdown.
                        if (mMvpView != null && response.body() != null && response.body().getCode() == CommonResult.CODE_SUCCESS){
                            // headers().get returns null when the response has no Token header,
                            // and that null is passed on to setCaptchaToken as is.
                            String token = response.headers().get("Token");
                            BaseData.setCaptchaToken(token);
                            mMvpView.startCountTimer();
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResult<Boolean>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (mMvpView != null){
                            mMvpView.showFileMsg(t.getMessage());
                        }
                    }

                    @Override
                    public void onFailResponse(Response<CommonResult<Boolean>> response, String msg) {
                        super.onFailResponse(response, msg);
                        if (mMvpView != null){
                            mMvpView.showFileMsg(msg);
                        }
                    }

                    @Override
                    public void onTokenOvertime(Response<CommonResult<Boolean>> response) {
                        super.onTokenOvertime(response);
                        if (mMvpView != null){
                            // A token timeout shows a fixed network-error text instead of a server
                            // message.
                            mMvpView.showFileMsg("网络异常");
                        }
                    }


                });
    }

    public void checkSMS(final String phone,final String codeNum){
        ServiceHolder.mGKService.getCheckSMSData("86",phone,codeNum).enqueue(new CommonResultCallback<Boolean>() {

            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> body, Boolean data) {
                super.onSuccessResponse(call, body, data);
                // A true data value passes the same phone and code on to showCheckSMSDate; false
                // shows a fixed wrong-code message instead.
                if(mMvpView != null && data){
                    mMvpView.showCheckSMSDate(phone,codeNum);
                }else if (mMvpView != null) {
                    mMvpView.showFileMsg("验证码错误");
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null){
                    mMvpView.showFileMsg(msg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<Boolean>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null){
                    mMvpView.showFileMsg(t.getMessage());
                }
            }
        });
    }
}
