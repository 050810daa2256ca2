/*
 * Updates a shop's main-business text via updateShop1 and passes the outcome to
 * ChangeShopZhuyingMvpView: showUpDateSuc when the request succeeds and showFileMsg otherwise.
 * There is no special token-timeout handling.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.views.ChangeShopZhuyingMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class ChangeShopZhuyingPresenter extends BasePresenter<ChangeShopZhuyingMvpView>{

    public void updateShop1(Integer shopId, String mainBusiness){

        // mainBusiness fills the fourth position and everything except shopId and that value is
        // null, so swapping argument order would silently update a different shop field.
        m.mGKService.updateShop1(shopId, null, null, mainBusiness, null, null, null).enqueue(new CommonResultCallback<String>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<String>> call,
                                             CommonResult<String> response, String sid) {
                super.onSuccessResponse(call, response, sid);
                if (mMvpView!=null)
                    mMvpView.showUpDateSuc();
            }

            @Override
            public void onFailResponse(Response<CommonResult<String>> response, String error) {
                super.onFailResponse(response, error);
                if (mMvpView!=null)
                    mMvpView.showFileMsg(error);

            }

            @Override
            public void onFailure(Call<CommonResult<String>> call,
                                  Throwable error) {
                super.onFailure(call, error);
                if (mMvpView!=null)
                    mMvpView.showFileMsg(error.getMessage());
            }
        });

    }



}
