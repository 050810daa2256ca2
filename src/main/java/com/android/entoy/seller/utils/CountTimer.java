/*
 * Adapts Android's CountDownTimer to the CounTtimerListener interface, so callers plug in a
 * listener instead of subclassing. Both callbacks forward to whatever listener setListener stored
 * last.
 */
package com.android.entoy.seller.utils;

import android.os.CountDownTimer;

import com.android.entoy.seller.listener.CounTtimerListener;

/**
 * A CountDownTimer that hands its ticks and its end to one listener.
 */
public class CountTimer extends CountDownTimer {
    private CounTtimerListener listener;

    public CountTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setListener(CounTtimerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // With no listener set, ticks and the finish pass unnoticed. A listener set while the
        // timer runs gets the calls from then on.
        if (listener != null) {
            listener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }
}
