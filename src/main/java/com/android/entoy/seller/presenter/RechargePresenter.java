/*
 * Handles recharge payment. createOrder asks the server for an order, and toAliPay and toWXPay
 * request payment data for a PayRequest, each as one asynchronous call on
 * ServiceHolder.mGKService. Every successful reply goes to a view method specific to its call.
 * Both failure paths, server-reported and transport, end in showFileMsg. The methods hold no state
 * of their own, so the caller decides the order in which to chain them, and nothing here copies
 * the order result into a PayRequest.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.PayOrderRequest;
import com.android.entoy.seller.bean.PayRequest;
import com.android.entoy.seller.bean.WxpayResponse;
import com.android.entoy.seller.views.RechargeView;

import retrofit2.Call;
import retrofit2.Response;

public class RechargePresenter extends BasePresenter<RechargeView> {
    /**
     * The String payload of the order reply is forwarded unchanged to showGenerateOrder; this
     * class does not parse it.
     */
    public void createOrder(PayOrderRequest createOrderRequest) {
        ServiceHolder.mGKService.generateOrder(createOrderRequest)
                .enqueue(new CommonResultCallback<String>() {
                    @Override
                    public void onSuccessResponse(Call<CommonResult<String>> call, CommonResult<String> response, String s) {
                        super.onSuccessResponse(call, response, s);
                        if (mMvpView != null) {
                            mMvpView.showGenerateOrder(s);
                        }
                    }

                    // message is the text the base callback extracted from a failed response, and
                    // it is shown without change.
                    @Override
                    public void onFailResponse(Response<CommonResult<String>> response, String message) {
                        super.onFailResponse(response, message);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(message);
                        }
                    }

                    // t.getMessage() can be null, and in that case showFileMsg receives null.
                    @Override
                    public void onFailure(Call<CommonResult<String>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(t.getMessage());
                        }
                    }
                });
    }

    /**
     * Uses the same callback shape as createOrder, but the returned String goes to showAliPay.
     */
    public void toAliPay(PayRequest payRequest) {
        ServiceHolder.mGKService.toAliPay(payRequest)
                .enqueue(new CommonResultCallback<String>() {
                    @Override
                    public void onSuccessResponse(Call<CommonResult<String>> call, CommonResult<String> response, String s) {
                        super.onSuccessResponse(call, response, s);
                        if (mMvpView != null) {
                            mMvpView.showAliPay(s);
                        }
                    }

                    @Override
                    public void onFailResponse(Response<CommonResult<String>> response, String message) {
                        super.onFailResponse(response, message);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(message);
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResult<String>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(t.getMessage());
                        }
                    }
                });
    }

    /**
     * This is the only payment call whose payload is a structured WxpayResponse rather than a
     * String, and the whole object is handed to showWXPay.
     */
    public void toWXPay(PayRequest payRequest) {
        ServiceHolder.mGKService.toWXPay(payRequest).enqueue(new CommonResultCallback<WxpayResponse>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<WxpayResponse>> call, CommonResult<WxpayResponse> response, WxpayResponse wxpayResponse) {
                super.onSuccessResponse(call, response, wxpayResponse);
                if (mMvpView != null) {
                    mMvpView.showWXPay(wxpayResponse);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<WxpayResponse>> response, String message) {
                super.onFailResponse(response, message);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(message);
                }
            }

            // Network and conversion failures end here, separate from onFailResponse, though both
            // paths show their text through showFileMsg.
            @Override
            public void onFailure(Call<CommonResult<WxpayResponse>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(t.getMessage());
                }
            }
        });
    }

}
