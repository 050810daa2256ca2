/*
 * Uploads pictures picked on the device. saveAttachment sends one file as a single multipart part
 * and gives the AttachmentResponse to showFengmian. saveFiles sends a list of LocalMedia as a map
 * of parts and gives the returned strings to showUpFilesSuc. For each picked item, saveFiles
 * chooses which local path to send and builds a part key that also carries the file name. Both
 * calls are enqueued on ServiceHolder.mGKService, report failures through showFileMsg, and use
 * mMvpView only after a null check.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.AttachmentResponse;
import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.views.EditVersionMvpView;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class EditVersionPresenter extends BasePresenter<EditVersionMvpView> {
    /**
     * url is a local file path. The part is always named multipartFile, with the fixed file name
     * multipartFile.png and a multipart/form-data content type, whatever the real file is.
     */
    public void saveAttachment(String url){
        File file = new File(url);
        MultipartBody.Part part = MultipartBody.Part.createFormData("multipartFile",
                "multipartFile.png",RequestBody.create(MediaType.parse("multipart/form-data"),file));
        ServiceHolder.mGKService.saveAttachment(part).enqueue(new CommonResultCallback<AttachmentResponse>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<AttachmentResponse>> call, CommonResult<AttachmentResponse> result, AttachmentResponse attachmentResponse) {
                super.onSuccessResponse(call, result, attachmentResponse);
                // A success without an AttachmentResponse is dropped, so showFengmian never
                // receives null.
                if (mMvpView != null && attachmentResponse != null){

                    mMvpView.showFengmian(attachmentResponse);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<AttachmentResponse>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null){
                    mMvpView.showFileMsg(msg);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<AttachmentResponse>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null){
                    mMvpView.showFileMsg(t.getMessage());
                }
            }

            // A token timeout shows a fixed text rather than the server message.
            @Override
            public void onTokenOvertime(Response<CommonResult<AttachmentResponse>> response) {
                super.onTokenOvertime(response);
                if (mMvpView != null){
                    mMvpView.showFileMsg("网络连接异常");
                }
            }
        });
    }

    public void saveFiles(List<LocalMedia> cuts) {
         // LinkedHashMap keeps the parts in the order of cuts. An empty cuts list still sends a
         // request, with an empty map.
         Map<String, RequestBody> maps = new LinkedHashMap<>();
            for (LocalMedia media: cuts) {
                String url;
                // The compressed file always wins, because the second test is true whenever
                // isCompressed is. So cut plus compressed takes the compress path, cut alone takes
                // the cut path, and neither takes getPath.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    url = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    url = media.getCompressPath();
                } else {
                    // 原图
                    url = media.getPath();
                }
                File file = new File(url);
                RequestBody requestBody = MultipartBody.create(MediaType.parse("multipart/form-data"), file);
                // The key carries the filename into the part header. For a.jpg the key is
                // files";filename="a.jpg, giving name="files";filename="a.jpg". Two images with
                // the same file name get extra spaces after the semicolon, so their keys differ.
                String sep = ";";
                // Three files all named a.jpg get the separators ";", "; " and ";  ". Each pass of
                // the loop adds one space until the key is not yet in the map.
                while (maps.containsKey("files\"" + sep + "filename=\"" + file.getName())) {
                    sep += " ";
                }
                maps.put("files\"" + sep + "filename=\"" + file.getName(), requestBody);
            }

        ServiceHolder.mGKService.saveUserFiles1(maps).enqueue(new CommonResultCallback<List<String>>() {

            // onResponse and the three-argument onSuccessResponse only call super. The returned
            // list is delivered from the two-argument onSuccessResponse.
            @Override
            public void onResponse(Call<CommonResult<List<String>>> call, Response<CommonResult<List<String>>> response) {
                super.onResponse(call, response);
            }

            @Override
            public void onSuccessResponse(Call<CommonResult<List<String>>> call, CommonResult<List<String>> result, List<String> item) {
                super.onSuccessResponse(call, result, item);
            }

            @Override
            public void onSuccessResponse(Call<CommonResult<List<String>>> call, List<String> item) {
                super.onSuccessResponse(call, item);
                if (mMvpView != null){
                    mMvpView.showUpFilesSuc(item);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<List<String>>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null){
                    mMvpView.showFileMsg(t.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<List<String>>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null){
                    mMvpView.showFileMsg(msg);
                }
            }

            @Override
            public void onTokenOvertime(Response<CommonResult<List<String>>> response) {
                super.onTokenOvertime(response);
                if (mMvpView != null){
                    mMvpView.showFileMsg("");
                }
            }
        });
    }
}
