package com.android.entoy.seller.listener;

/**
 * Receives the ticks and the end of a CountTimer.
 */
public interface CounTtimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();
}
