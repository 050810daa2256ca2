/*
 * Runs a keyword search over the agent's orders one page at a time and passes the records to an
 * OrderSearchResultMvpView. The request goes asynchronously through
 * ServiceHolder.mGKService.queryOrderByAgent. Callbacks run the CommonResultCallback handling
 * through super, then touch the view only when mMvpView is not null.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.IPage;
import com.android.entoy.seller.bean.OrderVo;
import com.android.entoy.seller.views.OrderSearchResultMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class OrderSearchResultPresenter extends BasePresenter<OrderSearchResultMvpView> {
    /**
     * Though named like the list fetch, this sends a free-text keyword rather than a
     * UserOrdersQueryBean. pageSize is final because the callback compares against it.
     */
    public void getPagedOrdersByAgent(int current, final int pageSize, String keyword) {
        ServiceHolder.mGKService.queryOrderByAgent(current, pageSize, keyword).enqueue(new CommonResultCallback<IPage<OrderVo>>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<IPage<OrderVo>>> call, CommonResult<IPage<OrderVo>> response, IPage<OrderVo> datas) {
                super.onSuccessResponse(call, response, datas);
                if (mMvpView != null) {
                    // With pageSize 10, a full page of 10 calls showLoadMoreCom, and a shorter
                    // one, including 0 hits, calls showLoadMoreEnd.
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
                    mMvpView.showFileMsg(t.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<IPage<OrderVo>>> response, String code) {
                super.onFailResponse(response, code);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(code);
                }
            }
        });
    }
}
