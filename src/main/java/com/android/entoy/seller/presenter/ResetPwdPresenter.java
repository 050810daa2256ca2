/*
 * Resets a password by packing the mobile number, ID number, SMS code and new password into a
 * UserInfo and sending it in one asynchronous call. The view is then told of success or shown an
 * error message.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.views.ResetPwdMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class ResetPwdPresenter extends BasePresenter<ResetPwdMvpView> {

    /**
     * Builds the request body from the arguments. The calling code is always set to the fixed
     * value "86", whatever number is entered.
     */
    public void getInitPasswordData(String mobile, String idNo, String smsCode, String password) {

        UserInfo userInfo = new UserInfo();
        userInfo.setCallingCode("86");
        userInfo.setMobile(mobile);
        userInfo.setSmsCode(smsCode);
        userInfo.setPassword(password);
        userInfo.setIdNo(idNo);

        ServiceHolder.mGKService.getResetPasswordData(userInfo)
                .enqueue(new CommonResultCallback<Boolean>() {
                    // The Boolean payload b is not inspected, so any success reply calls
                    // showInitPasswordData, even one carrying false.
                    @Override
                    public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> response, Boolean b) {
                        super.onSuccessResponse(call, response, b);
                        if (mMvpView != null) {
                            mMvpView.showInitPasswordData();
                        }
                    }

                    @Override
                    public void onFailResponse(Response<CommonResult<Boolean>> response, String message) {
                        super.onFailResponse(response, message);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(message);
                        }
                    }

                    // Failures of either kind reach the view only as a message string.
                    @Override
                    public void onFailure(Call<CommonResult<Boolean>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(t.getMessage());
                        }
                    }
                });

    }

}
