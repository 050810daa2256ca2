/*
 * Loads one work room by id for editing and sends an edited work room back, passing each outcome
 * to the attached view. Both calls are enqueued on the shared ServiceHolder.mGKService, so their
 * results arrive later through anonymous CommonResultCallback subclasses. Every override calls
 * super first and uses mMvpView only after a null check, so a result that arrives while no view is
 * set does nothing here. Server-reported failures and transport failures both end in showFileMsg:
 * the first with the server's message, the second with the exception message.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.WorkRoom;
import com.android.entoy.seller.views.ChangeStudioJianjieMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class ChangeStudioJianjiePresenter extends BasePresenter<ChangeStudioJianjieMvpView> {

    /**
     * The loaded WorkRoom is handed to showStudio as received, with no null check on it.
     */
    public void findWorkRoomById(Integer id){
        ServiceHolder.mGKService.findWorkRoomById(id).enqueue(new CommonResultCallback<WorkRoom>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<WorkRoom>> call, WorkRoom item) {
                super.onSuccessResponse(call, item);
                if (mMvpView != null){
                    mMvpView.showStudio(item);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<WorkRoom>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null){
                    mMvpView.showFileMsg(msg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<WorkRoom>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null){
                    mMvpView.showFileMsg(t.getMessage());
                }
            }
        });
    }

    /**
     * Success only triggers changeSuc; the String the server returns is never read.
     */
    public void updateWorkRoom(WorkRoom workRoom){
        ServiceHolder.mGKService.updateWorkRoom(workRoom).enqueue(new CommonResultCallback<String>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<String>> call, String result) {
                super.onSuccessResponse(call, result);
                if (mMvpView != null){
                    mMvpView.changeSuc();
                }
            }

            @Override
            public void onFailure(Call<CommonResult<String>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null){
                    mMvpView.showFileMsg(t.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<String>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null){
                    mMvpView.showFileMsg(msg);
                }
            }
        });
    }
}
