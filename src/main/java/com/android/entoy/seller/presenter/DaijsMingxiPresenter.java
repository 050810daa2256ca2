/*
 * Loads the list of pending InOutVo entries for one agent id and gives it to the view's showFund,
 * or shows a message on failure. The one request is enqueued on ServiceHolder.mGKService. Each
 * handler calls super before checking mMvpView, and a server failure shows the server's msg while
 * a transport failure shows the exception message.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.InOutVo;
import com.android.entoy.seller.views.DaijsMingxiMvpView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DaijsMingxiPresenter extends BasePresenter<DaijsMingxiMvpView> {
    /**
     * agentId is sent as given, and the returned list reaches showFund with no null or empty
     * check.
     */
    public void pendingInOutOrderForAgent(String agentId){
        ServiceHolder.mGKService.pendingInOutOrderForAgent(agentId).enqueue(new CommonResultCallback<List<InOutVo>>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<List<InOutVo>>> call, CommonResult<List<InOutVo>> result, List<InOutVo> item) {
                super.onSuccessResponse(call, result, item);
                if (mMvpView != null){
                    mMvpView.showFund(item);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<List<InOutVo>>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null){
                    mMvpView.showFileMsg(msg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<List<InOutVo>>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null){
                    mMvpView.showFileMsg(t.getMessage());
                }
            }
        });
    }
}
