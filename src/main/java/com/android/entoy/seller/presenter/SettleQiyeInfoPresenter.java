/*
 * Uploads one certificate image chosen by path and hands the server's AttachmentResponse to
 * SettleQiyeInfoMvpView. The file is wrapped as a single multipart part and sent asynchronously,
 * and failures go to showFileMsg.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.AttachmentResponse;
import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.views.SettleQiyeInfoMvpView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class SettleQiyeInfoPresenter extends BasePresenter<SettleQiyeInfoMvpView> {

    //保存证件信息
    public void saveAttachment(String url) {
        // The url argument is used as a local file path, not a web address.
        File file = new File(url);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part always uses the field name multipartFile and the filename multipartFile.png,
        // whatever the real file is called; for example, /sdcard/x.jpg is still sent as
        // multipartFile.png.
        MultipartBody.Part body = MultipartBody.Part.createFormData("multipartFile", "multipartFile" + ".png", requestFile);
        ServiceHolder.mGKService.saveAttachment(body).enqueue(new CommonResultCallback<AttachmentResponse>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<AttachmentResponse>> call, CommonResult<AttachmentResponse> commonResult, AttachmentResponse result) {
                super.onSuccessResponse(call, commonResult, result);
                // A null AttachmentResponse is dropped without telling the view.
                if (mMvpView != null && result != null) {
                    mMvpView.showAttachmentResponse(result);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<AttachmentResponse>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(msg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<AttachmentResponse>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(t.getMessage());
                }
            }
        });
    }
}
