/*
 * Drives a product search-result screen. Each public method sends one request through
 * ServiceHolder.mGKService, enqueues it asynchronously with Retrofit, and reports the outcome to
 * the attached ProdSearchResultMvpView held in the inherited mMvpView. Two methods fetch a page of
 * ProdVo records and decide whether the list can load more. The other methods send a single item
 * id to change that item's state and, on success, call showChangeStateSuc. Most actions come in
 * pairs, where a procure variant calls its own endpoint with the same callback shape, and the
 * presenter keeps no state between calls besides the view reference.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.IPage;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.bean.SearchProdVo;
import com.android.entoy.seller.views.ProdSearchResultMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class ProdSearchResultPresenter extends BasePresenter<ProdSearchResultMvpView> {

    /**
     * Requests the page described by searchProdVo. The callback captures that same object and
     * reads its page size only when the reply arrives, so changing the page size before then
     * changes the load-more decision.
     */
    public void getProdList(SearchProdVo searchProdVo) {
        ServiceHolder.mGKService.getProdList(searchProdVo).enqueue(new CommonResultCallback<IPage<ProdVo>>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<IPage<ProdVo>>> call, CommonResult<IPage<ProdVo>> response, IPage<ProdVo> data) {
                // Base handling runs before the view check, so it happens even when no view is
                // attached.
                super.onSuccessResponse(call, response, data);
                // The callback runs after enqueue has returned, and by then the view may have been
                // detached, so every callback checks mMvpView before using it.
                if (mMvpView != null) {
                    // A page whose record count differs from the requested size ends paging. With
                    // pageSize 10, 7 records gives showLoadMoreEnd and 10 gives showLoadMoreCom. A
                    // last page that is exactly full therefore still reports more, and the next
                    // request, returning 0 records, ends it.
                    if (data.getRecords().size() != searchProdVo.getPageSize()) {
                        mMvpView.showLoadMoreEnd();
                    } else {
                        mMvpView.showLoadMoreCom();
                    }
                    // The load-more state is set before the records are handed over. The view
                    // receives only this page's records, not an accumulated list.
                    mMvpView.showDataList(data.getRecords());
                }
            }

            // On a network failure only the base handling runs and no view method is called,
            // unlike in the item-state methods below.
            @Override
            public void onFailure(Call<CommonResult<IPage<ProdVo>>> call, Throwable e) {
                super.onFailure(call, e);
            }

            // An error reply for the list also reaches only the base handler, and its code is not
            // passed to the view.
            @Override
            public void onFailResponse(Response<CommonResult<IPage<ProdVo>>> response, String code) {
                super.onFailResponse(response, code);

            }
        });
    }

    /**
     * Same paging flow as getProdList, but against the procure list endpoint. Pages go to the same
     * view methods, so the view receives no indication of which list a page came from.
     */
    public void getProcureList(SearchProdVo searchProdVo) {
        ServiceHolder.mGKService.getProcureList(searchProdVo).enqueue(new CommonResultCallback<IPage<ProdVo>>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<IPage<ProdVo>>> call, CommonResult<IPage<ProdVo>> response, IPage<ProdVo> data) {
                super.onSuccessResponse(call, response, data);
                if (mMvpView != null) {
                    // The same rule applies: any record count other than the requested page size
                    // ends load-more.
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
     * Sends itemId to openOn and treats the Boolean payload as the outcome. True refreshes the
     * view and false shows a fixed message. An error reply shows its code, and a network failure
     * shows the exception message.
     */
    public void openOn(Integer itemId) {
        ServiceHolder.mGKService.openOn(itemId).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> response, Boolean data) {
                super.onSuccessResponse(call, response, data);
                if (mMvpView != null) {
                    // Unboxing data requires a non-null payload; a null payload would throw here.
                    if (data) {
                        mMvpView.showChangeStateSuc();
                    } else {
                        // A successful reply carrying false gets the same fixed text that tillBook
                        // and procureTillBook use.
                        mMvpView.showFileMsg("开定失败，请稍后再试");
                    }
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String code) {
                super.onFailResponse(response, code);
                if (mMvpView != null) {
                    // The code is passed straight to showFileMsg, so the text CommonResultCallback
                    // supplies as the code is what the user sees.
                    mMvpView.showFileMsg(code);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<Boolean>> call, Throwable e) {
                super.onFailure(call, e);
                if (mMvpView != null) {
                    // getMessage() can return null for some throwables, and that value is passed
                    // through unchanged.
                    mMvpView.showFileMsg(e.getMessage());
                }
            }
        });
    }

    /**
     * Same flow as openOn but against the tillBook endpoint, including the true/false check and
     * the fixed failure text.
     */
    public void tillBook(Integer itemId) {
        ServiceHolder.mGKService.tillBook(itemId).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> response, Boolean data) {
                super.onSuccessResponse(call, response, data);
                if (mMvpView != null) {
                    if(data){
                        mMvpView.showChangeStateSuc();
                    }else{
                        mMvpView.showFileMsg("开定失败，请稍后再试");
                    }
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
     * Procure counterpart of tillBook, with the same outcome handling.
     */
    public void procureTillBook(Integer itemId) {
        ServiceHolder.mGKService.procureTillBook(itemId).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> response, Boolean data) {
                super.onSuccessResponse(call, response, data);
                if (mMvpView != null) {
                    if(data){
                        mMvpView.showChangeStateSuc();
                    }else{
                        mMvpView.showFileMsg("开定失败，请稍后再试");
                    }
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
     * Unlike openOn and tillBook, this method does not inspect the payload. Any successful reply,
     * even one carrying false, is reported as a state change.
     */
    public void immediatelyPayment(Integer itemId) {
        ServiceHolder.mGKService.immediatelyPayment(itemId).enqueue(new CommonResultCallback<Boolean>() {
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

    /**
     * Procure counterpart of immediatelyPayment, which also ignores the payload value.
     */
    public void procureImmediatelyPayment(Integer itemId) {
        ServiceHolder.mGKService.procureImmediatelyPayment(itemId).enqueue(new CommonResultCallback<Boolean>() {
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

    /**
     * Follows the immediatelyPayment pattern: success refreshes the view, an error reply shows its
     * code, and a network failure shows the exception message.
     */
    public void tillPayment(Integer itemId) {
        ServiceHolder.mGKService.tillPayment(itemId).enqueue(new CommonResultCallback<Boolean>() {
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

    /**
     * Procure counterpart of tillPayment, with identical handling.
     */
    public void procureTillPayment(Integer itemId) {
        ServiceHolder.mGKService.procureTillPayment(itemId).enqueue(new CommonResultCallback<Boolean>() {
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

    /**
     * Passes null as the second service argument. Success, error and failure are handled as in the
     * payment methods.
     */
    public void itemUpshelf(Integer itemId) {
        ServiceHolder.mGKService.itemUpshelf(itemId, null).enqueue(new CommonResultCallback<Boolean>() {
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

    /**
     * Procure counterpart of itemUpshelf, also passing a null second argument.
     */
    public void procureItemUpshelf(Integer itemId) {
        ServiceHolder.mGKService.procureItemUpshelf(itemId, null).enqueue(new CommonResultCallback<Boolean>() {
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

    /**
     * Sends itemId to soldOut. Any successful reply refreshes the view regardless of the Boolean
     * payload.
     */
    public void soldOut(Integer itemId) {
        ServiceHolder.mGKService.soldOut(itemId).enqueue(new CommonResultCallback<Boolean>() {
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
