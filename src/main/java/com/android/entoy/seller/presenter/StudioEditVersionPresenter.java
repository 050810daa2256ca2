/*
 * Uploads images from the studio version editor and reports the results to a
 * StudioEditVersionMvpView held in mMvpView by BasePresenter. saveAttachment sends one file as a
 * single multipart part and hands the server's AttachmentResponse to showFengmian. saveFiles picks
 * a local path for each selected LocalMedia, packs every file into one part map and hands the
 * returned string list to showUpFilesSuc. Both requests run asynchronously through
 * ServiceHolder.mGKService. Each callback that updates the view first checks mMvpView for null,
 * because the view may have detached before the response arrives.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.AttachmentResponse;
import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.views.StudioEditVersionMvpView;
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

/**
 * 工作室编辑和添加版本信息
 */
public class StudioEditVersionPresenter extends BasePresenter<StudioEditVersionMvpView> {
    /**
     * The part is always named multipartFile with the fixed file name multipartFile.png, whatever
     * the real file is called; only the bytes read from filepath change.
     */
    public void saveAttachment(String filepath) {

        File file = new File(filepath);
        MultipartBody.Part part = MultipartBody.Part.createFormData("multipartFile", "multipartFile.png",
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        ServiceHolder.mGKService.saveAttachment(part).enqueue(new CommonResultCallback<AttachmentResponse>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<AttachmentResponse>> call, CommonResult<AttachmentResponse> body, AttachmentResponse data) {
                super.onSuccessResponse(call, body, data);
                // A success without a data payload is dropped, so the view hears nothing in that
                // case.
                if (mMvpView != null && data != null) {
                    mMvpView.showFengmian(data);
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
            public void onTokenOvertime(Response<CommonResult<AttachmentResponse>> response) {
                super.onTokenOvertime(response);
                if (mMvpView != null) {
                    // A token timeout is shown to the user as a fixed network-error text rather
                    // than as a server message.
                    mMvpView.showFileMsg("网络连接异常");
                }
            }

            @Override
            public void onFailure(Call<CommonResult<AttachmentResponse>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                    // Throwable.getMessage can return null, and that value is passed to the view
                    // as it is.
                    mMvpView.showFileMsg(t.getMessage());
                }
            }
        });
    }
    /**
     * The request is still sent when the list is empty, with an empty part map.
     */
    public void saveFiles(List<LocalMedia> mSelectList) {

        // LinkedHashMap keeps insertion order, so the parts go out in the order the media were
        // selected.
        Map<String, RequestBody> params = new LinkedHashMap<>();
        for (LocalMedia selectMedia : mSelectList) {
            String path = "";
            // A compressed file always wins over a cropped one: an item that is only cut uses
            // getCutPath, any compressed item uses getCompressPath, and an untouched item falls
            // back to getPath.
            if (selectMedia.isCut() && !selectMedia.isCompressed()) {
                //裁剪过
                path = selectMedia.getCutPath();
            } else if (selectMedia.isCompressed() || (selectMedia.isCut() && selectMedia.isCompressed())) {
                //压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = selectMedia.getCompressPath();
            } else {
                //原图
                path = selectMedia.getPath();
            }
            File file = new File(path);
            RequestBody pic = MultipartBody.create(MediaType.parse("multipart/form-data"), file);
            // The key smuggles the filename into the part header. For "a.jpg" the key is
            // files";filename="a.jpg, which in a part map gives name="files";filename="a.jpg". Two
            // files with the same name get extra spaces after the semicolon, so their keys differ.
            String sep = ";";
            while (params.containsKey("files\"" + sep + "filename=\"" + file.getName())) {
                sep += " ";
            }
            params.put("files\"" + sep + "filename=\"" + file.getName(), pic);
        }

        ServiceHolder.mGKService.saveUserFiles1(params).enqueue(new CommonResultCallback<List<String>>() {
            @Override
            public void onResponse(Call<CommonResult<List<String>>> call, Response<CommonResult<List<String>>> response) {
                super.onResponse(call, response);
            }

            @Override
            public void onSuccessResponse(Call<CommonResult<List<String>>> call, CommonResult<List<String>> body, List<String> data) {
                super.onSuccessResponse(call, body, data);
            }

            @Override
            public void onFailResponse(Response<CommonResult<List<String>>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(msg);
                }
            }

            // Only this two-argument success overload passes the returned list to the view; the
            // three-argument overload above just defers to the base callback.
            @Override
            public void onSuccessResponse(Call<CommonResult<List<String>>> call, List<String> data) {
                super.onSuccessResponse(call, data);
                if (mMvpView != null) {
                    mMvpView.showUpFilesSuc(data);
                }
            }

            @Override
            public void onTokenOvertime(Response<CommonResult<List<String>>> response) {
                super.onTokenOvertime(response);
                if (mMvpView != null) {
                    // Unlike saveAttachment, a token timeout here sends an empty message to the
                    // view.
                    mMvpView.showFileMsg("");
                }
            }

            @Override
            public void onFailure(Call<CommonResult<List<String>>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(t.getMessage());
                }
            }
        });

    }
}
