package com.dravevio.quranwarsh.Parameters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dravevio.quranwarsh.ApplicationClass;
import com.dravevio.quranwarsh.R;
import com.dravevio.quranwarsh.Views.MainActivity;
import com.dravevio.quranwarsh.Views.SplashScreensActivity;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Test
    public void withNoAdTheSplashStartsTheReaderWhenTheCountdownEnds() {
        Activity splash = Robolectric.buildActivity(SplashScreensActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.lyt_progress).getVisibility());

        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertNull(app.getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent started = app.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** An ad that shows at once and stays until the test dismisses it. */
    static class ShownAd extends AppOpenAd {
        m callback;
        Activity shownOver;

        @Override
        public void setFullScreenContentCallback(m callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shownOver = activity;
            callback.d();
        }
    }

    @Test
    public void aShowingAdHoldsTheReaderUntilItIsDismissed() {
        AdLoader adLoader = ((ApplicationClass) RuntimeEnvironment.getApplication()).getAdLoader();
        ShownAd ad = new ShownAd();
        adLoader.appOpenAd = ad;
        Activity splash = Robolectric.buildActivity(SplashScreensActivity.class).setup().get();
        assertSame(splash, ad.shownOver);

        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertNull(app.getNextStartedActivity());
        ad.callback.a();
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertNull(adLoader.appOpenAd);
    }
}
