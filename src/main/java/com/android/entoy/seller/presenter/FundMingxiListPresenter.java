/*
 * Fetches two independent results for the fund detail screen: a page of in/out order totals
 * filtered by an order-type string, and the shop's switch-and-remind settings. Each request is
 * asynchronous; on success the whole payload goes to the view, while a network Throwable or a
 * failed server response is shown through showFileMsg. Every callback runs the base
 * CommonResultCallback handling via super first and does nothing more when mMvpView is null.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.InOutTotalVo;
import com.android.entoy.seller.bean.Shop;
import com.android.entoy.seller.views.FundMingxiListMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class FundMingxiListPresenter extends BasePresenter<FundMingxiListMvpView> {

    /**
     * pageNum, pageSize and orderTypeStr go to the server unchanged, and no end-of-list check is
     * made here: the whole InOutTotalVo is handed to showFund.
     */
    public void inOutOrderForAgent(Integer pageNum, Integer pageSize, String orderTypeStr){
        ServiceHolder.mGKService.inOutOrderForAgent(pageNum,pageSize,orderTypeStr)
                .enqueue(new CommonResultCallback<InOutTotalVo>() {


                    @Override
            public void onSuccessResponse(Call<CommonResult<InOutTotalVo>> call, CommonResult<InOutTotalVo> body, InOutTotalVo data) {
                super.onSuccessResponse(call, body, data);
                        if (mMvpView != null){
                            mMvpView.showFund(data);
                        }
            }

            @Override
            public void onFailure(Call<CommonResult<InOutTotalVo>> call, Throwable t) {
                // Throwable.getMessage may return null, and that value is passed to showFileMsg as
                // is.
                super.onFailure(call, t);
                if (mMvpView != null){
                    mMvpView.showFileMsg(t.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<InOutTotalVo>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null){
                    mMvpView.showFileMsg(msg);
                }
            }
        });
    }

    /**
     * Takes no arguments and passes the returned Shop straight to showSwitchAndRemind.
     */
    public void getShopSwitchAndRemind(){
        ServiceHolder.mGKService.getShopSwitchAndRemind().enqueue(new CommonResultCallback<Shop>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Shop>> call, CommonResult<Shop> body, Shop data) {
                super.onSuccessResponse(call, body, data);
                if (mMvpView != null){
                    mMvpView.showSwitchAndRemind(data);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<Shop>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null){
                    mMvpView.showFileMsg(t.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Shop>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null){
                    mMvpView.showFileMsg(msg);
                }
            }
        });
    }


}
