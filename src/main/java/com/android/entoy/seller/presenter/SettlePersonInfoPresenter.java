/*
 * Prepares a seller's personal verification by requesting a verification link and uploading
 * qualification images. certifyInit sends the name, ID number and calling code as separate
 * arguments, while certifyInitNew sends a whole UserAuth. Both hand the returned string to showUrl
 * on SettlePersonInfoMvpView. saveFiles turns a list of LocalMedia images into a map of multipart
 * bodies, picking the cropped, compressed or original file for each item. It passes the list of
 * strings from the reply to showUpFilesSuc. Each failure callback overridden here reports through
 * showFileMsg.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.UserAuth;
import com.android.entoy.seller.views.SettlePersonInfoMvpView;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class SettlePersonInfoPresenter extends BasePresenter<SettlePersonInfoMvpView> {
    //获取认证认证链接-个人认证
    public void certifyInit(String userName, String idNo, String callingCode) {
        // The three arguments go to the request as separate values, unchanged.
        ServiceHolder.mGKService.certifyInit(userName, idNo, callingCode).enqueue(new CommonResultCallback<String>() {
            @Override
            public void onFailResponse(Response<CommonResult<String>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(msg);
                }
            }

            @Override
            public void onTokenOvertime(Response<CommonResult<String>> response) {
                super.onTokenOvertime(response);
                // A token timeout shows a fixed message instead of a server message;
                // certifyInitNew does not override this callback.
                if (mMvpView != null) {
                    mMvpView.showFileMsg("网络连接异常");
                }
            }

            @Override
            public void onSuccessResponse(Call<CommonResult<String>> call, CommonResult<String> requestResult, String result) {
                super.onSuccessResponse(call, requestResult, result);
                if (mMvpView != null) {
                    // The returned string goes to showUrl without a null check.
                    mMvpView.showUrl(result);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<String>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(t.getMessage());
                }
            }
        });
    }


    //获取认证链接-个人
    public void certifyInitNew(UserAuth userAuth) {
        ServiceHolder.mGKService.certifyInitNew(userAuth).enqueue(new CommonResultCallback<String>() {
            @Override
            public void onFailResponse(Response<CommonResult<String>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(msg);
                }
            }


            @Override
            public void onSuccessResponse(Call<CommonResult<String>> call, CommonResult<String> requestResult, String result) {
                super.onSuccessResponse(call, requestResult, result);
                if (mMvpView != null) {
                    mMvpView.showUrl(result);
                }
            }

            @Override
            public void onSuccessResponse(Call<CommonResult<String>> call, String data) {
                super.onSuccessResponse(call, data);
            }

            @Override
            public void onFailure(Call<CommonResult<String>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(t.getMessage());
                }
            }
        });
    }


    //上传资质文件
    public void saveFiles(List<LocalMedia> localMediaList) {
        // The LinkedHashMap keeps the parts in the order of localMediaList; an empty list gives an
        // empty map, and the request is still sent.
        Map<String, RequestBody> params = new LinkedHashMap<>();
        for (LocalMedia localMedia : localMediaList) {
            String path;
            // Trace of the branches: cut only gives getCutPath, compressed with or without a cut
            // gives getCompressPath, and neither gives getRealPath. For example, an image that is
            // both cut and compressed fails this first test because isCompressed is true, so it
            // takes the compressed path.
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                // 裁剪过
                path = localMedia.getCutPath();
            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = localMedia.getCompressPath();
            } else {
                // 原图
                path = localMedia.getRealPath();
            }

            // The chosen path should point to an existing file; the body is built from it without
            // any check here.
            File file = new File(path);
            // Every file is sent with the multipart/form-data media type, whatever its actual
            // format.
            RequestBody fbody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The filename is embedded in the key, so every part shares the field "files". For
            // example, a.jpg gives the key files";filename="a.jpg. Two files with the same name
            // get extra spaces after the semicolon, so their keys differ.
            String sep = ";";
            // For a third file named a.jpg, the loop finds ";" and "; " already taken and settles
            // on a separator with two spaces.
            while (params.containsKey("files\"" + sep + "filename=\"" + file.getName())) {
                sep += " ";
            }
            params.put("files\"" + sep + "filename=\"" + file.getName(), fbody);
        }

        ServiceHolder.mGKService.saveUserFiles1(params).enqueue(new CommonResultCallback<List<String>>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<List<String>>> call, List<String> data) {
                super.onSuccessResponse(call, data);
                if (mMvpView != null) {
                    // The view gets the list from the two-argument onSuccessResponse; the
                    // three-argument overload below only calls super.
                    mMvpView.showUpFilesSuc(data);
                }
            }

            @Override
            public void onResponse(Call<CommonResult<List<String>>> call, Response<CommonResult<List<String>>> response) {
                super.onResponse(call, response);

            }

            @Override
            public void onSuccessResponse(Call<CommonResult<List<String>>> call, CommonResult<List<String>> requestResult, List<String> result) {
                super.onSuccessResponse(call, requestResult, result);
            }

            @Override
            public void onFailure(Call<CommonResult<List<String>>> call, Throwable t) {
                super.onFailure(call, t);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(t.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<List<String>>> response, String msg) {
                super.onFailResponse(response, msg);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(msg);
                }
            }

            @Override
            public void onTokenOvertime(Response<CommonResult<List<String>>> response) {
                super.onTokenOvertime(response);
                if (mMvpView != null) {
                    mMvpView.showFileMsg("");
                }
            }
        });
    }
}
