/*
 * Shows the splash layout and gives a SplashTimer an intent for WebActivity; AppTest shows that
 * screen starts after five seconds and the splash finishes.
 */
package app.atiyeh.academy.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.atiyeh.academy.R;
import app.ui.listeners.SplashTimer;

public final class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new SplashTimer(this, new Intent(this, WebActivity.class)).start();
    }
}
