/*
 * Loads one page of an agent's orders or keeps and tells the ProdOrderMvpView both the rows and
 * whether more pages may follow. Each method enqueues one request built from the agent id, the
 * page size and a query bean. Its success callback compares the number of returned records with
 * the requested page size to pick the load-more state, and only then hands over the rows.
 * Transport failures are shown through showFileMsg with the throwable's message.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.IPage;
import com.android.entoy.seller.bean.OrderVo;
import com.android.entoy.seller.bean.UserKeepsQueryBean;
import com.android.entoy.seller.bean.UserKeepsVo;
import com.android.entoy.seller.bean.UserOrdersQueryBean;
import com.android.entoy.seller.views.ProdOrderMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class ProdOrderPresenter extends BasePresenter<ProdOrderMvpView> {
    public ProdOrderPresenter() {
    }




    /**
     * The pageSize argument is sent with the request and is also kept by the callback, which uses
     * it as the full-page threshold.
     */
    public void  getPagedOrdersByAgent(int agentId,int pageSize, UserOrdersQueryBean user){
        ServiceHolder.mGKService.getPagedOrdersByAgent(agentId,pageSize,user).enqueue(new
                CommonResultCallback<IPage<OrderVo>>(
        ) {
            @Override
            public void onSuccessResponse(Call<CommonResult<IPage<OrderVo>>> call,
                                          CommonResult<IPage<OrderVo>> body, IPage<OrderVo> t) {
                super.onSuccessResponse(call, body, t);
                if (null != mMvpView) {
                    // A full page means another page may exist. For example, with pageSize 10, 10
                    // records call showLoadMoreCom while 7 call showLoadMoreEnd.
                    if(t.getRecords().size()== pageSize){
                        mMvpView.showLoadMoreCom();
                    }else{
                        mMvpView.showLoadMoreEnd();
                    }
                    // The load-more state is set before the rows are delivered, so the view
                    // already knows whether paging has ended when it renders them.
                    mMvpView.showOrderList(t.getRecords());
                }
            }
            @Override
            public void onFailure(Call<CommonResult<IPage<OrderVo>>> call, Throwable t) {
                super.onFailure(call, t);
                if(null != mMvpView) {
                    mMvpView.showFileMsg(t.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<IPage<OrderVo>>> resp, String failMsg) {
                super.onFailResponse(resp, failMsg);
                if (null != mMvpView) {
                }
            }


        });
    }

    /**
     * Mirrors the orders method for keeps and uses the same page-size rule.
     */
    public void getPagedKeepsByAgent(int agentId, int pageSize, UserKeepsQueryBean user) {
        ServiceHolder.mGKService.getPagedKeepsByAgent(agentId, pageSize, user).enqueue(new
                CommonResultCallback<IPage<UserKeepsVo>>(
        ) {
            @Override
            public void onSuccessResponse(Call<CommonResult<IPage<UserKeepsVo>>> call,
                                          CommonResult<IPage<UserKeepsVo>> body, IPage<UserKeepsVo> t) {
                super.onSuccessResponse(call, body, t);
                if (null != mMvpView) {
                    // This is the inverse test of the orders method but gives the same outcome:
                    // any count other than pageSize, including 0, ends loading, and exactly
                    // pageSize keeps it open.
                    if(t.getRecords().size()!= pageSize){
                        mMvpView.showLoadMoreEnd();
                    }else{
                        mMvpView.showLoadMoreCom();
                    }
                    mMvpView.showKeepsList(t.getRecords());
                }
            }
            @Override
            public void onFailure(Call<CommonResult<IPage<UserKeepsVo>>> call, Throwable t) {
                super.onFailure(call, t);
                if(null != mMvpView) {
                    mMvpView.showFileMsg(t.getMessage());
                }
            }

            // Unlike the orders method, error responses for keeps are also shown through
            // showFileMsg.
            @Override
            public void onFailResponse(Response<CommonResult<IPage<UserKeepsVo>>> resp, String
                    failMsg) {
                super.onFailResponse(resp, failMsg);
                if (null != mMvpView) {
                    mMvpView.showFileMsg(failMsg);
                }
            }


        });
    }
}
