/*
 * Updates a shop's address through updateShop1 and tells ChangeShopAdressMvpView whether it
 * worked: showUpDateSuc on success, otherwise showFileMsg with the server or exception text. Token
 * timeouts are not overridden, so they get only the base callback's handling.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.views.ChangeShopAdressMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class ChangeShopAdressPresenter extends BasePresenter<ChangeShopAdressMvpView>{

    public void updateShop1(Integer shopId, String address){
        // Arguments are positional: the address goes in the second slot after shopId and every
        // other field is null, so shopId 5 sends 5, the address and five nulls.
        m.mGKService.updateShop1(shopId, address, null, null, null, null, null).enqueue(new CommonResultCallback<String>() {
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
            public void onFailure(Call<CommonResult<String>> call, Throwable error) {
                super.onFailure(call, error);
                if (mMvpView!=null)
                    mMvpView.showFileMsg(error.getMessage());
            }
        });
    }
}
