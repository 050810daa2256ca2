/*
 * Loads two account figures for the ZhanghuZijin view. One is the user's fund record, fetched
 * through queryFundByUserId with the fixed argument "OTHER". The other is a pending settle amount
 * for the current user's shop. Each method enqueues its own request and updates the view only on
 * success, through showUserFund or showPendingDetail; on failure only the CommonResultCallback
 * base handling runs, and nothing reaches the view. The two calls are independent and may complete
 * in either order.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.UserFund;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.views.ZhanghuZijinMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class ZhanghuZijinPresenter extends BasePresenter<ZhanghuZijinMvpView> {


    /**
     * The "OTHER" argument is passed as is, and ZhanghuyueDetailPresenter makes the same call with
     * the same value.
     */
    public void queryFundByUserId() {
        ServiceHolder.mGKService.queryFundByUserId("OTHER")
                .enqueue(new CommonResultCallback<UserFund>() {
                    @Override
                    public void onSuccessResponse(Call<CommonResult<UserFund>> call, CommonResult<UserFund> response, UserFund userFund) {
                        super.onSuccessResponse(call, response, userFund);
                        if (mMvpView != null) {
                            mMvpView.showUserFund(userFund);
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResult<UserFund>> call, Throwable t) {
                        super.onFailure(call, t);
                    }

                    @Override
                    public void onFailResponse(Response<CommonResult<UserFund>> response, String msg) {
                        super.onFailResponse(response, msg);
                    }
                });
    }

    public void getAllPendingSettleFundDetailByShopId() {
        // The shop id is read from BaseData's user info when the request is built, so the user
        // info and its shop must be set before this method is called.
        ServiceHolder.mGKService.getAllPendingSettleFundByShopId(BaseData.getUserInfo().getShop().getId())
                .enqueue(new CommonResultCallback<Double>() {
                    @Override
                    public void onSuccessResponse(Call<CommonResult<Double>> call, CommonResult<Double> response, Double aDouble) {
                        super.onSuccessResponse(call, response, aDouble);
                        if (mMvpView != null) {
                            mMvpView.showPendingDetail(aDouble);
                        }
                    }

                    @Override
                    public void onFailResponse(Response<CommonResult<Double>> response, String msg) {
                        super.onFailResponse(response, msg);
                    }

                    @Override
                    public void onFailure(Call<CommonResult<Double>> call, Throwable t) {
                        super.onFailure(call, t);
                    }
                });
    }
}
