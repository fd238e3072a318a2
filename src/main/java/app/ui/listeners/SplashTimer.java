/*
 * Counts down five seconds, then starts the given intent and closes the splash activity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.CountDownTimer;

import app.atiyeh.academy.activities.SplashActivity;

public final class SplashTimer extends CountDownTimer {

    public final android.content.Intent intent;

    public final SplashActivity activity;

    public SplashTimer(SplashActivity activity, android.content.Intent intent) {
        // 5000 ms in total with 1000 ms intervals gives about five onTick calls, and each does
        // nothing.
        super(5000L, 1000L);
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onFinish() {
        this.activity.startActivity(this.intent);
        // Calling finish() after starting the intent removes the splash screen from the back
        // stack.
        this.activity.finish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
