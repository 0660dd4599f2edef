// Stand-in for the consent SDK's ConsentInformation. There is no consent server here: every update
// reports a failure to its listener.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static ConsentInformation instance;

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        // Fails at once whatever the ids; the library asks its server first.
        listener.onFailedToUpdateConsentInfo("no consent server: consent stand-in");
    }
}
