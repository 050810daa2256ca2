/*
 * Sends three account-settings requests through ServiceHolder.mGKService and reports the replies
 * to the attached SettingMvpView. Each method enqueues an asynchronous call with an anonymous
 * CommonResultCallback. Each override first calls super, then touches the view only if mMvpView is
 * non-null. Logout is the only request that changes shared state: on a success code it clears the
 * user data and user info held in BaseData before notifying the view. The methods are independent
 * and can be called in any order.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.Shop;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.views.SettingMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class SettingPresenter extends BasePresenter<SettingMvpView> {
    public void getLogoutData() {
        ServiceHolder.mGKService.getLogoutData().enqueue(new CommonResultCallback<Boolean>() {


            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> commonResult, Boolean result) {
                super.onSuccessResponse(call, commonResult, result);
                // The BaseData clearing sits inside this view check, so stored user data is
                // cleared only while a view is attached.
                if (mMvpView != null) {
                    // Even in the success callback the reply code is compared with
                    // CommonResult.CODE_SUCCESS; any other code leaves BaseData untouched and
                    // sends nothing to the view.
                    if (commonResult.getCode() == CommonResult.CODE_SUCCESS) {
                        // Both BaseData fields are cleared before showLogoutData runs, so the view
                        // already sees a logged-out state when it reacts.
                        BaseData.setUserData(null);
                        BaseData.setUserInfo(null);
                        mMvpView.showLogoutData();
                    }
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null) {
                    // Server-side failures pass the message given to onFailResponse, while
                    // transport failures below pass the throwable's message instead.
                    mMvpView.showFileMsg(msg);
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
            public void onResponse(Call<CommonResult<Boolean>> call, Response<CommonResult<Boolean>> response) {
                super.onResponse(call, response);
            }
        });
    }

    public void getShopSwitchAndRemind() {
        ServiceHolder.mGKService.getShopSwitchAndRemind().enqueue(new CommonResultCallback<Shop>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Shop>> call, CommonResult<Shop> commonResult, Shop result) {
                super.onSuccessResponse(call, commonResult, result);
                if (mMvpView != null) {
                    // The Shop result goes to the view as received, with no null check.
                    mMvpView.showSwitchAndRemind(result);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<Shop>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Shop>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null) {
                }
            }
        });
    }

    /**
     * The status string is passed through unchanged to the update request.
     */
    public void updateStatus(String status) {
        ServiceHolder.mGKService.updateStatus(status).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> commonResult, Boolean result) {
                super.onSuccessResponse(call, commonResult, result);
                if (mMvpView != null) {
                }
            }

            @Override
            public void onFailure(Call<CommonResult<Boolean>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null) {
                }
            }
        });
    }
}
