/*
 * Serves the shop screen. Each public method enqueues one request on baseData.mGKService and
 * routes the outcome to its own MainShopMvpView method: pre-create string, user info, fund,
 * pending settlement amount, system parameters, switch-and-remind shop data, or status update. The
 * calls are independent, can complete in any order, and store nothing on the presenter. Six of the
 * eight methods show server or transport failures through showFileMsg, while queryFundByUserId and
 * getAllPendingSettleFundDetailByShopId drop them. getAllPendingSettleFundDetailByShopId also
 * reads shared state: the shop id held in BaseData's user info.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.Shop;
import com.android.entoy.seller.bean.SystemParam;
import com.android.entoy.seller.bean.UserFund;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.views.IMvpView;
import com.android.entoy.seller.views.MainShopMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class MainShopPresenter extends BasePresenter<MainShopMvpView> {

    /**
     * Asks the server for a pre-create string and hands it to showpreStr.
     */
    public void preCreateShop() {
        baseData.mGKService.preCreateShop().enqueue(new CommonResultCallback<String>() {
            // This overrides the two-argument onSuccessResponse(call, data) overload instead of
            // the (call, body, data) form used by every other callback here, so it receives the
            // payload without the wrapping CommonResult.
            @Override
            public void onSuccessResponse(Call<CommonResult<String>> call, String data) {
                super.onSuccessResponse(call, data);
                if (MainShopPresenter.this.mMvpView != null) {
                    MainShopPresenter.this.mMvpView.showpreStr(data);
                }
            }


            @Override
            public void onFailResponse(Response<CommonResult<String>> response, String failMsg) {
                super.onFailResponse(response, failMsg);
                if (MainShopPresenter.this.mMvpView != null) {
                    MainShopPresenter.this.mMvpView.showFileMsg(failMsg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<String>> call, Throwable e) {
                super.onFailure(call, e);
                if (MainShopPresenter.this.mMvpView != null) {
                    MainShopPresenter.this.mMvpView.showFileMsg(e.getMessage());
                }
            }

            // Token overtime is shown as the fixed network-check prompt rather than through a
            // separate expiry path.
            @Override
            public void onTokenOvertime(Response<CommonResult<String>> response) {
                super.onTokenOvertime(response);
                if (MainShopPresenter.this.mMvpView != null) {
                    MainShopPresenter.this.mMvpView.showFileMsg("请检查网络");
                }
            }
        });
    }

    /**
     * Sends the same request, with the same error routing, as LoginPresenter.getUserInfo,
     * delivering the result to showInfoSuc on this view.
     */
    public void getUserInfo() {
        baseData.mGKService.getUserInfo().enqueue(new CommonResultCallback<UserInfo>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<UserInfo>> call, CommonResult<UserInfo> body, UserInfo data) {
                super.onSuccessResponse(call, body, data);
                if (MainShopPresenter.this.mMvpView != null) {
                    MainShopPresenter.this.mMvpView.showInfoSuc(data);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<UserInfo>> response, String failMsg) {
                super.onFailResponse(response, failMsg);
                if (MainShopPresenter.this.mMvpView != null) {
                    MainShopPresenter.this.mMvpView.showFileMsg(failMsg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<UserInfo>> call, Throwable e) {
                super.onFailure(call, e);
                if (MainShopPresenter.this.mMvpView != null) {
                    MainShopPresenter.this.mMvpView.showFileMsg(e.getMessage());
                }
            }

            @Override
            public void onTokenOvertime(Response<CommonResult<UserInfo>> response) {
                super.onTokenOvertime(response);
                if (MainShopPresenter.this.mMvpView != null) {
                    MainShopPresenter.this.mMvpView.showFileMsg("请检查网络");
                }
            }
        });
    }

    public void queryFundByUserId() {
        // The fixed argument "OTHER" is always sent; no caller input changes it.
        baseData.mGKService.queryFundByUserId("OTHER").enqueue(new CommonResultCallback<UserFund>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<UserFund>> call, CommonResult<UserFund> body, UserFund data) {
                super.onSuccessResponse(call, body, data);

                if (MainShopPresenter.this.mMvpView != null) {
                    MainShopPresenter.this.mMvpView.showUserFund(data);
                }
            }

            // Both failure paths only run the base handlers, so on error showUserFund is never
            // called and the view is not told.
            @Override
            public void onFailure(Call<CommonResult<UserFund>> call, Throwable e) {
                super.onFailure(call, e);
            }

            @Override
            public void onFailResponse(Response<CommonResult<UserFund>> response, String failMsg) {
                super.onFailResponse(response, failMsg);
            }
        });
    }

    public void getAllPendingSettleFundDetailByShopId() {
        // The shop id is read from BaseData.getUserInfo().getShop() synchronously, before anything
        // is enqueued, so user info with a shop must already be stored. If either getter returns
        // null, a NullPointerException is thrown here instead of reaching any callback.
        baseData.mGKService.getAllPendingSettleFundByShopId(BaseData.getUserInfo().getShop().getId()).enqueue(new CommonResultCallback<Double>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Double>> call, CommonResult<Double> body, Double data) {
                super.onSuccessResponse(call, body, data);

                if (MainShopPresenter.this.mMvpView != null) {
                    // The value is passed as the boxed Double received, with no unboxing or
                    // rounding here. For example, a pending total of 12.5 arrives as
                    // showPendingDetail(12.5).
                    MainShopPresenter.this.mMvpView.showPendingDetail(data);
                }
            }

            // Failures of this request are swallowed once the base handlers have run.
            @Override
            public void onFailResponse(Response<CommonResult<Double>> response, String failMsg) {
                super.onFailResponse(response, failMsg);
            }

            @Override
            public void onFailure(Call<CommonResult<Double>> call, Throwable e) {
                super.onFailure(call, e);
            }
        });
    }

    /**
     * Looks up the fixed key "customer.service.number" and shows the result through
     * showCoustomerId. The one-argument overload below hits the same endpoint but routes success
     * to showErrorPopWindow, so choosing the overload decides which view method runs.
     */
    public void getParamValueByName() {
        baseData.mGKService.getParamValueByName("customer.service.number").enqueue(new CommonResultCallback<SystemParam>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<SystemParam>> call, CommonResult<SystemParam> body, SystemParam data) {
                super.onSuccessResponse(call, body, data);

                if (MainShopPresenter.this.mMvpView != null) {
                    MainShopPresenter.this.mMvpView.showCoustomerId(data);
                }
            }



            @Override
            public void onFailure(Call<CommonResult<SystemParam>> call, Throwable e) {
                super.onFailure(call, e);
                if (MainShopPresenter.this.mMvpView != null) {
                    MainShopPresenter.this.mMvpView.showFileMsg(e.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<SystemParam>> response, String failMsg) {
                super.onFailResponse(response, failMsg);
                if (MainShopPresenter.this.mMvpView != null) {
                    MainShopPresenter.this.mMvpView.showFileMsg(failMsg);
                }
            }
        });
    }

    /**
     * The caller supplies the parameter name. Success goes to showErrorPopWindow and both failure
     * kinds go to showFileMsg.
     */
    public void getParamValueByName(String systemName) {
        baseData.mGKService.getParamValueByName(systemName).enqueue(new CommonResultCallback<SystemParam>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<SystemParam>> call, CommonResult<SystemParam> body, SystemParam data) {
                super.onSuccessResponse(call, body, data);
                if (MainShopPresenter.this.mMvpView != null) {
                    MainShopPresenter.this.mMvpView.showErrorPopWindow(data);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<SystemParam>> call, Throwable e) {
                super.onFailure(call, e);
                if (MainShopPresenter.this.mMvpView != null) {
                    MainShopPresenter.this.mMvpView.showFileMsg(e.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<SystemParam>> response, String failMsg) {
                super.onFailResponse(response, failMsg);
                if (MainShopPresenter.this.mMvpView != null) {
                    MainShopPresenter.this.mMvpView.showFileMsg(failMsg);
                }
            }
        });

    }

    /**
     * Loads the shop's switch and remind settings as a Shop object and shows them through
     * showSwitchAndRemind.
     */
    public void getShopSwitchAndRemind() {
        baseData.mGKService.getShopSwitchAndRemind().enqueue(new CommonResultCallback<Shop>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Shop>> call, CommonResult<Shop> body, Shop data) {
                super.onSuccessResponse(call, body, data);
                if (MainShopPresenter.this.mMvpView != null) {
                    MainShopPresenter.this.mMvpView.showSwitchAndRemind(data);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<Shop>> call, Throwable e) {
                super.onFailure(call, e);
                if (MainShopPresenter.this.mMvpView != null) {
                    MainShopPresenter.this.mMvpView.showFileMsg(e.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Shop>> response, String failMsg) {
                super.onFailResponse(response, failMsg);
                if (MainShopPresenter.this.mMvpView != null) {
                    MainShopPresenter.this.mMvpView.showFileMsg(failMsg);
                }
            }
        });
    }

    /**
     * Sends the shop id as given and passes the server's Boolean result to updateStatusResult.
     * There is no token-overtime override here, unlike preCreateShop and getUserInfo.
     */
    public void updateStatusForApp(String shopId) {
        baseData.mGKService.updateStatusForApp(shopId).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> body, Boolean data) {
                super.onSuccessResponse(call, body, data);
                if (MainShopPresenter.this.mMvpView != null) {
                    MainShopPresenter.this.mMvpView.updateStatusResult(data);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String failMsg) {
                super.onFailResponse(response, failMsg);
                if (MainShopPresenter.this.mMvpView != null) {
                    MainShopPresenter.this.mMvpView.showFileMsg(failMsg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<Boolean>> call, Throwable e) {
                super.onFailure(call, e);
                if (MainShopPresenter.this.mMvpView != null) {
                    MainShopPresenter.this.mMvpView.showFileMsg(e.getMessage());
                }
            }
        });
    }

}
