/*
 * Fetches one page of keeps for the list screen, filtered by a UserKeepsQueryBean, and hands the
 * records to the view after marking whether more pages remain. page, size and the query bean go to
 * getPagedKeepsByAgent unchanged. A network failure shows the Throwable's message, a failed
 * response shows the server's msg, and every view call is skipped when mMvpView is null.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.IPage;
import com.android.entoy.seller.bean.UserKeepsQueryBean;
import com.android.entoy.seller.bean.UserKeepsVo;
import com.android.entoy.seller.views.KeepsListMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class KeepsListPresenter extends BasePresenter<KeepsListMvpView> {

    public void getPagedKeepsByAgent(int page,int size,UserKeepsQueryBean queryBean){
        ServiceHolder.mGKService.getPagedKeepsByAgent(page,size,queryBean).enqueue(new CommonResultCallback<IPage<UserKeepsVo>>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<IPage<UserKeepsVo>>> call,
                                          CommonResult<IPage<UserKeepsVo>> body, IPage<UserKeepsVo> data) {
                super.onSuccessResponse(call, body, data);
                if (mMvpView != null){
                    // a short page means there is nothing more to load
                    if(data.getRecords().size() != size) {
                        mMvpView.showLoadMoreEnd();
                    }else {
                        mMvpView.showLoadMoreCom();
                    }
                    mMvpView.showKeepsList(data.getRecords());
                }
            }

            @Override
            public void onFailure(Call<CommonResult<IPage<UserKeepsVo>>> call,
                                  Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null){
                    mMvpView.showFileMsg(t.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<IPage<UserKeepsVo>>> response,
                                       String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null){
                    mMvpView.showFileMsg(msg);
                }
            }
        });
    }
}
