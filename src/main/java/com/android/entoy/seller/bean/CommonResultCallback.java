/*
 * Retrofit callback that unwraps a CommonResult reply and routes it to overridable hooks, most of
 * which do nothing by default. An HTTP error or an empty body goes to onFailResponse with a fixed
 * server-error text. Otherwise the server clock offset is stored first, and then the reply code
 * selects one of three paths: onTokenOvertime, onFailResponse with the server's message, or both
 * onSuccessResponse overloads. Transport failures only raise a toast, and only when the device has
 * no network.
 */
package com.android.entoy.seller.bean;

import android.text.TextUtils;
import android.util.Log;

import com.android.entoy.seller.MyApplication;
import com.android.entoy.seller.activity.LoginActivity;
import com.android.entoy.seller.common.BaseData;
import com.android.entoy.seller.net.RetrofitUtil;
import com.android.entoy.seller.service.GKService;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonResultCallback<T> implements Callback<CommonResult<T>> {
    BaseData baseData = BaseData.getInstance();
    @Override
    public void onResponse(Call<CommonResult<T>> call, Response<CommonResult<T>> response) {
        if(!response.isSuccessful() || response.body()==null){
            onFailResponse(response, "服务器异常");
             return;
        }
        CommonResult<T> result = response.body();
        // Runs for every parsed body before the code is checked, failures included. It stores
        // server time minus local time: a reply stamped 1,000,500 that arrives when the local
        // clock reads 1,000,000 gives 500, and adding that to the local clock approximates server
        // time.
        MyApplication.getInstance().disSystime = result.getNow() - System.currentTimeMillis();
        if(result.getCode()==CommonResult.CODE_TOKEN_OVERTIME){//token过期操作，跳转登陆页面
            onTokenOvertime(response);
        }else if(result.getCode()==CommonResult.TOKEN_EXPIRED_ERROR){
            onFailResponse(response, result.getMsg());
            Log.e("token","失效了1次");
        } else if (result.getCode() != CommonResult.CODE_SUCCESS) {
            onFailResponse(response, result.getMsg());
        } else {
            // Both overloads run, the full-result one first, so a subclass that overrides both is
            // called twice for one reply.
            onSuccessResponse(call, result, result.getData());
            onSuccessResponse(call, result.getData());
        }
    }

    public void onSuccessResponse(Call<CommonResult<T>> call, CommonResult<T> response, T data) {

    }

    public void onSuccessResponse(Call<CommonResult<T>> call, T data) {

    }
    /**
     * By default drops the expired login, then opens LoginActivity and shows a toast; overriding
     * replaces this. Other replies of the same expiry find no login and open nothing more.
     */
    public void onTokenOvertime(Response<CommonResult<T>> response) {
        if (!BaseData.isLogin()) {
            return;
        }
        BaseData.setUserData(null);
        ActivityUtils.startActivity(LoginActivity.class);
        baseData.showToast("登录过期，请重新登录");
    }
    public void onFailResponse(Response<CommonResult<T>> response, String msg) {

    }
    @Override
    public void onFailure(Call<CommonResult<T>> call, Throwable t) {
        // While the network is connected nothing happens here. onFailResponse is not called for
        // transport failures, so a subclass that must react to them has to override onFailure.
        if(!NetworkUtils.isConnected()){
            baseData.showToast("当前网络不可用，请检查你的网络设置");
        }
    }

    private void getNewToken() throws IOException {
        new Thread(new Runnable() {
            @Override
            public void run() {
                UserToken userToken = new UserToken();
                userToken.setUserId(BaseData.getUserData().getUserId());
                userToken.setRefreshToken(BaseData.getUserData().getRefreshToken());
                Call<CommonResult<UserData>> getRefreshTokenData = RetrofitUtil.getService(GKService.class).getRefreshTokenData(userToken);
                CommonResult<UserData> commonResult = null;
                try {
                    commonResult = getRefreshTokenData.execute().body();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (commonResult != null && commonResult.getData() != null && !TextUtils.isEmpty(commonResult.getData().getToken())) {
                    BaseData.setUserData(commonResult.getData());
                    String token = commonResult.getData().getToken();
                }

            }
        });

    }
}
