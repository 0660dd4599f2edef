// Stand-in for the consent SDK's ConsentForm: a plain dialog with the privacy policy link instead
// of the served form. n() loads it (reports c()), o() shows it (reports d(), then
// onConsentFormClosed when it is closed).
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.net.URL;

public class ConsentForm {
    private final Context context;
    private final URL privacyUrl;
    private final ConsentFormListener listener;

    private ConsentForm(Builder builder) {
        context = builder.context;
        privacyUrl = builder.privacyUrl;
        listener = builder.listener;
    }

    /** Loads the form. */
    public void n() {
        listener.c();
    }

    /** Shows the form. */
    public void o() {
        new AlertDialog.Builder(context)
                .setMessage(String.valueOf(privacyUrl))
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Always reports UNKNOWN and no ad-free preference, whatever is tapped,
                        // where the library passes the status the user chose.
                        listener.onConsentFormClosed(ConsentStatus.UNKNOWN, false);
                    }
                })
                .show();
        listener.d();
    }

    public static class Builder {
        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener = new ConsentFormListener() {
        };

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** Offers personalised ads: the stand-in's form offers no choice. */
        public Builder k() {
            return this;
        }

        /** Offers non-personalised ads: the stand-in's form offers no choice. */
        public Builder j() {
            return this;
        }

        /** Offers an ad-free option: the stand-in's form offers no choice. */
        public Builder h() {
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
