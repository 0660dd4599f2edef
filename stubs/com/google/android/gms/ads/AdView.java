// Stand-in for the ads SDK's banner view. There is no ad server here: it stays an empty view of
// the requested size and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * The library's AdView is a ViewGroup that holds the ad; this is a plain View with no children.
 */
public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    /** Measures to the AdSize in dp times the display density, and to nothing before one is set. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = adSize == null ? 0 : Math.round(adSize.width * density);
        int height = adSize == null ? 0 : Math.round(adSize.height * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** Loads nothing: no ad can be fetched here. */
    public void loadAd(AdRequest request) {
    }
}
