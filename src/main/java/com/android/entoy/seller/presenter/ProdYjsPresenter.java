/*
 * Backs ProdYjsMvpView with paged loading of ProdVo records, from either the product or the
 * procure endpoint, and with sold-out actions on single items. Each method enqueues one
 * asynchronous request on ServiceHolder.mGKService and reports back only if the view inherited
 * from BasePresenter is still attached. The paging and sold-out callbacks call the same service
 * methods as ProdSearchResultPresenter and make the same decisions on the replies.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.IPage;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.bean.SearchProdVo;
import com.android.entoy.seller.views.ProdYjsMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class ProdYjsPresenter extends BasePresenter<ProdYjsMvpView>{

    /**
     * Requests one page. searchProdVo is captured, and its page size is read only when the reply
     * arrives.
     */
    public void getProdList(SearchProdVo searchProdVo) {
        ServiceHolder.mGKService.getProdList(searchProdVo).enqueue(new CommonResultCallback<IPage<ProdVo>>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<IPage<ProdVo>>> call, CommonResult<IPage<ProdVo>> response, IPage<ProdVo> data) {
                super.onSuccessResponse(call, response, data);
                if (mMvpView != null) {
                    // Page-end rule: if 20 records were asked for and 20 came back, more may
                    // follow and showLoadMoreCom is called. Any other count, such as 12 or 0,
                    // calls showLoadMoreEnd.
                    if (data.getRecords().size() != searchProdVo.getPageSize()) {
                        mMvpView.showLoadMoreEnd();
                    } else {
                        mMvpView.showLoadMoreCom();
                    }
                    // Only this page's records are passed to the view.
                    mMvpView.showDataList(data.getRecords());
                }
            }

            // Network failures and error replies for the list go only to the base handlers, and
            // the view is not notified.
            @Override
            public void onFailure(Call<CommonResult<IPage<ProdVo>>> call, Throwable e) {
                super.onFailure(call, e);
            }

            @Override
            public void onFailResponse(Response<CommonResult<IPage<ProdVo>>> response, String code) {
                super.onFailResponse(response, code);

            }
        });
    }

    /**
     * Same as getProdList but reads the procure list. Both methods feed the same view methods.
     */
    public void getProcureList(SearchProdVo searchProdVo) {
        ServiceHolder.mGKService.getProcureList(searchProdVo).enqueue(new CommonResultCallback<IPage<ProdVo>>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<IPage<ProdVo>>> call, CommonResult<IPage<ProdVo>> response, IPage<ProdVo> data) {
                super.onSuccessResponse(call, response, data);
                if (mMvpView != null) {
                    if (data.getRecords().size() != searchProdVo.getPageSize()) {
                        mMvpView.showLoadMoreEnd();
                    } else {
                        mMvpView.showLoadMoreCom();
                    }
                    mMvpView.showDataList(data.getRecords());
                }
            }

            @Override
            public void onFailure(Call<CommonResult<IPage<ProdVo>>> call, Throwable e) {
                super.onFailure(call, e);
            }

            @Override
            public void onFailResponse(Response<CommonResult<IPage<ProdVo>>> response, String code) {
                super.onFailResponse(response, code);
            }
        });
    }

    /**
     * Marks itemId sold out. Any successful reply refreshes the view without reading the Boolean
     * payload, while errors show the code or the exception message.
     */
    public void soldOut(Integer itemId) {
        ServiceHolder.mGKService.soldOut(itemId).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> response, Boolean data) {
                super.onSuccessResponse(call, response, data);
                // The view may be detached before the reply arrives, so each callback checks
                // mMvpView first.
                if (mMvpView != null) {
                    mMvpView.showChangeStateSuc();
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
            public void onFailure(Call<CommonResult<Boolean>> call, Throwable e) {
                super.onFailure(call, e);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(e.getMessage());
                }
            }
        });
    }

    /**
     * Procure counterpart of soldOut, with the same handling.
     */
    public void procureSoldOut(Integer itemId) {
        ServiceHolder.mGKService.procureSoldOut(itemId).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> response, Boolean data) {
                super.onSuccessResponse(call, response, data);
                if (mMvpView != null) {
                    mMvpView.showChangeStateSuc();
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
            public void onFailure(Call<CommonResult<Boolean>> call, Throwable e) {
                super.onFailure(call, e);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(e.getMessage());
                }
            }
        });
    }


}
