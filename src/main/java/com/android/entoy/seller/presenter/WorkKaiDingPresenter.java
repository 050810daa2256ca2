/*
 * Drives three server calls for the WorkKaiDing view: loading a procured product's ProdVo, saving
 * a price change through setPriceForVersion, and calling procureOpenOn for an id. Each method
 * enqueues one asynchronous request and reports success through its own view callback: showDetail,
 * showUpdataSuc or showKaiDingSuc. Any failure of any of the three goes to showFileMsg. The
 * methods share no state beyond mMvpView, so this presenter imposes no call order, and replies may
 * arrive in a different order than the requests were sent.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.views.WorkKaiDingMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class WorkKaiDingPresenter extends BasePresenter<WorkKaiDingMvpView> {


    /**
     * The returned ProdVo is passed unchanged to showDetail. A failure reply passes its message
     * text, and a thrown error passes Throwable.getMessage(), which may be null.
     */
    public void findProcureDetails(Integer id){
        ServiceHolder.mGKService.findProcureDetails(id)
                .enqueue(new CommonResultCallback<ProdVo>() {
                    @Override
                    public void onSuccessResponse(Call<CommonResult<ProdVo>> call, ProdVo prodVo) {
                        super.onSuccessResponse(call, prodVo);
                        if (mMvpView != null) {
                            mMvpView.showDetail(prodVo);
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

    /**
     * Sends the whole ProdVo to setPriceForVersion. The Boolean in a success reply is not
     * inspected, so reaching onSuccessResponse is enough to trigger showUpdataSuc.
     */
    public void updateProcure(ProdVo prodVo){
        ServiceHolder.mGKService.setPriceForVersion(prodVo)
                .enqueue(new CommonResultCallback<Boolean>() {
                    @Override
                    public void onSuccessResponse(Call<CommonResult<Boolean>> call, Boolean aBoolean) {
                        super.onSuccessResponse(call, aBoolean);
                        if (mMvpView != null) {
                            mMvpView.showUpdataSuc();
                        }
                    }

                    @Override
                    public void onFailResponse(Response<CommonResult<Boolean>> response, String msg) {
                        super.onFailResponse(response, msg);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResult<Boolean>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(t.getMessage());
                        }
                    }
                });
    }


    /**
     * As in updateProcure, success means reaching onSuccessResponse, whatever the Boolean value.
     * The view then gets showKaiDingSuc, a callback separate from the one updateProcure uses.
     */
    public void procureOpenOn(Integer id){
        ServiceHolder.mGKService.procureOpenOn(id)
                .enqueue(new CommonResultCallback<Boolean>() {
                    @Override
                    public void onSuccessResponse(Call<CommonResult<Boolean>> call, Boolean aBoolean) {
                        super.onSuccessResponse(call, aBoolean);
                        if (mMvpView != null) {
                            mMvpView.showKaiDingSuc();
                        }
                    }

                    @Override
                    public void onFailResponse(Response<CommonResult<Boolean>> response, String msg) {
                        super.onFailResponse(response, msg);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResult<Boolean>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(t.getMessage());
                        }
                    }
                });
    }

}
