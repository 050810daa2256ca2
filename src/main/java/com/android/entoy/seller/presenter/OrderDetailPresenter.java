/*
 * Loads one order's details and runs two actions on it: a refund, and a change to the unpaid
 * amount and freight. Each is a separate asynchronous request through ServiceHolder.mGKService,
 * and no call here depends on another's result. Each callback runs the CommonResultCallback
 * handling through super, then reports to mMvpView only when it is not null. Errors share one
 * path: a server-side failure passes its code string to showFileMsg, and a transport failure
 * passes the Throwable's message, which can be null.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.OrderInfo;
import com.android.entoy.seller.views.OrderDetailMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class OrderDetailPresenter extends BasePresenter<OrderDetailMvpView> {
    public void getOneOrdersInfo(String id) {
        ServiceHolder.mGKService.getOneOrdersInfo(id).enqueue(new CommonResultCallback<OrderInfo>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<OrderInfo>> call, CommonResult<OrderInfo> response, OrderInfo orderInfo) {
                super.onSuccessResponse(call, response, orderInfo);
                if (mMvpView != null) {
                    mMvpView.showOrderInfo(orderInfo);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<OrderInfo>> response, String code) {
                super.onFailResponse(response, code);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(code);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<OrderInfo>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(t.getMessage());
                }
            }
        });
    }

    /**
     * The tid is sent as is. The view learns the outcome only through showRefundOneOrderSuc or
     * showFileMsg.
     */
    public void refundOneOrder(String tid) {
        ServiceHolder.mGKService.refundOneOrder(tid).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> response, Boolean datas) {
                super.onSuccessResponse(call, response, datas);
                if (mMvpView != null) {
                    // The Boolean body decides the outcome even on a success response. True calls
                    // showRefundOneOrderSuc, and false shows a fixed message through the same
                    // showFileMsg used for errors.
                    if (datas) {
                        mMvpView.showRefundOneOrderSuc();
                    } else {
                        mMvpView.showFileMsg("退款失败，请联系客服");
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
            public void onFailResponse(Response<CommonResult<Boolean>> response, String code) {
                super.onFailResponse(response, code);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(code);
                }
            }

            @Override
            public void onTokenOvertime(Response<CommonResult<Boolean>> response) {
                // Token expiry is left entirely to the base handling, and the view is not told.
                super.onTokenOvertime(response);
            }
        });
    }

    /**
     * The four values go to the server as given, with no checks here. Unlike refundOneOrder, the
     * Boolean in the reply is not read, so any success response calls showChangePriceSuc.
     */
    public void changeOrderUnpaidAmountAndFreight(String tid, Integer unpaidAmount, Double unpaidFreight, Double freightChangeAmount) {
        ServiceHolder.mGKService.changeOrderUnpaidAmountAndFreight(tid, unpaidAmount, unpaidFreight, freightChangeAmount).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> response, Boolean datas) {
                super.onSuccessResponse(call, response, datas);
                if (mMvpView != null) {
                    mMvpView.showChangePriceSuc();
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
            public void onFailResponse(Response<CommonResult<Boolean>> response, String code) {
                super.onFailResponse(response, code);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(code);
                }
            }
        });
    }


}
