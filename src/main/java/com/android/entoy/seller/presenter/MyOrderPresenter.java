/*
 * Drives the agent's order screen through two asynchronous calls on the shared
 * ServiceHolder.mGKService. One fetches order counts by state, and the other fetches one page of
 * orders. Each call is queued with enqueue and returns at once. Results reach mMvpView only inside
 * CommonResultCallback overrides, which run the base handling through super first and touch the
 * view only when mMvpView is not null. The paging result also tells the view whether another page
 * may follow.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.IPage;
import com.android.entoy.seller.bean.OrderCountInfo;
import com.android.entoy.seller.bean.OrderVo;
import com.android.entoy.seller.bean.UserOrdersQueryBean;
import com.android.entoy.seller.views.MyOrderMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class MyOrderPresenter extends BasePresenter<MyOrderMvpView> {

    public void countByStateByAgent() {
        // Only a success response reaches the view, as the OrderCountInfo passed to
        // showOrderCount. Failures and token expiry go no further than the base handling.
        ServiceHolder.mGKService.countByStateByAgent().enqueue(new CommonResultCallback<OrderCountInfo>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<OrderCountInfo>> call, CommonResult<OrderCountInfo> response, OrderCountInfo datas) {
                super.onSuccessResponse(call, response, datas);
                if (mMvpView != null) {
                    mMvpView.showOrderCount(datas);
                }

            }

            @Override
            public void onFailResponse(Response<CommonResult<OrderCountInfo>> response, String code) {
                super.onFailResponse(response, code);
                if (mMvpView != null) {
                }

            }

            @Override
            public void onFailure(Call<CommonResult<OrderCountInfo>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                }

            }

            @Override
            public void onTokenOvertime(Response<CommonResult<OrderCountInfo>> response) {
                super.onTokenOvertime(response);
            }
        });
    }

    public void getPagedOrdersByAgent(int current, final int pageSize, UserOrdersQueryBean query) {
        ServiceHolder.mGKService.getPagedOrdersByAgent(current, pageSize, query).enqueue(new CommonResultCallback<IPage<OrderVo>>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<IPage<OrderVo>>> call, CommonResult<IPage<OrderVo>> response, IPage<OrderVo> datas) {
                super.onSuccessResponse(call, response, datas);
                if (mMvpView != null) {
                    // A page filled to pageSize means more orders may follow. With pageSize 10, 10
                    // records call showLoadMoreCom and 7 call showLoadMoreEnd. If the last page
                    // happens to be full, the end is only shown after the next request comes back
                    // shorter.
                    if (datas.getRecords().size() == pageSize) {
                        mMvpView.showLoadMoreCom();
                    } else {
                        mMvpView.showLoadMoreEnd();
                    }
                    mMvpView.showOrderList(datas.getRecords());
                }
            }

            @Override
            public void onFailure(Call<CommonResult<IPage<OrderVo>>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                    // A network failure gets the same showLoadMoreCom call as a full page, and no
                    // error text reaches the view. onFailResponse below does the same.
                    mMvpView.showLoadMoreCom();
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<IPage<OrderVo>>> response, String code) {
                super.onFailResponse(response, code);
                if (mMvpView != null) {
                    mMvpView.showLoadMoreCom();
                }
            }
        });
    }

}
