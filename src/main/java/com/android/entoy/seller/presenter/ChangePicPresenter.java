/*
 * Uploads a new shop logo from a local file path as a multipart part and reports the outcome to
 * ChangePicMvpView. On success it hands the same path back to the view.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.views.ChangePicMvpView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ChangePicPresenter extends BasePresenter<ChangePicMvpView>{


    public void updateShop(final String path, Integer shopId){

        File file = new File(path);
        // The part is always named "logo" with the file name "logo.png", whatever the real file
        // is. OkHttp reads the file only when the body is written, so a missing path fails in
        // onFailure rather than here.
        MultipartBody.Part part = MultipartBody.Part.createFormData("logo", "logo.png", RequestBody.create(MediaType.parse("multipart/form-data"), file));

        // Only the logo part and shopId are sent; the six remaining fields are null.
        m.mGKService.updateShop(part, shopId, null, null, null, null, null, null).enqueue(new CommonResultCallback<String>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<String>> call,
                                             CommonResult<String> response, String sid) {
                super.onSuccessResponse(call, response, sid);
                if (mMvpView!=null)
                    mMvpView.updateShopSuc(path);
            }

            @Override
            public void onFailure(Call<CommonResult<String>> call,
                                  Throwable error) {

                super.onFailure(call, error);
                if (mMvpView!=null)
                    mMvpView.showFileMsg(error.getMessage());
            }

            @Override
            public void onFailResponse(Response<CommonResult<String>> response, String error) {
                super.onFailResponse(response, error);
                if (mMvpView!=null)
                    mMvpView.showFileMsg(error);
            }
        });
    }



}
