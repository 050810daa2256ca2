/*
 * Presenter for the shop-info screen. It sends three kinds of request through
 * ServiceHolder.mGKService and reports each result to a SetShopInfoMvpView: creating a shop from a
 * name and description, uploading one local file as a multipart attachment, and fetching the
 * current user's info. All three are asynchronous, and each callback calls its super method first
 * and then uses mMvpView only when it is not null. Only createShop also overrides onTokenOvertime
 * to show a fixed message; the upload and the info fetch handle only success, failed replies and
 * failures.
 */
package com.android.entoy.seller.presenter;

import com.android.entoy.seller.bean.AttachmentResponse;
import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.CommonResultCallback;
import com.android.entoy.seller.bean.Shop;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.views.SetShopInfoMvpView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 商店信息
 */
public class SetShopInfoPresenter extends BasePresenter<SetShopInfoMvpView> {

    //创建店铺
    public void createShop(String shopName, String aboutMe) {
        // shopName and aboutMe go to the service call as given, and the Shop returned on success
        // is handed to showCreateShopSuc.
        ServiceHolder.mGKService.createShop(shopName, aboutMe).enqueue(new CommonResultCallback<Shop>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<Shop>> call, CommonResult<Shop> result, Shop shop) {
                super.onSuccessResponse(call, result, shop);
                if (mMvpView != null) {
                    mMvpView.showCreateShopSuc(shop);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<Shop>> call, Throwable e) {
                super.onFailure(call, e);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(e.getMessage());
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<Shop>> response, String message) {
                super.onFailResponse(response, message);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(message);
                }
            }

            @Override
            public void onTokenOvertime(Response<CommonResult<Shop>> response) {
                super.onTokenOvertime(response);
                if (mMvpView != null) {
                    mMvpView.showFileMsg("请检查网络");
                }
            }
        });
    }


    // 文件上传
    public void saveAttachment(String filePath) {
        // Only the path is wrapped here. RequestBody.create with a File reads the file when the
        // request body is written, so a missing or unreadable path is not detected in this method.
        File file = new File(filePath);
        // The form field is named multipartFile, and the file is always sent under the name
        // multipartFile.png, whatever the real file's name or type.
        MultipartBody.Part file1 = MultipartBody.Part.createFormData("multipartFile", "multipartFile.png",
                RequestBody.create(MediaType.parse("multipart/form-data"), file));

        ServiceHolder.mGKService.saveAttachment(file1).enqueue(new CommonResultCallback<AttachmentResponse>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<AttachmentResponse>> call, CommonResult<AttachmentResponse> result, AttachmentResponse response) {
                super.onSuccessResponse(call, result, response);
                // Both the view and the decoded payload must be present. A success reply with a
                // null AttachmentResponse returns early without telling the view anything.
                if (mMvpView == null || response == null) {
                    return;
                }
                mMvpView.showAttachmentResponse(response);
            }

            @Override
            public void onFailResponse(Response<CommonResult<AttachmentResponse>> response, String message) {
                super.onFailResponse(response, message);
                if (mMvpView != null) {
                    // Upload failures reuse showFileMsg, the same error channel as createShop and
                    // getUserInfo.
                    mMvpView.showFileMsg(message);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<AttachmentResponse>> call, Throwable e) {
                super.onFailure(call, e);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(e.getMessage());
                }
            }
        });
    }

    //获取用户信息
    public void getUserInfo() {
        ServiceHolder.mGKService.getUserInfo().enqueue(new CommonResultCallback<UserInfo>() {
            @Override
            public void onSuccessResponse(Call<CommonResult<UserInfo>> call, CommonResult<UserInfo> result, UserInfo userInfo) {
                super.onSuccessResponse(call, result, userInfo);
                // This uses the same payload guard as the upload: a null UserInfo shows nothing,
                // whereas SetPwdPresenter.getUserInfo passes its payload on without such a check.
                if (mMvpView != null && userInfo != null) {
                    mMvpView.showUserInfo(userInfo);
                }
            }

            @Override
            public void onFailResponse(Response<CommonResult<UserInfo>> response, String message) {
                super.onFailResponse(response, message);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(message);
                }
            }

            @Override
            public void onFailure(Call<CommonResult<UserInfo>> call, Throwable e) {
                super.onFailure(call, e);
                if (mMvpView != null) {
                    mMvpView.showFileMsg(e.getMessage());
                }
            }
        });
    }

}
