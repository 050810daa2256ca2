/*
 * Fetches paged product lists for the warehouse screen and puts listed items up for sale,
 * reporting to a WarehouseProdMvpView. Two separate pairs use separate endpoints on
 * ServiceHolder.mGKService with the same handling: getProdList with itemUpshelf, and
 * getProcureList with procureItemUpshelf. The list calls compare each page's size with the
 * requested page size to tell the view whether more pages may follow. The shelf calls only signal
 * success or show a failure message. The caller drives paging by changing the page fields of the
 * SearchProdVo it passes in.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.IPage;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.bean.SearchProdVo;
import com.android.entoy.seller.views.WarehouseProdMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class WarehouseProdPresenter extends BasePresenter<WarehouseProdMvpView> {
    /**
     * searchProdVo is captured by the callback, so its page size is read when the response
     * arrives, not when the request is sent.
     */
    public void getProdList(SearchProdVo searchProdVo){
        ServiceHolder.mGKService.getProdList(searchProdVo).enqueue(new CommonResultCallback<IPage<ProdVo>>(){
            @Override
            public void onSuccessResponse(Call<CommonResult<IPage<ProdVo>>> call, CommonResult<IPage<ProdVo>> body, IPage<ProdVo> data) {
                super.onSuccessResponse(call, body, data);
               if(mMvpView!=null){
                   // A short page means the end. With a page size of 10, 7 records call
                   // showLoadMoreEnd and 10 records call showLoadMoreCom. If the last page holds
                   // exactly 10 records, the next request returns 0 and the list ends there.
                   if(data.getRecords().size()!= searchProdVo.getPageSize()){
                       mMvpView.showLoadMoreEnd();
                   }else{
                       mMvpView.showLoadMoreCom();
                   }
                   // The load-more state is set before the records are handed over, and it is set
                   // for every page, including the first.
                   mMvpView.showDataList(data.getRecords());
               }
            }

            @Override
            public void onFailure(Call<CommonResult<IPage<ProdVo>>> call, Throwable t) {
                super.onFailure(call, t);
                if(mMvpView!=null){
                    mMvpView.showFileMsg(t.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<IPage<ProdVo>>> response, String msg) {
                super.onFailResponse(response, msg);
                if(mMvpView!=null){
                    mMvpView.showFileMsg(msg);
                }
            }
        });
    }

    /**
     * The second argument is always null here. The Boolean result is not read, so any successful
     * response calls showChangeStateSuc.
     */
    public void itemUpshelf(Integer id) {
        ServiceHolder.mGKService.itemUpshelf(id,null).enqueue(new CommonResultCallback<Boolean>() {

            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> body, Boolean data) {
                super.onSuccessResponse(call, body, data);
                if (mMvpView != null) {
                    mMvpView.showChangeStateSuc();
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(msg);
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

    /**
     * The paging rule matches getProdList, except that the records come from the procurement
     * endpoint.
     */
    public void getProcureList(SearchProdVo searchProdVo) {
        ServiceHolder.mGKService.getProcureList(searchProdVo).enqueue(new CommonResultCallback<IPage<ProdVo>>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<IPage<ProdVo>>> call, CommonResult<IPage<ProdVo>> body, IPage<ProdVo> data) {
                super.onSuccessResponse(call, body, data);
                if (mMvpView != null) {
                    // For example, a page size of 20 with 20 records keeps load-more open, and 19
                    // records close it.
                    if (data.getRecords().size() != searchProdVo.getPageSize()) {
                        mMvpView.showLoadMoreEnd();
                    } else {
                        mMvpView.showLoadMoreCom();
                    }
                    mMvpView.showDataList(data.getRecords());
                }
            }

            @Override
            public void onFailure(Call<CommonResult<IPage<ProdVo>>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(t.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<IPage<ProdVo>>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(msg);
                }
            }
        });
    }

    /**
     * This mirrors itemUpshelf for procured items: it passes null as the second argument, and
     * success does not depend on the returned Boolean.
     */
    public void procureItemUpshelf(Integer id) {
        ServiceHolder.mGKService.procureItemUpshelf(id,null).enqueue(new CommonResultCallback<Boolean>() {

            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> body, Boolean data) {
                super.onSuccessResponse(call, body, data);
                if (mMvpView != null) {
                    mMvpView.showChangeStateSuc();
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(msg);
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
