/*
 * Loads the three lists a work-publishing screen picks from: product sort types, the user's work
 * rooms and the user's IPs. Each method fires one asynchronous Retrofit call through the shared
 * ServiceHolder.mGKService and handles the reply in an anonymous CommonResultCallback subclass
 * that passes the result to the presenter's view. The methods share no state beyond mMvpView and
 * can be called in any order, since each reply arrives on its own. Work-room and IP failures are
 * sent to showFileMsg, while sort-type failures go only to the base callback.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.IPInfo;
import com.android.entoy.seller.bean.ProdSortTypeResp;
import com.android.entoy.seller.bean.WorkRoom;
import com.android.entoy.seller.views.PublishWorkMvpView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PublishWorkPresenter extends BasePresenter<PublishWorkMvpView> {


    /**
     * Requests sort types for the fixed argument "MALL". The list reaches the view only through
     * the two-argument success overload below.
     */
    public void findAllType() {
        ServiceHolder.mGKService.findAllType("MALL")
                .enqueue(new CommonResultCallback<List<ProdSortTypeResp>>() {
                    // This three-argument overload only defers to the base class and sends nothing
                    // to the view.
                    @Override
                    public void onSuccessResponse(Call<CommonResult<List<ProdSortTypeResp>>> call, CommonResult<List<ProdSortTypeResp>> response, List<ProdSortTypeResp> prodSortTypeRespList) {
                        super.onSuccessResponse(call, response, prodSortTypeRespList);

                    }

                    // mMvpView can be null by the time the asynchronous reply arrives, so every
                    // view call in this file is guarded by a null check.
                    @Override
                    public void onSuccessResponse(Call<CommonResult<List<ProdSortTypeResp>>> call, List<ProdSortTypeResp> data) {
                        super.onSuccessResponse(call, data);
                        if (mMvpView != null) {
                            mMvpView.showProdSortTypeData(data);
                        }
                    }

                    // Neither failure override in this callback reaches the view, so errors stop
                    // at the base callback.
                    @Override
                    public void onFailure(Call<CommonResult<List<ProdSortTypeResp>>> call, Throwable t) {
                        super.onFailure(call, t);
                    }

                    @Override
                    public void onFailResponse(Response<CommonResult<List<ProdSortTypeResp>>> response, String message) {
                        super.onFailResponse(response, message);
                    }
                });
    }

    /**
     * Unlike findAllType, this method takes the list from the three-argument success overload,
     * which also receives the whole CommonResult.
     */
    public void findAllWorkRoom(String username) {
        ServiceHolder.mGKService.findAllWorkRoom(username)
                .enqueue(new CommonResultCallback<List<WorkRoom>>() {
                    @Override
                    public void onSuccessResponse(Call<CommonResult<List<WorkRoom>>> call, CommonResult<List<WorkRoom>> response, List<WorkRoom> workRooms) {
                        super.onSuccessResponse(call, response, workRooms);
                        if (mMvpView != null) {
                            mMvpView.showWorkRooms(workRooms);
                        }
                    }

                    // Transport failures such as a lost connection arrive here. t.getMessage() may
                    // be null and is passed on unchanged.
                    @Override
                    public void onFailure(Call<CommonResult<List<WorkRoom>>> call,
                                          Throwable t) {
                        super.onFailure(call, t);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(t.getMessage());
                        }
                    }

                    // This is the failed-response path of the base callback. Its message text goes
                    // to the same showFileMsg used for network errors.
                    @Override
                    public void onFailResponse(Response<CommonResult<List<WorkRoom>>> response, String message) {
                        super.onFailResponse(response, message);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(message);
                        }
                    }
                });
    }

    /**
     * Follows the same flow as findAllWorkRoom, keyed by userName, and feeds showIp.
     */
    public void findAllIp(String userName) {
        ServiceHolder.mGKService.findAllIp(userName)
                .enqueue(new CommonResultCallback<List<IPInfo>>() {
                    @Override
                    public void onSuccessResponse(Call<CommonResult<List<IPInfo>>> call, CommonResult<List<IPInfo>> response, List<IPInfo> ipInfos) {
                        super.onSuccessResponse(call, response, ipInfos);
                        if (mMvpView != null) {
                            mMvpView.showIp(ipInfos);
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResult<List<IPInfo>>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(t.getMessage());
                        }
                    }

                    @Override
                    public void onFailResponse(Response<CommonResult<List<IPInfo>>> response, String message) {
                        super.onFailResponse(response, message);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(message);
                        }
                    }
                });
    }
}
