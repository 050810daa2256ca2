/*
 * Shows the splash layout for three seconds, then opens MainActivity when the login check passes
 * and HomeActivity otherwise, and closes itself. The wait runs on a separate thread so onCreate
 * returns and the layout can draw.
 */
package com.android.entoy.seller.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpActivity;
import com.android.entoy.seller.presenter.SplashPresenter;
import com.android.entoy.seller.views.SplashMvpView;

public class SplashActivity extends BaseMvpActivity<SplashMvpView, SplashPresenter> implements SplashMvpView{

    @Override
    public SplashPresenter initPresenter() {
        return new SplashPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        hideToolBar();
        new Thread(){
            @Override
            public void run() {
                try {
                    // The sleep is what keeps the splash visible for about three seconds before
                    // the next screen is chosen.
                    sleep(3000);
                    if (baseData.checkLogin(false)) {
                        Intent intent = new Intent(baseData.mContext, MainActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(baseData.mContext, HomeActivity.class);
                        startActivity(intent);
                    }
                    // Finishing removes the splash from the back stack, so Back from the next
                    // screen does not return here.
                    finish();
                }
               catch (Exception e)
               {
                   e.printStackTrace();
               }
            }
        }.start();
    }
}
