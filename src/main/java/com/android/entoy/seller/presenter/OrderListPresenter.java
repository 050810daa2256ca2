/*
 * Fetches one page of the agent's orders matching a UserOrdersQueryBean and hands the records to
 * an OrderListMvpView, first telling it whether more pages may exist. The request is asynchronous
 * through ServiceHolder.mGKService. Every callback runs the CommonResultCallback handling through
 * super before checking that mMvpView is not null.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.IPage;
import com.android.entoy.seller.bean.OrderVo;
import com.android.entoy.seller.bean.UserOrdersQueryBean;
import com.android.entoy.seller.views.OrderListMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class OrderListPresenter extends BasePresenter<OrderListMvpView> {

    public void getPagedOrdersByAgent(int current, final int pageSize, UserOrdersQueryBean query) {
        ServiceHolder.mGKService.getPagedOrdersByAgent(current, pageSize, query).enqueue(new CommonResultCallback<IPage<OrderVo>>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<IPage<OrderVo>>> call, CommonResult<IPage<OrderVo>> response, IPage<OrderVo> datas) {
                super.onSuccessResponse(call, response, datas);
                if (mMvpView != null) {
                    // Only a page filled to pageSize keeps loading open. With pageSize 20, 20
                    // records call showLoadMoreCom and 13 records call showLoadMoreEnd.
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
                    // Unlike the paging in MyOrderPresenter, both failure paths here send error
                    // text to the view instead of a load-more state.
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
