/*
 * Loads the detail of one work by product id and shows it on the attached view. A failure reply's
 * message or a thrown error's message goes to showFileMsg.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.WorksDetailVo;
import com.android.entoy.seller.views.WorkDetailNewMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class WorkDetailNewPresenter extends BasePresenter<WorkDetailNewMvpView> {

    /**
     * The request runs asynchronously and nothing is returned. The result reaches the view only
     * through the callback, and only if mMvpView is still non-null when the callback fires.
     */
    public void getWorkDetail(Integer prodId){
        ServiceHolder.mGKService.getWorkDetail(prodId)
                .enqueue(new CommonResultCallback<WorksDetailVo>() {
                    @Override
                    public void onSuccessResponse(Call<CommonResult<WorksDetailVo>> call, WorksDetailVo worksDetailVo) {
                        super.onSuccessResponse(call, worksDetailVo);
                        if (mMvpView != null) {
                            mMvpView.showWorkDetail(worksDetailVo);
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResult<WorksDetailVo>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(t.getMessage());
                        }
                    }

                    @Override
                    public void onFailResponse(Response<CommonResult<WorksDetailVo>> response, String msg) {
                        super.onFailResponse(response, msg);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(msg);
                        }
                    }
                });
    }


}
