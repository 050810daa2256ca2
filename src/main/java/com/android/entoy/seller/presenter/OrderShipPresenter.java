/*
 * Fetches a KuaiDiCompanyVo list for the view to show, and submits OrdersExpressInfo entries for
 * one or more orders. The two requests are independent and asynchronous through
 * ServiceHolder.mGKService. Each callback runs the CommonResultCallback handling through super,
 * then reports to mMvpView only when it is not null. Server-side failures pass their code string
 * to showFileMsg, and transport failures pass the Throwable's message.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.KuaiDiCompanyVo;
import com.android.entoy.seller.bean.OrdersExpressInfo;
import com.android.entoy.seller.views.OrderShipMvpView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OrderShipPresenter extends BasePresenter<OrderShipMvpView> {

    public void findWebList() {
        ServiceHolder.mGKService.findWebList().enqueue(new CommonResultCallback<List<KuaiDiCompanyVo>>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<List<KuaiDiCompanyVo>>> call, CommonResult<List<KuaiDiCompanyVo>> response, List<KuaiDiCompanyVo> datas) {
                super.onSuccessResponse(call, response, datas);
                if (mMvpView != null) {
                    // The list is passed on as received, so an empty list still reaches showData.
                    mMvpView.showData(datas);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<List<KuaiDiCompanyVo>>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(t.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<List<KuaiDiCompanyVo>>> response, String code) {
                super.onFailResponse(response, code);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(code);
                }
            }
        });
    }

    /**
     * The whole list goes in one request, so the server answers once for all entries. Inside the
     * callback, datas names the returned Boolean, which shadows this parameter.
     */
    public void writeOrderExpressInfos(List<OrdersExpressInfo> datas) {
        ServiceHolder.mGKService.writeOrderExpressInfos(datas).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> response, Boolean datas) {
                super.onSuccessResponse(call, response, datas);
                if (mMvpView != null) {
                    // The Boolean is handed to showFaHuoSuc as is, leaving the view to act on true
                    // or false.
                    mMvpView.showFaHuoSuc(datas);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String code) {
                super.onFailResponse(response, code);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(code);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<Boolean>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(t.getMessage());
                }
            }
        });
    }

}
