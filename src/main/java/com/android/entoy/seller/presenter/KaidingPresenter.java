/*
 * Backs a product screen with three asynchronous server calls: findDetails loads a ProdVo by id
 * for showDetail, update sends an edited ProdVo, and openOn changes the state of the item with the
 * given id. Nothing here enforces an order between the calls. Each success maps to its own view
 * method, while every network failure or failed response goes to showFileMsg. Callbacks call super
 * first and skip the view when mMvpView is null.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.views.KaidingMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class KaidingPresenter extends BasePresenter<KaidingMvpView> {
    /**
     * Uses the onSuccessResponse overload that also takes the body, but only data is passed on to
     * the view.
     */
    public void findDetails(Integer id){
        ServiceHolder.mGKService.findDetails(id).enqueue(new CommonResultCallback<ProdVo>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<ProdVo>> call, CommonResult<ProdVo> body, ProdVo data) {
                super.onSuccessResponse(call, body, data);
                if (mMvpView != null){
                    mMvpView.showDetail(data);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<ProdVo>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null){
                    mMvpView.showFileMsg(msg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<ProdVo>> call, Throwable t) {
                // Throwable.getMessage may return null, and that value is passed to showFileMsg as
                // is.
                super.onFailure(call, t);
                if (mMvpView != null){
                    mMvpView.showFileMsg(t.getMessage());
                }
            }
        });
    }

    /**
     * The Boolean in data is ignored, so reaching the success callback is all it takes to call
     * showUpdataSuc.
     */
    public void update(ProdVo prodVo){
        ServiceHolder.mGKService.update(prodVo).enqueue(new CommonResultCallback<Boolean>() {


            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> body, Boolean data) {
                super.onSuccessResponse(call, body, data);
                if (mMvpView != null){
                    mMvpView.showUpdataSuc();
                }
            }

            @Override
            public void onFailure(Call<CommonResult<Boolean>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null){
                    mMvpView.showFileMsg(t.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null){
                    mMvpView.showFileMsg(msg);
                }
            }
        });
    }

    /**
     * Only the id is sent. Success is signalled by showChangeStateSuc, which carries no data, so a
     * view that needs the new state has to load it again, for example through findDetails.
     */
    public void openOn(Integer id){
        ServiceHolder.mGKService.openOn(id).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> body, Boolean data) {
                super.onSuccessResponse(call, body, data);
                if (mMvpView != null){
                    mMvpView.showChangeStateSuc();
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
