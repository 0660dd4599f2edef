// Stand-in for the shrunk androidx.core helper that the splash calls as a.u(activity) while it
// hands over to MainActivity: it finishes that activity, so the splash is not left behind.
package androidx.core.app;

import android.app.Activity;

public class a {
    public static void u(Activity activity) {
        activity.finish();
    }
}
