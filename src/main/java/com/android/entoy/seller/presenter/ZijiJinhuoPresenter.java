/*
 * Loads a product by id and publishes an edited ProdVo for the ZijiJinhuo view. findById passes
 * the fetched ProdVo to showData. publish sends a whole ProdVo and passes the one the server
 * returns to showPublishSuc. Failure handling differs between the two: findById reports every
 * failure through showFileMsg, while publish sends an error reply to showPublishFail together with
 * the reply's code and sends only a thrown error to showFileMsg.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.views.ZijiJinhuoMvpView;

import retrofit2.Call;
import retrofit2.Response;

public class ZijiJinhuoPresenter extends BasePresenter<ZijiJinhuoMvpView> {


    public void findById(Integer id){
        ServiceHolder.mGKService.findById(id)
                .enqueue(new CommonResultCallback<ProdVo>() {
                    @Override
                    public void onSuccessResponse(Call<CommonResult<ProdVo>> call, CommonResult<ProdVo> response, ProdVo prodVo) {
                        super.onSuccessResponse(call, response, prodVo);
                        if (mMvpView != null) {
                            mMvpView.showData(prodVo);
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResult<ProdVo>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(t.getMessage());
                        }
                    }

                    @Override
                    public void onFailResponse(Response<CommonResult<ProdVo>> response, String msg) {
                        super.onFailResponse(response, msg);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(msg);
                        }
                    }
                });
    }

    /**
     * The ProdVo the view receives on success is the one from the reply. Inside the callback, the
     * parameter of the same name shadows the method argument.
     */
    public void publish(ProdVo prodVo){
        ServiceHolder.mGKService.publish(prodVo)
                .enqueue(new CommonResultCallback<ProdVo>() {
                    @Override
                    public void onSuccessResponse(Call<CommonResult<ProdVo>> call, CommonResult<ProdVo> response, ProdVo prodVo) {
                        super.onSuccessResponse(call, response, prodVo);
                        if (mMvpView != null) {
                            mMvpView.showPublishSuc(prodVo);
                        }
                    }

                    @Override
                    public void onFailResponse(Response<CommonResult<ProdVo>> response, String msg) {
                        // Passing the body's code along with msg gives the view the server's
                        // result code as well as its text, which showFileMsg alone would not
                        // carry.
                        super.onFailResponse(response, msg);
                        if (mMvpView != null) {
                            mMvpView.showPublishFail(msg,response.body().getCode());
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResult<ProdVo>> call, Throwable t) {
                        // Only a thrown error, which comes with no reply body, falls back to the
                        // plain showFileMsg path.
                        super.onFailure(call, t);
                        if (mMvpView != null) {
                            mMvpView.showFileMsg(t.getMessage());
                        }
                    }
                });
    }


}
