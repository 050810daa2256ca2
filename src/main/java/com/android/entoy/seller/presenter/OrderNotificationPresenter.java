/*
 * Pages through PushLog entries of one logType for an OrderNotificationMvpView, and separately
 * sends a receiptAll request for a logType. Both requests run asynchronously through
 * ServiceHolder.mGKService. The list callback updates the view only when mMvpView is not null,
 * while receiptAll's result goes no further than the base handling of CommonResultCallback.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.IPage;
import com.android.entoy.seller.bean.PushLog;
import com.android.entoy.seller.views.OrderNotificationMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class OrderNotificationPresenter extends BasePresenter<OrderNotificationMvpView> {
    /**
     * The service takes logType first, then current and pageSize. isRefush plays no part in the
     * request; it is carried unchanged to showDatas along with the whole IPage.
     */
    public void getNotificationList(final int current, final int pageSize, String logType, final boolean isRefush) {
        ServiceHolder.mGKService.getNotificationList(logType, current, pageSize).enqueue(new CommonResultCallback<IPage<PushLog>>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<IPage<PushLog>>> call, CommonResult<IPage<PushLog>> response, IPage<PushLog> datas) {
                super.onSuccessResponse(call, response, datas);
                if (mMvpView != null) {
                    // The test is inverted from the order presenters but gives the same result.
                    // With pageSize 15, 15 entries call showLoadMoreComplete and 9 call
                    // showLoadMoreEnd, both before showDatas.
                    if (datas.getRecords().size() != pageSize) {
                        mMvpView.showLoadMoreEnd();
                    } else {
                        mMvpView.showLoadMoreComplete();
                    }
                    mMvpView.showDatas(datas, isRefush);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<IPage<PushLog>>> response, String code) {
                super.onFailResponse(response, code);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(code);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<IPage<PushLog>>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(t.getMessage());
                }
            }

            @Override
            public void onTokenOvertime(Response<CommonResult<IPage<PushLog>>> response) {
                super.onTokenOvertime(response);
                if (mMvpView != null) {
                }
            }
        });
    }


    /**
     * Nothing is reported to the view on success or failure. onFailResponse is not overridden, so
     * that case gets only the default behaviour of CommonResultCallback.
     */
    public void receiptAll(String logType) {
        ServiceHolder.mGKService.receiptAll(logType).enqueue(new CommonResultCallback<String>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<String>> call, CommonResult<String> response, String datas) {
                super.onSuccessResponse(call, response, datas);
            }

            @Override
            public void onFailure(Call<CommonResult<String>> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }
}
