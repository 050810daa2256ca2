/*
 * Loads one ProdVo by id and sends an edited ProdVo back, each through an asynchronous
 * ServiceHolder.mGKService call whose callback passes the result to the attached EditWorkMvpView.
 * Every callback first runs the base CommonResultCallback handling via super, then acts only if
 * mMvpView is non-null, so a result that arrives with no view set changes nothing. Transport
 * failures report the Throwable's message and failed responses report the server's msg, both
 * through showFileMsg.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.views.EditWorkMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class EditWorkPresenter extends BasePresenter<EditWorkMvpView> {

    /**
     * Success hands the ProdVo to showDetail through the two-argument onSuccessResponse overload,
     * not the overload that also takes the body, which the other presenters here use.
     */
    public void findProcureDetails(Integer id){
        ServiceHolder.mGKService.findProcureDetails(id).enqueue(new CommonResultCallback<ProdVo>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<ProdVo>> call, ProdVo data) {
                super.onSuccessResponse(call, data);
                if (mMvpView != null){
                    mMvpView.showDetail(data);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<ProdVo>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null){
                    mMvpView.showFileMsg(t.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<ProdVo>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null){
                    mMvpView.showFileMsg(msg);
                }
            }
        });
    }

    /**
     * The Boolean returned in data is not read, so reaching the success callback is all it takes
     * to call showUpdataSuc.
     */
    public void updateProcure(ProdVo prodVo){
        ServiceHolder.mGKService.updateProcure(prodVo).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, Boolean data) {
                super.onSuccessResponse(call, data);
                if (mMvpView != null){
                    mMvpView.showUpdataSuc();
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null){
                    mMvpView.showFileMsg(msg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<Boolean>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null){
                    mMvpView.showFileMsg(t.getMessage());
                }
            }
        });
    }
}
