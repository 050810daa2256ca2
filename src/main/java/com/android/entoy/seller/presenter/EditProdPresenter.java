/*
 * Loads a product's details for editing and saves an edited ProdVo back. findDetails and update
 * each enqueue one call on ServiceHolder.mGKService. Their results reach mMvpView only when it is
 * non-null, so a reply that arrives while no view is set is dropped. Both kinds of failure go to
 * showFileMsg: server failures with the server's msg, transport failures with the exception
 * message.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.views.EditProdMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class EditProdPresenter extends BasePresenter<EditProdMvpView> {
    /**
     * The ProdVo reaches showDetail as received, with no null check on it.
     */
    public void findDetails(Integer productId){
        ServiceHolder.mGKService.findDetails(productId).enqueue(new CommonResultCallback<ProdVo>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<ProdVo>> call, CommonResult<ProdVo> result, ProdVo vo) {
                super.onSuccessResponse(call, result, vo);
                if (mMvpView != null){
                    mMvpView.showDetail(vo);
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
                super.onFailure(call, t);
                if (mMvpView != null){
                    mMvpView.showFileMsg(t.getMessage());
                }
            }
        });
    }

    /**
     * The Boolean in a success reply is never read, so a success carrying false still calls
     * showUpdataSuc.
     */
    public void update(ProdVo vo){
        ServiceHolder.mGKService.update(vo).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> result, Boolean item) {
                super.onSuccessResponse(call, result, item);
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
}
