/*
 * Fetches a filtered product page and reports only its total, with the request's sale state, to
 * MainWorkMvpView.showNum. Failures run the base handlers and notify the view of nothing.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.IPage;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.bean.SearchProdVo;
import com.android.entoy.seller.views.IMvpView;
import com.android.entoy.seller.views.MainWorkMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class MainWorkPresenter extends BasePresenter<MainWorkMvpView> {
    /**
     * The request goes to mGKService.getProcureList, the same endpoint as
     * MainProdPresenter.getProcureList. searchProdVo is read again in the callback, so showNum
     * receives its sale state at the moment the reply lands.
     */
    public void getProdList(SearchProdVo searchProdVo){
        baseData.mGKService.getProcureList(searchProdVo).enqueue(new CommonResultCallback<IPage<ProdVo>>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<IPage<ProdVo>>> call, CommonResult<IPage<ProdVo>> body, IPage<ProdVo> data) {
                super.onSuccessResponse(call, body, data);
                if (MainWorkPresenter.this.mMvpView != null) {
                    // For example, a reply whose total is 7 produces showNum(7,
                    // searchProdVo.getSaleState()); the page's records themselves are not passed
                    // on.
                    MainWorkPresenter.this.mMvpView.showNum(data.getTotal(),searchProdVo.getSaleState());
                }
            }

            @Override
            public void onFailure(Call<CommonResult<IPage<ProdVo>>> call, Throwable e) {
                super.onFailure(call, e);
                IMvpView mMvpView = MainWorkPresenter.this.mMvpView;
            }

            @Override
            public void onFailResponse(Response<CommonResult<IPage<ProdVo>>> response, String failMsg) {
                super.onFailResponse(response, failMsg);
                IMvpView mMvpView = MainWorkPresenter.this.mMvpView;
            }
        });
    }
}
