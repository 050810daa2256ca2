/*
 * Presenter that drives a seller's product screens by turning view actions into asynchronous calls
 * on ServiceHolder.mGKService and routing each outcome back to a SellingProdMvpView. Two methods
 * fetch paged product lists and tell the view both the records and whether more pages remain. The
 * other methods send a single id to change a product's state and answer with showChangeStateSuc or
 * an error text. Every callback calls its super method first, so any shared handling in
 * CommonResultCallback runs before the view is touched. Each callback then reads mMvpView only
 * after a null check, since responses arrive after enqueue returns and the field may be null by
 * then.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.IPage;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.bean.SearchProdVo;
import com.android.entoy.seller.views.SellingProdMvpView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 商品
 */
public class SellingProdPresenter extends BasePresenter<SellingProdMvpView> {

    //获取自定义列表
    public void getProdList(SearchProdVo searchProdVo) {
        // The request is enqueued, so this method returns at once and the view is updated later
        // from the callback. searchProdVo is captured by the callback and read again there for its
        // page size, so changing that object before the response arrives changes the comparison
        // below.
        ServiceHolder.mGKService.getProdList(searchProdVo).enqueue(new CommonResultCallback<IPage<ProdVo>>() {

            @Override
            public void onSuccessResponse(Call<CommonResult<IPage<ProdVo>>> call, CommonResult<IPage<ProdVo>> result, IPage<ProdVo> prodVoIPage) {
                super.onSuccessResponse(call, result, prodVoIPage);
                if (mMvpView != null) {
                    // A page whose size differs from the requested size is taken as the last one.
                    // With a page size of 10, 7 records call showLoadMoreEnd while 10 records call
                    // showLoadMoreCom. A final page holding exactly 10 records therefore still
                    // reports more, and the next request, which returns 0 records, is the one that
                    // ends the list.
                    if (prodVoIPage.getRecords().size() != searchProdVo.getPageSize()) {
                        mMvpView.showLoadMoreEnd();
                    } else {
                        mMvpView.showLoadMoreCom();
                    }
                    // The records are passed on after the load-more state is set, and an empty
                    // list is still delivered, so every successful response produces both view
                    // calls in this order.
                    mMvpView.showDataList(prodVoIPage.getRecords());
                }
            }

            // A call that fails without a usable reply lands here, while a reply carrying a
            // failure goes to onFailResponse below; both end the same way for the view.
            @Override
            public void onFailure(Call<CommonResult<IPage<ProdVo>>> call, Throwable e) {
                super.onFailure(call, e);
                if (mMvpView != null) {
                    // Failures call showLoadMoreCom, not showLoadMoreEnd, so an error is never
                    // reported to the view as the end of the list. The throwable's message follows
                    // and can be null for exceptions created without one.
                    mMvpView.showLoadMoreCom();
                    mMvpView.showFileMsg(e.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<IPage<ProdVo>>> response, String message) {
                super.onFailResponse(response, message);
                if (mMvpView != null) {
                    mMvpView.showLoadMoreCom();
                    // The message handed to onFailResponse is shown as it is, with no fallback
                    // text when it is empty.
                    mMvpView.showFileMsg(message);
                }
            }
        });
    }


    //获取拍售列表
    public void getProcureList(SearchProdVo searchProdVo) {
        // This follows the same paging flow as getProdList, but uses the getProcureList service
        // call, with the same page-size test choosing between showLoadMoreEnd and showLoadMoreCom.
        ServiceHolder.mGKService.getProcureList(searchProdVo).enqueue(new CommonResultCallback<IPage<ProdVo>>() {

            @Override
            public void onSuccessResponse(Call<CommonResult<IPage<ProdVo>>> call, CommonResult<IPage<ProdVo>> result, IPage<ProdVo> prodVoIPage) {
                super.onSuccessResponse(call, result, prodVoIPage);
                if (mMvpView != null) {
                    // For example, a page size of 20 with 20 records keeps loading open, while 19
                    // records ends it.
                    if (prodVoIPage.getRecords().size() != searchProdVo.getPageSize()) {
                        mMvpView.showLoadMoreEnd();
                    } else {
                        mMvpView.showLoadMoreCom();
                    }
                    mMvpView.showDataList(prodVoIPage.getRecords());
                }
            }

            @Override
            public void onFailure(Call<CommonResult<IPage<ProdVo>>> call, Throwable e) {
                super.onFailure(call, e);
                if (mMvpView != null) {
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<IPage<ProdVo>>> response, String message) {
                super.onFailResponse(response, message);
                if (mMvpView != null) {
                }
            }
        });
    }

    //立即开抢
    public void openOn(Integer id) {
        // openOn, tillBook and procureTillBook share one shape: the server answers with a Boolean,
        // and only true counts as success.
        ServiceHolder.mGKService.openOn(id).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> result, Boolean aBoolean) {
                super.onSuccessResponse(call, result, aBoolean);
                if (mMvpView != null) {
                    // aBoolean is unboxed here, so true leads to showChangeStateSuc and false to a
                    // fixed failure text instead of the state-change callback.
                    if (aBoolean) {
                        mMvpView.showChangeStateSuc();
                    } else {
                        // The same fixed text appears in openOn, tillBook and procureTillBook, so
                        // changing the wording means changing it in all three places.
                        mMvpView.showFileMsg("开定失败，请稍后再试");
                    }
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String message) {
                super.onFailResponse(response, message);
                if (mMvpView != null) {
                    // A reply that the callback reports as failed shows its own message here, not
                    // the fixed text used for a false result.
                    mMvpView.showFileMsg(message);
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

    //普通抢购开抢
    public void tillBook(Integer id) {
        // This uses the same true/false check as openOn, but through the tillBook service call.
        ServiceHolder.mGKService.tillBook(id).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> result, Boolean aBoolean) {
                super.onSuccessResponse(call, result, aBoolean);
                if (mMvpView != null) {
                    if (aBoolean) {
                        mMvpView.showChangeStateSuc();
                    } else {
                        mMvpView.showFileMsg("开定失败，请稍后再试");
                    }
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String message) {
                super.onFailResponse(response, message);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(message);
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

    //拍售开抢
    public void procureTillBook(Integer id) {
        // This uses the same true/false check as openOn, but through the procureTillBook service
        // call.
        ServiceHolder.mGKService.procureTillBook(id).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> result, Boolean aBoolean) {
                super.onSuccessResponse(call, result, aBoolean);
                if (mMvpView != null) {
                    if (aBoolean) {
                        mMvpView.showChangeStateSuc();
                    } else {
                        mMvpView.showFileMsg("开定失败，请稍后再试");
                    }
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String message) {
                super.onFailResponse(response, message);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(message);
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

    //立即支付
    public void immediatelyPayment(Integer id) {
        // Unlike the three start actions, the payment and shelf calls from here on do not look at
        // the returned Boolean. Any success response, whether it carries true or false, calls
        // showChangeStateSuc.
        ServiceHolder.mGKService.immediatelyPayment(id).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> result, Boolean aBoolean) {
                super.onSuccessResponse(call, result, aBoolean);
                if (mMvpView != null) {
                    mMvpView.showChangeStateSuc();
                }
            }

            // Both failure paths end in showFileMsg: onFailResponse shows the message handed to
            // it, and onFailure shows the throwable's message.
            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String message) {
                super.onFailResponse(response, message);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(message);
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

    //拍售立即支付
    public void procureImmediatelyPayment(Integer id) {
        // This is the procure counterpart of immediatelyPayment. The view cannot tell from the
        // callback which payment method succeeded, because all of them call the same
        // showChangeStateSuc.
        ServiceHolder.mGKService.procureImmediatelyPayment(id).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> result, Boolean aBoolean) {
                super.onSuccessResponse(call, result, aBoolean);
                if (mMvpView != null) {
                    mMvpView.showChangeStateSuc();
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String message) {
                super.onFailResponse(response, message);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(message);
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

    //普通购买支付
    public void tillPayment(Integer id) {
        // This follows the same success and failure handling as immediatelyPayment, but through
        // the tillPayment service call.
        ServiceHolder.mGKService.tillPayment(id).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> result, Boolean aBoolean) {
                super.onSuccessResponse(call, result, aBoolean);
                if (mMvpView != null) {
                    mMvpView.showChangeStateSuc();
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String message) {
                super.onFailResponse(response, message);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(message);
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

    //拍卖购买支付
    public void procureTillPayment(Integer id) {
        // This follows the same handling as tillPayment, but through the procureTillPayment
        // service call.
        ServiceHolder.mGKService.procureTillPayment(id).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> result, Boolean aBoolean) {
                super.onSuccessResponse(call, result, aBoolean);
                if (mMvpView != null) {
                    mMvpView.showChangeStateSuc();
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String message) {
                super.onFailResponse(response, message);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(message);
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

    //自定义商品 已售出
    public void itemUpshelf(Integer id) {
        // The second argument of the service call is always passed as null here;
        // procureItemUpshelf does the same.
        ServiceHolder.mGKService.itemUpshelf(id, null).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> result, Boolean aBoolean) {
                super.onSuccessResponse(call, result, aBoolean);
                if (mMvpView != null) {
                    mMvpView.showChangeStateSuc();
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String message) {
                super.onFailResponse(response, message);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(message);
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

    //拍售 已售出
    public void procureItemUpshelf(Integer id) {
        // This mirrors itemUpshelf with the procure service call, including the null second
        // argument.
        ServiceHolder.mGKService.procureItemUpshelf(id, null).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> result, Boolean aBoolean) {
                super.onSuccessResponse(call, result, aBoolean);
                if (mMvpView != null) {
                    mMvpView.showChangeStateSuc();
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String message) {
                super.onFailResponse(response, message);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(message);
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


    //自定义商品 下架
    public void soldOut(Integer id) {
        // soldOut and procureSoldOut differ only in the service method called. Both report success
        // through showChangeStateSuc, like the other state changes in this class.
        ServiceHolder.mGKService.soldOut(id).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> result, Boolean aBoolean) {
                super.onSuccessResponse(call, result, aBoolean);
                if (mMvpView != null) {
                    mMvpView.showChangeStateSuc();
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String message) {
                super.onFailResponse(response, message);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(message);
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

    //拍售下架
    public void procureSoldOut(Integer id) {
        ServiceHolder.mGKService.procureSoldOut(id).enqueue(new CommonResultCallback<Boolean>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Boolean>> call, CommonResult<Boolean> result, Boolean aBoolean) {
                super.onSuccessResponse(call, result, aBoolean);
                if (mMvpView != null) {
                    mMvpView.showChangeStateSuc();
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Boolean>> response, String message) {
                super.onFailResponse(response, message);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(message);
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
