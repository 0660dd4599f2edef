/*
 * Shows a selectable list for the ahzab with a banner ad, and returns a chosen start page to the
 * activity that opened it. onCreate creates the AdView in code, adds it to its container and loads
 * it, sized to the screen width in dp by createAdSize. A row tap goes to returnSelection, which
 * maps the list position through the fixed getStartPage table and sets a result intent carrying
 * that page, and then the activity finishes so the result is delivered. The row order of
 * AhzabListAdapter must match the table order, because the tap position is used as the table index
 * unchanged.
 */
package com.dravevio.quranwarsh.Views;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dravevio.quranwarsh.R;
import com.dravevio.quranwarsh.adapters.AhzabListAdapter;
import com.dravevio.quranwarsh.model.AhzabEntry;

import java.util.ArrayList;

/**
 * Lists the ahzab. A tap hands a start page back to MainActivity and closes the screen.
 */
public class AhzabActivity extends AppCompatActivity {

    TextView titleView;
    ArrayList<AhzabEntry> ahzabList;
    ArrayList<Long> selectedPositions = new ArrayList<>();
    private FrameLayout adContainer;
    private AdView adView;
    /**
     * Measures the current display and passes its width in dp, together with this activity, to
     * AdSize.a.
     */
    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density give dp; for example 1080 px at density 2.625 gives 411.43,
        // which the int cast truncates to 411.
        int adWidth = (int) (widthPixels / density);

        return AdSize.a(this, adWidth);
    }

    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .e("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        // The AdView needs its size before loadAd is called, so the size is set here just ahead of
        // each load.
        adView.setAdSize(createAdSize());
        adView.loadAd(adRequest);
    }

    /**
     * The result carries code 100 and the extra key "pageNumber". The receiving activity must check
     * that code and read that key.
     */
    public void returnSelection(int position){

        // Only the extras of this intent matter to the receiver; setResult hands it back to the
        // activity that started this one, so the MainActivity component does not start anything.
        Intent intent  = new Intent(getApplicationContext(), MainActivity.class);

        intent.putExtra("pageNumber",getStartPage(position));

        // setResult alone does not close the screen; the result reaches the caller only once
        // finish() runs afterwards, as onItemClick does.
        setResult(100, intent);

    }
    // Maps a position in the list to the start page returned to MainActivity
    int getStartPage(int position){
        int startPage;

        // Positions 0 to 59 map to strictly increasing pages, for example position 3 gives 25 and
        // position 59 gives 507; any other position, including a negative one, falls to the
        // default.
        switch (position) {
            case 0:
             startPage=2;
                break;
            case 1:
            startPage=10;
                break;
            case 2:
            startPage=17;
                break;
            case 3:
            startPage=25;
                break;
            case 4:
            startPage=32;
                break;
            case 5:
            startPage=39;
                break;
            case 6:
            startPage=46;
                break;
            case 7:
            startPage=54;
                break;
            case 8:
            startPage=61;
                break;
            case 9:
            startPage=68;
                break;
            case 10:
            startPage=75;
                break;
            case 11:
            startPage=82;
                break;
            case 12:
            startPage=89;
                break;
            case 13:
            startPage=97;
                break;
            case 14:
            startPage=104;
                break;
            case 15:
            startPage=115;
                break;
            case 16:
            startPage=124;
                break;
            case 17:
            startPage=133;
                break;
            case 18:
            startPage=140;
                break;
            case 19:
            startPage=148;
                break;
            case 20:
            startPage=156;
                break;
            case 21:
            startPage=164;
                break;
            case 22:
            startPage=173;
                break;
            case 23:
            startPage=181;
                break;
            case 24:
            startPage=189;
                break;
            case 25:
            startPage=197;
                break;
            case 26:
            startPage=205;
                break;
            case 27:
            startPage=214;
                break;
            case 28:
            startPage=221;
                break;
            case 29:
            startPage=230;
                break;
            case 30:
            startPage=237;
                break;
            case 31:
            startPage=249;
                break;
            case 32:
            startPage=258;
                break;
            case 33:
            startPage=266;
                break;
            case 34:
            startPage=275;
                break;
            case 35:
            startPage=284;
                break;
            case 36:
            startPage=293;
                break;
            case 37:
            startPage=302;
                break;
            case 38:
            startPage=311;
                break;
            case 39:
            startPage=320;
                break;
            case 40:
            startPage=327;
                break;
            case 41:
            startPage=337;
                break;
            case 42:
            startPage=344;
                break;
            case 43:
            startPage=352;
                break;
            case 44:
            startPage=365;
                break;
            case 45:
            startPage=374;
                break;
            case 46:
            startPage=384;
                break;
            case 47:
            startPage=392;
                break;
            case 48:
            startPage=401;
                break;
            case 49:
            startPage=409;
                break;
            case 50:
            startPage=419;
                break;
            case 51:
            startPage=429;
                break;
            case 52:
            startPage=438;
                break;
            case 53:
            startPage=447;
                break;
            case 54:
            startPage=457;
                break;
            case 55:
            startPage=467;
                break;
            case 56:
            startPage=475;
                break;
            case 57:
            startPage=486;
                break;
            case 58:
            startPage=496;
                break;
            case 59:
            startPage=507;
                break;
            default:
                // The 0 for an out-of-range position is passed on as the page with no further
                // check in this class.
                startPage=0;
        }
return startPage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sowar_ahzab);

        adContainer = findViewById(R.id.ad_view_container);
        // The AdView is built in code and takes its unit id from the id_banner string resource,
        // which must be set before the first load.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.id_banner));
        adContainer.addView(adView);

        // Loading starts before the list is set up; loadAd returns without waiting for the ad to
        // arrive.
        loadAd();
        titleView=findViewById(R.id.titre_txt);
        // The title is set in code rather than taken from the layout.
        titleView.setText("قائمة الأحزاب");
        ListView listView = findViewById(R.id.rvContacts);
        // The adapter gets no data from this activity, so the rows come from the adapter itself,
        // and their order decides which page each tap returns.
        AhzabListAdapter adapter = new AhzabListAdapter();

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The tap position is used as the table index as is; if the adapter's rows were
                // reordered or extended, the returned page would no longer match the row.
                returnSelection(position);
                // finish() follows returnSelection so the result set there is the one delivered to
                // the caller.
                finish();
            }
        });
    }
}
