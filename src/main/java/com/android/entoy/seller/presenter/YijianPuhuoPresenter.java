/*
 * Supports the YijianPuhuo view with two asynchronous calls keyed by a product id.
 * findProcureDetails loads a ProdVo for showProdInfo. publishProcureProduct publishes the product
 * and hands the ProdVo returned by the server to showPublishSuc. Failures in either call, whether
 * an error reply or a thrown error, reach the view through showFileMsg.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.views.YijianPuhuoMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class YijianPuhuoPresenter extends BasePresenter<YijianPuhuoMvpView> {


    /**
     * Makes the same service call as WorkKaiDingPresenter.findProcureDetails, but the result goes
     * to showProdInfo instead of showDetail.
     */
    public void findProcureDetails(Integer id){
        ServiceHolder.mGKService.findProcureDetails(id)
                .enqueue(new CommonResultCallback<ProdVo>() {
                    @Override
                    public void onSuccessResponse(Call<CommonResult<ProdVo>> call, ProdVo prodVo) {
                        super.onSuccessResponse(call, prodVo);
                        if (mMvpView != null) {
                            mMvpView.showProdInfo(prodVo);
                        }
                    }

                    @Override
                    public void onFailResponse(Response<CommonResult<ProdVo>> response, String msg) {
                        super.onFailResponse(response, msg);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResult<ProdVo>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(t.getMessage());
                        }
                    }
                });
    }

    /**
     * Only the id is sent. The view receives the ProdVo from the reply rather than any local
     * object, so it reflects what the server returned after publishing.
     */
    public void publishProcureProduct(Integer id){
        ServiceHolder.mGKService.publishProcureProduct(id)
                .enqueue(new CommonResultCallback<ProdVo>() {
                    @Override
                    public void onSuccessResponse(Call<CommonResult<ProdVo>> call, ProdVo prodVo) {
                        super.onSuccessResponse(call, prodVo);
                        if (mMvpView != null) {
                            mMvpView.showPublishSuc(prodVo);
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResult<ProdVo>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(t.getMessage());
                        }
                    }

                    @Override
                    public void onFailResponse(Response<CommonResult<ProdVo>> response, String msg) {
                        super.onFailResponse(response, msg);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(msg);
                        }
                    }
                });

    }

}
