// Stand-in for the ads SDK's full-screen content callback (shrunk name m): d() when the ad shows,
// a() when it is dismissed.
package com.google.android.gms.ads;

public abstract class m {
    public void a() {
    }

    public void d() {
    }
}
