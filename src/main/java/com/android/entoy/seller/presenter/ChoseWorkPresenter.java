/*
 * Fetches one page of WorkInfoVo records that match a WorksSearchVo and feeds them to a paged list
 * view. The single request is enqueued on ServiceHolder.mGKService. On success the view first
 * learns whether more pages may follow and then receives the records. Both failure paths show a
 * message, and mMvpView is used only after a null check.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.IPage;
import com.android.entoy.seller.bean.WorkInfoVo;
import com.android.entoy.seller.bean.WorksSearchVo;
import com.android.entoy.seller.views.ChoseWorkMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class ChoseWorkPresenter extends BasePresenter<ChoseWorkMvpView> {
    /**
     * pageSize is final so the anonymous callback can read it; pageNum is only passed through to
     * the request.
     */
    public void findPagedByName(Integer pageNum, final Integer pageSize, WorksSearchVo vo){
        ServiceHolder.mGKService.worksProdList(pageNum,pageSize,vo).enqueue(new CommonResultCallback<IPage<WorkInfoVo>>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<IPage<WorkInfoVo>>> call, IPage<WorkInfoVo> page) {
                super.onSuccessResponse(call, page);
                if (mMvpView != null){
                    // Any page whose size differs from pageSize ends loading. With pageSize 10, a
                    // reply of 7 records calls showLoadMoreEnd, while exactly 10 records call
                    // showLoadMoreCom so that another page can be requested. The load-more state
                    // is set before the records are shown.
                    if (page.getRecords().size() != pageSize){
                        mMvpView.showLoadMoreEnd();
                    } else {
                        mMvpView.showLoadMoreCom();
                    }
                    mMvpView.showDataList(page.getRecords());
                }
            }

            @Override
            public void onFailure(Call<CommonResult<IPage<WorkInfoVo>>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null){
                    mMvpView.showFileMsg(t.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<IPage<WorkInfoVo>>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null){
                    mMvpView.showFileMsg(msg);
                }
            }
        });
    }
}
