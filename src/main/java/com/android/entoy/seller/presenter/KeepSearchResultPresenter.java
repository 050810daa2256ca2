/*
 * Fetches one page of keeps orders matching a keyword and passes it to the view, setting the
 * load-more state before the records are shown. The index, size and keyword are passed through to
 * queryKeepsOrderByAgent, and the records of the returned IPage drive both the end-of-list
 * decision and the list shown. Failures go to showFileMsg, and nothing reaches the view when
 * mMvpView is null.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.IPage;
import com.android.entoy.seller.bean.UserKeepsVo;
import com.android.entoy.seller.views.KeepSearchResultMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class KeepSearchResultPresenter extends BasePresenter<KeepSearchResultMvpView> {
    public void getPagedKeepsByAgent(int index,int size,String keyWord){
        ServiceHolder.mGKService.queryKeepsOrderByAgent(index,size,keyWord).enqueue(new CommonResultCallback<IPage<UserKeepsVo>>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<IPage<UserKeepsVo>>> call, CommonResult<IPage<UserKeepsVo>> body, IPage<UserKeepsVo> data) {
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
