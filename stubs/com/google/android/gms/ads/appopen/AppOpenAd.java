// Stand-in for the ads SDK's app-open ad. There is no ad server here: every load reports a failure.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.m;

public abstract class AppOpenAd {

    public interface LoadCallback {
        void onAdLoaded(AppOpenAd ad);

        void onAdFailedToLoad(String error);
    }

    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        // Fails synchronously, where the library fetches over the network and calls back later.
        callback.onAdFailedToLoad("no ad server: ads stand-in");
    }

    public abstract void setFullScreenContentCallback(m callback);

    public abstract void show(Activity activity);
}
