/*
 * Updates a shop's introduction text via updateShop1 and reports to ChangeShopJianjieMvpView:
 * showUpDateSuc on success, showFileMsg on failure. It skips the view if it has been unbound.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.views.ChangeShopJianjieMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class ChangeShopJianjiePresenter extends BasePresenter<ChangeShopJianjieMvpView>{

    public void updateShop1(Integer shopId, String introduction){

        // introduction takes the sixth position and every other field except shopId is null. The
        // same updateShop1 call serves the address, name and main-business screens by filling
        // different positions.
        m.mGKService.updateShop1(shopId, null, null, null, null, introduction, null).enqueue(new CommonResultCallback<String>() {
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
