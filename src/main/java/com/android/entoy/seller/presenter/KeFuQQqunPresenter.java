/*
 * Saves a QQ group value for a shop: updateShop sends the shop id and value to the server
 * asynchronously and reports the outcome to the view, calling showSuc on success and showFileMsg
 * with the server's msg or the Throwable's message otherwise.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.views.KeFuQQqunMvpView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 客服设置(QQ群)
 */
public class KeFuQQqunPresenter extends BasePresenter<KeFuQQqunMvpView> {

    /**
     * Both arguments go to updateShopQQqun unchanged, with no null or empty check here. The String
     * returned in data is ignored, and no view call is made when mMvpView is null.
     */
    public void updateShop(Integer shopId,String shopQQ){
        ServiceHolder.mGKService.updateShopQQqun(shopId,shopQQ).enqueue(new CommonResultCallback<String>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<String>> call, CommonResult<String> body, String data) {
                super.onSuccessResponse(call, body, data);
                if (mMvpView != null){
                    mMvpView.showSuc();
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<String>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null){
                    mMvpView.showFileMsg(msg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<String>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null){
                    mMvpView.showFileMsg(t.getMessage());
                }
            }
        });
    }


}
