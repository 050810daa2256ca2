/*
 * Sets the initial transaction password and loads the current user for SettingTransPwdView2.
 * getInitTransPasswordData packs the mobile, SMS code, new password and optional ID number into
 * one UserInfo body with calling code "86". getUserInfo fetches the user record. Both run
 * asynchronously through ServiceHolder.mGKService and report to the view only while mMvpView is
 * non-null.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.views.SettingTransPwdView2;

import retrofit2.Call;
import retrofit2.Response;

public class SettingTranPwdPresenter2 extends BasePresenter<SettingTransPwdView2> {
    //初始支付密码
    public void getInitTransPasswordData(String mobile, String smsCode, String TransactionPassword, String idNo) {
        // TransactionPassword is copied into the body as given; no checks on it run here.
        UserInfo userInfo = new UserInfo();
        userInfo.setCallingCode("86");
        userInfo.setMobile(mobile);
        userInfo.setSmsCode(smsCode);
        userInfo.setTransactionPassword(TransactionPassword);
        // A null idNo leaves the field unset on the new UserInfo, so callers without an ID number
        // can pass null.
        if (idNo != null) {
            userInfo.setIdNo(idNo);
        }

        ServiceHolder.mGKService.getInitTransPasswordData(userInfo).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> commonResult, Boolean result) {
                super.onSuccessResponse(call, commonResult, result);
                // Only a true result means the password was set; false shows the reply's message.
                if (mMvpView != null) {
                    // Boolean.TRUE.equals also sends a null result to the else branch, where the
                    // reply's own message is shown.
                    if (Boolean.TRUE.equals(result)) {
                        mMvpView.showInitTransPasswordData();
                    } else {
                        mMvpView.showFailMsg(commonResult.getMsg());
                    }
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String msg) {
                // Server failure messages go to the same showFailMsg that handles a false result.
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

    public void getUserInfo() {
        ServiceHolder.mGKService.getUserInfo().enqueue(new CommonResultCallback<UserInfo>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<UserInfo>> call, CommonResult<UserInfo> commonResult, UserInfo result) {
                super.onSuccessResponse(call, commonResult, result);
                if (mMvpView != null) {
                    // A null user record is dropped, so showUserInfo only ever receives a non-null
                    // UserInfo.
                    if (result != null) {
                        mMvpView.showUserInfo(result);
                    }
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<UserInfo>> response, String msg) {
                super.onFailResponse(response, msg);
            }

            @Override
            public void onFailure(Call<CommonResult<UserInfo>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                }
            }
        });
    }
}
