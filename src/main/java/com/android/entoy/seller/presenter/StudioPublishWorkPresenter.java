/*
 * Loads the choices needed to publish a studio work: the product sort types for the MALL category,
 * and the IPs under a given item type id. Each method enqueues one request on
 * ServiceHolder.mGKService and forwards the resulting list to the StudioPublishWorkMvpView only if
 * it is still attached. The two lookups differ in which success overload delivers data and in
 * whether failures reach the view.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.IPInfo;
import com.android.entoy.seller.bean.ProdSortTypeResp;
import com.android.entoy.seller.views.StudioPublishWorkMvpView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StudioPublishWorkPresenter extends BasePresenter<StudioPublishWorkMvpView> {
    /**
     * The category string is fixed to MALL. Both failure callbacks only call the base class, so
     * the view gets no message when this lookup fails.
     */
    public void findAllType(){
        ServiceHolder.mGKService.findAllType("MALL").enqueue( new CommonResultCallback<List<ProdSortTypeResp>>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<List<ProdSortTypeResp>>> call, CommonResult<List<ProdSortTypeResp>> body, List<ProdSortTypeResp> data) {
                super.onSuccessResponse(call, body, data);
            }

            // Of the two success overloads, only this two-argument one passes the sort types to
            // the view; the three-argument overload above just calls the base.
            @Override
            public void onSuccessResponse(Call<CommonResult<List<ProdSortTypeResp>>> call, List<ProdSortTypeResp> data) {
                super.onSuccessResponse(call, data);
                if (mMvpView != null) {
                    mMvpView.showProdSortTypeData(data);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<List<ProdSortTypeResp>>> call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            public void onFailResponse(Response<CommonResult<List<ProdSortTypeResp>>> response, String msg) {
                super.onFailResponse(response, msg);
            }
        });
    }
    /**
     * Here the three-argument success overload shows the IP list. Both kinds of failure are
     * reported through showFileMsg: the server message, or the throwable's message.
     */
    public void  findAllIp(String itemTypeId){
        ServiceHolder.mGKService.findAllIp(itemTypeId).enqueue(new CommonResultCallback<List<IPInfo>>(){
            @Override
            public void onSuccessResponse(Call<CommonResult<List<IPInfo>>> call, CommonResult<List<IPInfo>> body, List<IPInfo> data) {
                super.onSuccessResponse(call, body, data);
               if(mMvpView!=null){
                   mMvpView.showIp(data);
               }
            }

            @Override
            public void onFailure(Call<CommonResult<List<IPInfo>>> call, Throwable t) {
                super.onFailure(call, t);
                if(mMvpView!=null){
                    mMvpView.showFileMsg(t.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<List<IPInfo>>> response, String msg) {
                super.onFailResponse(response, msg);
                if(mMvpView!=null){
                    mMvpView.showFileMsg(msg);
                }
            }
        });
    }


}
