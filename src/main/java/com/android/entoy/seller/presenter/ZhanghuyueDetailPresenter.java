/*
 * Fetches the user's fund record with queryFundByUserId("OTHER") and shows it through
 * showUserFund. The request and callback match ZhanghuZijinPresenter.queryFundByUserId.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.UserFund;
import com.android.entoy.seller.views.ZhanghuyueDetailMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class ZhanghuyueDetailPresenter extends BasePresenter<ZhanghuyueDetailMvpView> {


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

                    // Neither failure override touches the view, so on error the screen keeps
                    // whatever it showed before, and only the base CommonResultCallback handling
                    // runs.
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
}
