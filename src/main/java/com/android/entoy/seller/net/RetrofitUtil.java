package com.android.entoy.seller.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.entoy.seller.common.BaseData;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit instance of the app. Every request carries the current token in the
 * "Token" header: the logged-in user's, or before login the one stored by setCaptchaToken.
 */
public class RetrofitUtil {
    /** The one setting for the API base URL: the system property seller.api.url, else the shop's host. */
    public static final String BASE_URL = System.getProperty("seller.api.url", "https://api.shop.example/");
    private static Retrofit retrofit;

    public static synchronized <T> T getService(Class<T> service) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        String token = BaseData.getToken();
                        if (!TextUtils.isEmpty(token)) {
                            builder.header("Token", token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    // Replies reach the main thread, as Retrofit does on a device (also under Robolectric).
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
