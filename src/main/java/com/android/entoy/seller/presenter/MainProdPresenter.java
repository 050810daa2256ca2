/*
 * Requests two product lists filtered by a SearchProdVo, one from getProdList and one from
 * getProcureList. Only each page's total count goes to MainProdMvpView. Both methods use the same
 * callback shape: on success, the total and the request's sale state go to showNum; on failure,
 * only the base handlers run and the view is not called.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.IPage;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.bean.SearchProdVo;
import com.android.entoy.seller.views.IMvpView;
import com.android.entoy.seller.views.MainProdMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class MainProdPresenter extends BasePresenter<MainProdMvpView> {
    /**
     * searchProdVo is captured by the callback and read again when the reply arrives. The sale
     * state passed to showNum is therefore its value at reply time, and changing the object
     * between call and reply changes what is reported.
     */
    public void getProdList(SearchProdVo searchProdVo){
        baseData.mGKService.getProdList(searchProdVo).enqueue(new CommonResultCallback<IPage<ProdVo>>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<IPage<ProdVo>>> call, CommonResult<IPage<ProdVo>> body, IPage<ProdVo> data) {
                super.onSuccessResponse(call, body, data);
                if (MainProdPresenter.this.mMvpView != null) {
                    // Only data.getTotal() is used, not the page's records. For example, a reply
                    // whose total is 42 yields showNum(42, searchProdVo.getSaleState()).
                    MainProdPresenter.this.mMvpView.showNum(data.getTotal(),searchProdVo.getSaleState());
                }
            }

            @Override
            public void onFailure(Call<CommonResult<IPage<ProdVo>>> call, Throwable e) {
                super.onFailure(call, e);
                IMvpView mMvpView = MainProdPresenter.this.mMvpView;
            }

            @Override
            public void onFailResponse(Response<CommonResult<IPage<ProdVo>>> response, String failMsg) {
                super.onFailResponse(response, failMsg);
                IMvpView mMvpView = MainProdPresenter.this.mMvpView;
            }
        });
    }
    /**
     * Same as getProdList but targets the getProcureList endpoint. The view receives no marker of
     * which list a showNum call came from, apart from the sale state passed with it.
     */
    public void getProcureList(SearchProdVo searchProdVo){
        baseData.mGKService.getProcureList(searchProdVo).enqueue(new CommonResultCallback<IPage<ProdVo>>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<IPage<ProdVo>>> call, CommonResult<IPage<ProdVo>> body, IPage<ProdVo> data) {
                super.onSuccessResponse(call, body, data);
                if (MainProdPresenter.this.mMvpView != null) {
                    MainProdPresenter.this.mMvpView.showNum(data.getTotal(),searchProdVo.getSaleState());
                }
            }

            @Override
            public void onFailure(Call<CommonResult<IPage<ProdVo>>> call, Throwable e) {
                super.onFailure(call, e);
                IMvpView mMvpView = MainProdPresenter.this.mMvpView;
            }

            @Override
            public void onFailResponse(Response<CommonResult<IPage<ProdVo>>> response, String failMsg) {
                super.onFailResponse(response, failMsg);
                IMvpView mMvpView = MainProdPresenter.this.mMvpView;
            }
        });
    }

}
