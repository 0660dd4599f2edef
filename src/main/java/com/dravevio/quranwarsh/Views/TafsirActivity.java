package com.dravevio.quranwarsh.Views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dravevio.quranwarsh.Parameters.QuranDisplayHelper;
import com.dravevio.quranwarsh.R;
import com.dravevio.quranwarsh.adapters.TafsirAdapter;
import com.dravevio.quranwarsh.database.QuranDatabase;

import java.util.HashMap;

/**
 * Tafsir screen: one list row per ayati id, with row position = id − 1. The list and header text
 * views are stored in QuranDisplayHelper, which lets TafsirSowarActivity and TafsirAyatActivity
 * move them.
 */
public class TafsirActivity extends Activity {

    public RelativeLayout soraLayout, ayaLayout;
    /**
     * The length sets the row count and the entries stay null. It covers the highest ayati id of
     * the shipped database, since positions map to id − 1.
     */
    public String[] ayaItems = new String[QuranDisplayHelper.parseIntSafe(QuranDatabase.queryValue("select max(id) from ayati"))];
    private FrameLayout adContainer;

    // The AdView to show the ad.
    private AdView adView;

    /**
     * The ad width is in dp: pixels divided by density, truncated, e.g. 1080 / 2.75 gives 392.
     */
    private AdSize getAdSize() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.a(this, adWidth);
    }
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().e("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.setAdSize(getAdSize());

        adView.loadAd(adRequest);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tafsir);

        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.id_banner));
        adContainer.addView(adView);

        loadAd();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        QuranDisplayHelper.setCurrentActivity(this);
        QuranDisplayHelper.appContext = this;
        QuranDisplayHelper.soraTextView = findViewById(R.id.tafseer_textView_sora);
        QuranDisplayHelper.ayaTextView = findViewById(R.id.tafseer_textView_aya);
        soraLayout = findViewById(R.id.tafseer_relativeLayout_sora);
        soraLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), TafsirSowarActivity.class));
            }
        });
        ayaLayout = findViewById(R.id.tafseer_relativeLayout_aya);
        ayaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), TafsirAyatActivity.class));
            }
        });
        // init listView
        QuranDisplayHelper.tafsirListView = findViewById(R.id.tafseer_listView);
        TafsirAdapter adapter = new TafsirAdapter(this, R.layout.item_tafsir, R.id.listTafseer_textView_id, ayaItems);
        QuranDisplayHelper.tafsirListView.setAdapter(adapter);

        // Opens at the first aya of the current page. Page numbers run in reverse of
        // currentPageIndex, and the page column is one less than the page shown: currentPageIndex
        // 10 is page 517, page 516 is queried, and its lowest id minus 1 is the row selected.
        QuranDisplayHelper.tafsirListView.setSelection(QuranDisplayHelper.parseIntSafe(QuranDatabase.queryValue("select id from ayati where page=" +
                (QuranDisplayHelper.lastPageNumber - MainActivity.currentPageIndex - 1) + " order by id")) - 1);
        // headerRowOffset is added to the first visible position when the header looks up the aya
        // (id = 1 + first visible + headerRowOffset). A value of 1 reads one row past the top row.
        // It is 0 only when currentPageIndex is 1.
        if (MainActivity.currentPageIndex == 1) {
            QuranDisplayHelper.headerRowOffset = 0;
        } else {
            QuranDisplayHelper.headerRowOffset = 1;
        }
        QuranDisplayHelper.tafsirListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any scroll state change sets the offset to 0, so once the user scrolls the
                // header follows the top row.
                QuranDisplayHelper.headerRowOffset = 0;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // This query runs on every scroll callback. For example, first visible 41 with
                // offset 1 reads id 43.
                HashMap<String, String> ayaRow = QuranDatabase.queryRow("select sora, sora_name, aya from ayati where id=" +
                        (1 + QuranDisplayHelper.tafsirListView.getFirstVisiblePosition() + QuranDisplayHelper.headerRowOffset));
                QuranDisplayHelper.soraTextView.setText("سورة " + ayaRow.get("sora_name"));
                QuranDisplayHelper.ayaTextView.setText("الآية " + ayaRow.get("aya"));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
