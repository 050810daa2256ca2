/*
 * Drives the withdrawal screen: it creates payment orders, loads the user's info, submits a
 * withdrawal and binds a WeChat or Alipay account by exchanging an authorization code. Each method
 * enqueues one request on ServiceHolder.mGKService and reports to the WithDrawView held in
 * mMvpView, checking it for null because the view may have detached. Server-reported failures go
 * to showFailMsg, except for the user-info lookup, which reports none. The withdrawal call also
 * separates two error codes. Transport failures reach only the base callback.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.PayOrderRequest;
import com.android.entoy.seller.bean.UserData;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.common.ErrorCode;
import com.android.entoy.seller.views.WithDrawView;

import retrofit2.Call;
import retrofit2.Response;

public class WithDrawPresenter extends BasePresenter<WithDrawView> {
    /**
     * The order identifier string returned by the server goes to showGenerateOrder unchanged, even
     * when it is null.
     */
    public void createOrder(PayOrderRequest request){
        ServiceHolder.mGKService.generateOrder(request).enqueue(new CommonResultCallback<String>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<String>> call, CommonResult<String> body, String data) {
                super.onSuccessResponse(call, body, data);
                if(mMvpView!=null){
                    mMvpView.showGenerateOrder(data);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<String>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null) {
                    mMvpView.showFailMsg(msg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<String>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                }
            }
        });
    }

    /**
     * Only a success that carries a non-null UserInfo updates the view. Failures leave the screen
     * as it was.
     */
    public void getUserInfo() {
        ServiceHolder.mGKService.getUserInfo().enqueue(new CommonResultCallback<UserInfo>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<UserInfo>> call, CommonResult<UserInfo> body, UserInfo data) {
                super.onSuccessResponse(call, body, data);
                if(mMvpView!=null&&data!=null){
                    mMvpView.showUserInfo(data);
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

    /**
     * All three values are sent as strings, exactly as the caller supplies them; no checks are
     * made here.
     */
    public void withdraw(String walletPassword, String moneyAmount, String payAccount) {
        ServiceHolder.mGKService.getWithDrawData(walletPassword, moneyAmount, payAccount).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> body, Boolean data) {
                super.onSuccessResponse(call, body, data);
                // Boolean.TRUE.equals treats null and false alike, so a success response whose
                // payload is false or missing shows nothing.
                if(mMvpView!=null&&Boolean.TRUE.equals(data)){
                    mMvpView.showWithDrawData();
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null) {
                    // A wrong wallet password or a short balance is passed to showPasswordError
                    // with its code, so the view can tell the two apart. Any other code, or a
                    // response with no body, falls back to the generic message.
                    if (response.body() != null && (ErrorCode.PASSWORD_ERROR == response.body().getCode() || ErrorCode.BALANCE_NOT_ENOUGH_ERROR == response.body().getCode())) {
                        mMvpView.showPasswordError(response.body().getCode());
                    } else {
                        mMvpView.showFailMsg(msg);
                    }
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

    /**
     * code is exchanged for a WeChat login. The returned UserData is not read: any success calls
     * showWXLogin.
     */
    public void getWXLoginData(String code) {
        ServiceHolder.mGKService.getWXLoginData(code).enqueue(new CommonResultCallback<UserData>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<UserData>> call, CommonResult<UserData> body, UserData data) {
                super.onSuccessResponse(call, body, data);
                if(mMvpView!=null){
                    mMvpView.showWXLogin();
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<UserData>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null) {
                    mMvpView.showFailMsg(msg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<UserData>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                }
            }
        });
    }

    /**
     * This overload takes no argument and fetches a string from the server for starting Alipay
     * authorization. It is forwarded to the view only when it is not null.
     */
    public void getAliLoginData() {
        ServiceHolder.mGKService.getAliLoginData().enqueue(new CommonResultCallback<String>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<String>> call, CommonResult<String> body, String data) {
                super.onSuccessResponse(call, body, data);
                if(mMvpView!=null&&data!=null){
                    mMvpView.showAliLoginData(data);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<String>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null) {
                    mMvpView.showFailMsg(msg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<String>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                }
            }
        });
    }

    /**
     * This overload sends the Alipay authorization code back. Like the WeChat path, it calls
     * showAliLogin on any success, whatever the Boolean says.
     */
    public void getAliLoginData(String code) {
        ServiceHolder.mGKService.getALiLoginData(code).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> body, Boolean data) {
                super.onSuccessResponse(call, body, data);
                if(mMvpView!=null){
                    mMvpView.showAliLogin();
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
}
