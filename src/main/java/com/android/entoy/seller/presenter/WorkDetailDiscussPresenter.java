/*
 * Fetches one page of discussion evaluations for a search object and hands it to the attached
 * view. getDiscussEvaluateList enqueues an asynchronous request. Its callback decides whether more
 * pages may follow, then passes the records and the total count to the view. Both failure paths, a
 * failure reply with a message or a thrown error, end in showFileMsg.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.DiscussEvaluateSearchVo;
import com.android.entoy.seller.bean.Evaluate;
import com.android.entoy.seller.bean.IPage;
import com.android.entoy.seller.views.WorkDetailDiscussMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class WorkDetailDiscussPresenter extends BasePresenter<WorkDetailDiscussMvpView> {


    /**
     * The page size in searchVo also serves as the end-of-list test, so a page with fewer records
     * than pageSize is treated as the last one.
     */
    public void getDiscussEvaluateList(DiscussEvaluateSearchVo searchVo){
        ServiceHolder.mGKService.getDiscussEvaluate(searchVo)
                .enqueue(new CommonResultCallback<IPage<Evaluate>>() {
                    @Override
                    public void onSuccessResponse(Call<CommonResult<IPage<Evaluate>>> call, CommonResult<IPage<Evaluate>> response, IPage<Evaluate> iPage) {
                        super.onSuccessResponse(call, response, iPage);
                        if (mMvpView != null) {
                            // With pageSize 10, seven records call showLoadMoreEnd and ten records
                            // call showLoadMoreComplete. After a full page, a later request may
                            // return an empty page, and that empty page then ends loading.
                            if (iPage.getRecords().size()<searchVo.getPageSize()){
                                mMvpView.showLoadMoreEnd();
                            }else{
                                mMvpView.showLoadMoreComplete();
                            }
                            mMvpView.showDiscussEvaluateList(iPage.getRecords());
                            mMvpView.showListNum(iPage.getTotal());
                        }
                    }

                    @Override
                    public void onFailResponse(Response<CommonResult<IPage<Evaluate>>> response, String msg) {
                        super.onFailResponse(response, msg);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResult<IPage<Evaluate>>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(t.getMessage());
                        }
                    }

                });
    }


}
