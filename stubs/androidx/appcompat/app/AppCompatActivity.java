// Stand-in for androidx.appcompat's AppCompatActivity, which is served only as an AAR: the app's
// screens use nothing beyond a plain Activity, so it is one.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * The library class extends FragmentActivity; this one is a bare Activity.
 */
public class AppCompatActivity extends Activity {
}
