package com.dravevio.quranwarsh.Views;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.dravevio.quranwarsh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutAppActivityTest {

    private final AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();

    private Intent click(int rowId) {
        about.findViewById(rowId).performClick();
        return shadowOf(about).getNextStartedActivity();
    }

    @Test
    public void eachRowOpensItsPage() {
        Intent rate = click(R.id.rate_layout);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dravevio.quranwarsh", rate.getDataString());
        assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000", click(R.id.other_apps_layout).getDataString());
        assertEquals("https://www.facebook.com/ExampleDeveloper", click(R.id.inst_layout).getDataString());

        Intent chooser = click(R.id.share_layout);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.dravevio.quranwarsh"));
    }

    @Test
    public void theConsentRowOpensTheForm() {
        about.findViewById(R.id.gdpr_layout).performClick();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        assertEquals("https://privacy.example/p/privacy-policy.html",
                ((TextView) form.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void upClosesTheScreen() {
        assertTrue((about.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }
}
