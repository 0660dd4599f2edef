/*
 * Holds the splash screen until the 5-second countdown and any ad shown by the application's
 * AdLoader are both done, then starts MainActivity. Three flags are written by the countdown's
 * onFinish and by the two callbacks given to showAdIfAvailable. Whichever of onFinish and a() runs
 * second does the start. When d() never runs, the countdown alone decides.
 */
package com.dravevio.quranwarsh.Views;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.m;
import com.dravevio.quranwarsh.ApplicationClass;
import com.dravevio.quranwarsh.Parameters.AdLoader;
import com.dravevio.quranwarsh.Parameters.QuranDisplayHelper;
import com.dravevio.quranwarsh.R;

/**
 * Splash screen. MainActivity starts once the 5-second countdown has finished and, while an ad is
 * showing, only after a() has set adDismissed.
 */
public class SplashScreensActivity extends AppCompatActivity {

    private static final String TAG = "SplashActivity";
    /**
     * Set only by d(); while it stays false, onFinish starts MainActivity without waiting for
     * adDismissed.
     */
    private boolean adShowing = false;
    private boolean timerFinished = false;
    private boolean adDismissed = false;

    AdLoader adLoader;

    private void startMainActivity() {
        androidx.core.app.a.u(this);
        startActivity(new Intent(this, MainActivity.class));
    }

    private void startCountdown() {
        // 5000 ms in all, with 1000 ms ticks that do nothing; only onFinish matters.
        new CountDownTimer(5000, 1000) {
            public void onTick(long milestone) {
            }

            public void onFinish() {
                timerFinished = true;
                if (adShowing && !adDismissed) {
                    Log.d(TAG, "Waiting for ad to be dismissed...");
                } else {
                    startMainActivity();
                }
            }
        }.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Resets the shared selected surah to 0 each time this screen is created.
        QuranDisplayHelper.setSelectedSura(0);

        LinearLayout progressViews= findViewById(R.id.lyt_progress);
        progressViews.setVisibility(View.VISIBLE);
        progressViews.setAlpha(1);

        ApplicationClass applicationClass = (ApplicationClass) getApplication();
        adLoader = applicationClass.getAdLoader();
        // The countdown starts before the ad request, so the 5 seconds run alongside the ad rather
        // than after it.
        startCountdown();
        adLoader.showAdIfAvailable(new m() {
            @Override
            public void a() {

                adDismissed = true;
                if (timerFinished) {
                    startMainActivity();
                }else{
                    Log.d(TAG, "Waiting resources to be loaded...");
                }

            }
            @Override
            public void d() {
                adShowing = true;
            }
        });
    }

}
