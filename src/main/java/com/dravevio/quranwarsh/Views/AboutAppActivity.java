/*
 * Shows an about screen whose five rows each get a click listener in onCreate. Four of them leave
 * the app through intents: the Play Store page for this package, a developer listing, a share
 * chooser with a text link, and a Facebook page. The fifth asks the consent library to refresh the
 * consent status for a publisher id, then builds a consent form linked to a privacy-policy URL and
 * keeps it in the consentForm field so the form's own listener can reach it. The options menu
 * closes the screen on the home button and otherwise shows the item's title as a toast.
 */
package com.dravevio.quranwarsh.Views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.dravevio.quranwarsh.R;

import java.net.MalformedURLException;
import java.net.URL;

public class AboutAppActivity extends AppCompatActivity {

    RelativeLayout rateLayout;
    RelativeLayout otherAppsLayout;
    RelativeLayout shareLayout;
    RelativeLayout facebookLayout;
    RelativeLayout gdprLayout;
    /**
     * Held as a field, not a local, because the anonymous listener passed to the builder refers to
     * it, and that listener can only use it after build() has assigned it.
     */
    ConsentForm consentForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);

        rateLayout=findViewById(R.id.rate_layout);
        otherAppsLayout=findViewById(R.id.other_apps_layout);
        shareLayout=findViewById(R.id.share_layout);
        facebookLayout=findViewById(R.id.inst_layout);
        gdprLayout=findViewById(R.id.gdpr_layout);

        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The store link is built from getPackageName(), so it follows the package id at
                // run time; startActivity throws ActivityNotFoundException if no app can open the
                // https link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName())));
            }
        });

        gdprLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConsentInformation consentInformation = ConsentInformation.getInstance(AboutAppActivity.this);
                String[] publisherIds = {"pub-0000000000000000"};
                // Both callbacks are empty, so the refreshed status is not used here and the form
                // below is built whether the update succeeds, fails or is still pending.
                consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
                    @Override
                    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                        // User's consent status successfully updated.
                    }

                    @Override
                    public void onFailedToUpdateConsentInfo(String errorDescription) {

                    }
                });
                // If the URL were malformed, the exception is only printed and privacyUrl stays
                // null when it is handed to the builder.
                URL privacyUrl = null;
                try {
                    privacyUrl = new URL("https://privacy.example/p/privacy-policy.html");
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Each tap builds a new form and overwrites the field, so the listener always
                // reaches the latest instance.
                consentForm = new ConsentForm.Builder(AboutAppActivity.this, privacyUrl)
                        .withListener(new ConsentFormListener() {
                            @Override
                            public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                            }

                            @Override
                            public void onConsentFormError(String reason) {

                            }

                            @Override
                            public void c() {
                                // Consent form loaded successfully.
                                consentForm.o();
                            }

                            @Override
                            public void d() {
                            }
                        })
                        .k()
                        .j()
                        .h()
                        .build();

                consentForm.n();
            }
        });

        otherAppsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The shared text carries the same store link as the rate row, built from the same
                // package name.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "القرآن الكريم برواية ورش، طبعة بيروت https://play.google.com/store/apps/details?id="+getPackageName());
                // createChooser makes the system show the app picker every time instead of reusing
                // a default share target.
                startActivity(Intent.createChooser(sendIntent, "أنشر التطبيق واكسب الحسنات :)"));
            }
        });

        facebookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleDeveloper")));
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                // Any other item only shows its title; no action is bound to it here.
                Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        // super is still called after both branches, so in the home case the activity finishes and
        // the base class also gets the item.
        return super.onOptionsItemSelected(item);
    }
}
