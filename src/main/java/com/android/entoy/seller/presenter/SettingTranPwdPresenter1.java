/*
 * Drives the identity checks that come before setting a transaction password: sending an SMS code,
 * verifying an ID number and verifying the SMS code. Each method enqueues its request on
 * ServiceHolder.mGKService and maps the Boolean reply onto SettingTransPwdView1. A true result
 * goes to a success method, and a false result goes to an error method where one exists. Failures
 * reach the view through showFailMsg, using either the failure message or the throwable's message.
 * The shown code enforces no call order; the view decides when each step runs.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.views.SettingTransPwdView1;

import retrofit2.Call;
import retrofit2.Response;

public class SettingTranPwdPresenter1 extends BasePresenter<SettingTransPwdView1> {
    public void sendSMS() {
        // The request is sent with the fixed argument "AUTH"; no mobile number is passed in this
        // call.
        ServiceHolder.mGKService.getSendSmsData("AUTH").enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> commonResult, Boolean result) {
                super.onSuccessResponse(call, commonResult, result);
                // The view is told only when the reply is true; a false result produces no view
                // call.
                if (mMvpView != null && result) {
                    mMvpView.showSendSMSDate();
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null) {
                    mMvpView.showFailMsg(msg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<Boolean>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                    mMvpView.showFailMsg(t.getMessage());
                }
            }
        });
    }

    public void checkIdNo(String idNo) {
        // The ID number travels as the only field set on a fresh UserInfo body.
        UserInfo userInfo = new UserInfo();
        userInfo.setIdNo(idNo);
        ServiceHolder.mGKService.getCheckIdNoData(userInfo).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> commonResult, Boolean result) {
                super.onSuccessResponse(call, commonResult, result);
                if (mMvpView != null) {
                    if (result) {
                        mMvpView.showCheckIdNoDate();
                    } else {
                        // A false result uses showSMSError1, which is separate from the
                        // showSMSError used by checkSMS.
                        mMvpView.showSMSError1();

                    }
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null) {
                    mMvpView.showFailMsg(msg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<Boolean>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                }
            }
        });
    }

    public void checkSMS(String mobile, String smsCode) {
        // The calling code is fixed at "86" and is sent with the mobile and code as given.
        ServiceHolder.mGKService.getCheckSMSData("86", mobile, smsCode).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> commonResult, Boolean result) {
                super.onSuccessResponse(call, commonResult, result);
                if (mMvpView != null) {
                    if (result) {
                        // On success both inputs go back to the view: the same mobile and SMS code
                        // values that SettingTranPwdPresenter2.getInitTransPasswordData accepts.
                        mMvpView.showCheckSMSDate(mobile, smsCode);
                    } else {
                        mMvpView.showSMSError();
                    }
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null) {
                    mMvpView.showFailMsg(msg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<Boolean>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                    mMvpView.showFailMsg(t.getMessage());
                }
            }
        });
    }
}
