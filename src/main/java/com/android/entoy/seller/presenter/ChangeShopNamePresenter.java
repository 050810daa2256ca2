/*
 * Updates a shop's name via updateShop1 and reports the result to ChangeShopNameMvpView. Rejected
 * requests show the server's error text, and transport failures show the exception message.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.views.ChangeShopNameMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class ChangeShopNamePresenter extends BasePresenter<ChangeShopNameMvpView>{

    public void updateShop1(Integer shopId, String shopName){

        // shopName is the fifth argument, shopId is first and the others are null; for shopId 3
        // and name "A", the call carries 3, null, null, null, "A", null, null.
        m.mGKService.updateShop1(shopId, null, null, null, shopName, null, null).enqueue(new CommonResultCallback<String>() {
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
