/*
 * Loads the parts of a product detail screen through separate asynchronous service calls and hands
 * each result to the attached ProdDetailView. Each public method builds one request from a product
 * id or a search object, enqueues it, and supplies an anonymous CommonResultCallback. Each
 * override in that callback first calls the superclass handler and then forwards the payload to
 * one matching view method. The methods share no state besides the inherited view reference, so
 * callers may issue them in any order, and because enqueue is asynchronous their results may also
 * arrive in any order.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.BuyRecordModel;
import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.DiscussEvaluateRes;
import com.android.entoy.seller.bean.DiscussEvaluateSearchVo;
import com.android.entoy.seller.bean.IPage;
import com.android.entoy.seller.bean.ProdDetialResponse;
import com.android.entoy.seller.bean.ProdRecommend;
import com.android.entoy.seller.bean.TransferListResponse;
import com.android.entoy.seller.bean.UserFavoriteVo;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.views.ProdDetailView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ProdDetailPresenter extends BasePresenter<ProdDetailView> {
    public ProdDetailPresenter() {
    }

    /**
     * Requests the full detail for prodId. A success response passes the decoded
     * ProdDetialResponse to showProdDetail, and an error response passes its message to
     * showFailMsg.
     */
    public void getProdDetail(int prodId) {
        ServiceHolder.mGKService.getProdDetail(prodId).enqueue(new CommonResultCallback<ProdDetialResponse>(
        ) {
            @Override
            public void onSuccessResponse(Call<CommonResult<ProdDetialResponse>> call,
                                          CommonResult<ProdDetialResponse> body, ProdDetialResponse t) {
                // The superclass handler runs before the view is touched, so it still runs when no
                // view is attached.
                super.onSuccessResponse(call, body, t);
                // The response can arrive after the view reference has gone, which is why every
                // callback here checks it for null before use.
                if (null != mMvpView) {
                    mMvpView.showProdDetail(t);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<ProdDetialResponse>> resp, String failMsg) {
                super.onFailResponse(resp, failMsg);
                if (null != mMvpView) {
                    mMvpView.showFailMsg(failMsg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<ProdDetialResponse>> call, Throwable t) {
                super.onFailure(call, t);
                if(null != mMvpView) {
                }
            }
        });
    }


    /**
     * Requests recommendations for prodId and passes the whole ProdRecommend object through to
     * showProdRecommend unchanged.
     */
    public void getProdRecommend(int prodId) {
        ServiceHolder.mGKService.getProdRecommend(prodId).enqueue(new CommonResultCallback<ProdRecommend>(
        ) {
            @Override
            public void onSuccessResponse(Call<CommonResult<ProdRecommend>> call,
                                          CommonResult<ProdRecommend> body, ProdRecommend t) {
                super.onSuccessResponse(call, body, t);
                if (null != mMvpView) {
                    mMvpView.showProdRecommend(t);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<ProdRecommend>> resp, String failMsg) {
                super.onFailResponse(resp, failMsg);
                if (null != mMvpView) {
                    mMvpView.showFailMsg(failMsg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<ProdRecommend>> call, Throwable t) {
                super.onFailure(call, t);
                if(null != mMvpView) {
                }
            }
        });
    }


    /**
     * Needs no product id. It follows the same callback pattern, but with its own rules for empty
     * data and error responses.
     */
    public void getUserInfo() {
        ServiceHolder.mGKService.getUserInfo().enqueue(new CommonResultCallback<UserInfo>(
        ) {
            @Override
            public void onSuccessResponse(Call<CommonResult<UserInfo>> call,
                                          CommonResult<UserInfo> body, UserInfo t) {
                super.onSuccessResponse(call, body, t);
                // A success whose payload is null leaves the view unchanged instead of calling
                // showUserInfo with null.
                if (null != mMvpView && t!=null) {
                    mMvpView.showUserInfo(t);
                }
            }

            // Error responses reach only the superclass handler; unlike the other requests in this
            // class, no message is passed to the view.
            @Override
            public void onFailResponse(Response<CommonResult<UserInfo>> resp, String failMsg) {
                super.onFailResponse(resp, failMsg);
            }

            @Override
            public void onFailure(Call<CommonResult<UserInfo>> call, Throwable t) {
                super.onFailure(call, t);
                if(null != mMvpView) {
                }
            }
        });
    }



    /**
     * The literal arguments 1, 5 and 1 after prodId are passed to the service unchanged on every
     * call.
     */
    public void getBuyRecordList(int prodId) {
        ServiceHolder.mGKService.getBuyRecordList(prodId,1,5, 1).enqueue(new CommonResultCallback<IPage<BuyRecordModel>>(
        ) {
            @Override
            public void onSuccessResponse(Call<CommonResult<IPage<BuyRecordModel>>> call,
                                          CommonResult<IPage<BuyRecordModel>> body, IPage<BuyRecordModel> t) {
                super.onSuccessResponse(call, body, t);
                if (null != mMvpView) {
                    // The record list and the total count come from the same IPage and go to the
                    // view in one call, so the view can show the total even though only this
                    // page's records are delivered.
                    mMvpView.showBuyRecordList(t.getRecords(), t.getTotal());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<IPage<BuyRecordModel>>> resp, String failMsg) {
                super.onFailResponse(resp, failMsg);
                if (null != mMvpView) {
                    mMvpView.showFailMsg(failMsg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<IPage<BuyRecordModel>>> call, Throwable t) {
                super.onFailure(call, t);
                if(null != mMvpView) {
                }
            }
        });
    }


    /**
     * Passes the literal arguments 1 and 4 after prodId, and only the total from the response is
     * used.
     */
    public void getTransferList(int prodId) {
        ServiceHolder.mGKService.getProdTransfers(prodId,1,4).enqueue(new CommonResultCallback<TransferListResponse>(
        ) {
            @Override
            public void onSuccessResponse(Call<CommonResult<TransferListResponse>> call,
                                          CommonResult<TransferListResponse> body, TransferListResponse t) {
                super.onSuccessResponse(call, body, t);
                if (null != mMvpView) {
                    // The transfer entries in the response are not forwarded; the view receives
                    // just the count.
                    mMvpView.showTransferList(t.getTotal());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<TransferListResponse>> resp, String failMsg) {
                super.onFailResponse(resp, failMsg);
                if (null != mMvpView) {
                    mMvpView.showFailMsg(failMsg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<TransferListResponse>> call, Throwable t) {
                super.onFailure(call, t);
                if(null != mMvpView) {
                }
            }
        });
    }




    /**
     * Takes a search object that the caller fills in beforehand; it is sent as is, and the whole
     * DiscussEvaluateRes goes to showDiscussEvaluateList.
     */
    public void getDiscussEvaluateList(DiscussEvaluateSearchVo vo) {
        ServiceHolder.mGKService.getProdDiscussEvaluate(vo).enqueue(new CommonResultCallback<DiscussEvaluateRes>(
        ) {
            @Override
            public void onSuccessResponse(Call<CommonResult<DiscussEvaluateRes>> call,
                                          CommonResult<DiscussEvaluateRes> body, DiscussEvaluateRes t) {
                super.onSuccessResponse(call, body, t);
                if (null != mMvpView) {
                    mMvpView.showDiscussEvaluateList(t);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<DiscussEvaluateRes>> resp, String failMsg) {
                super.onFailResponse(resp, failMsg);
                if (null != mMvpView) {
                    mMvpView.showFailMsg(failMsg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<DiscussEvaluateRes>> call, Throwable t) {
                super.onFailure(call, t);
                if(null != mMvpView) {
                }
            }
        });
    }


    /**
     * Sends the literal string "1" together with prodId, and hands the returned list to the view
     * as received.
     */
    public void getFavoriteUserList(int prodId) {
        ServiceHolder.mGKService.getFavoriteUserList("1", prodId).enqueue(new CommonResultCallback<List<UserFavoriteVo>>(
        ) {
            @Override
            public void onSuccessResponse(Call<CommonResult<List<UserFavoriteVo>>> call,
                                          CommonResult<List<UserFavoriteVo>> body, List<UserFavoriteVo> t) {
                super.onSuccessResponse(call, body, t);
                // The cast names the same view type the class is parameterised with; the other
                // callbacks call the view without it.
                if (null != mMvpView) {
                    ((ProdDetailView) mMvpView).showFavoriteUserList(t);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<List<UserFavoriteVo>>> resp, String failMsg) {
                super.onFailResponse(resp, failMsg);
                if (null != mMvpView) {
                    mMvpView.showFailMsg(failMsg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<List<UserFavoriteVo>>> call, Throwable t) {
                super.onFailure(call, t);
                if(null != mMvpView) {
                }
            }
        });
    }

}
