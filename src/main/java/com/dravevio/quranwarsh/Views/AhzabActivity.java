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
 * Lists the ahzab. A tap hands a start index back to MainActivity and closes the screen.
 */
public class AhzabActivity extends AppCompatActivity {

    TextView titleView;
    ArrayList<AhzabEntry> ahzabList;
    ArrayList<Long> selectedPositions = new ArrayList<>();
    private FrameLayout adContainer;
    private AdView adView;
    /**
     * Banner width in dp for the full screen width: pixels divided by density, truncated. For
     * example, 1080 px at density 3.0 gives 360.
     */
    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.a(this, adWidth);
    }

    /**
     * The ad size is set just before loading, and the unit id was set in onCreate. Both must be on
     * the AdView before its first load.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .e("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        AdSize adSize = createAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * The result carries code 100 and the extra key "pageNumber". The receiving activity must check
     * that code and read that key.
     */
    public void returnSelection(int positions){

        Intent intent  = new Intent(getApplicationContext(), MainActivity.class);

        intent.putExtra("pageNumber",getStartPage(positions));

        setResult(100, intent);

    }
    // Maps a position in the list to the index returned to MainActivity
    int getStartPage(int positions){
        int pos;

        // Covers rows 0 to 59, and the values rise strictly from 2 to 507; e.g. row 3 gives 25. A
        // list longer than 60 rows needs new cases here.
        switch (positions) {
            case 0:
             pos=2;
                break;
            case 1:
            pos=10;
                break;
            case 2:
            pos=17;
                break;
            case 3:
            pos=25;
                break;
            case 4:
            pos=32;
                break;
            case 5:
            pos=39;
                break;
            case 6:
            pos=46;
                break;
            case 7:
            pos=54;
                break;
            case 8:
            pos=61;
                break;
            case 9:
            pos=68;
                break;
            case 10:
            pos=75;
                break;
            case 11:
            pos=82;
                break;
            case 12:
            pos=89;
                break;
            case 13:
            pos=97;
                break;
            case 14:
            pos=104;
                break;
            case 15:
            pos=115;
                break;
            case 16:
            pos=124;
                break;
            case 17:
            pos=133;
                break;
            case 18:
            pos=140;
                break;
            case 19:
            pos=148;
                break;
            case 20:
            pos=156;
                break;
            case 21:
            pos=164;
                break;
            case 22:
            pos=173;
                break;
            case 23:
            pos=181;
                break;
            case 24:
            pos=189;
                break;
            case 25:
            pos=197;
                break;
            case 26:
            pos=205;
                break;
            case 27:
            pos=214;
                break;
            case 28:
            pos=221;
                break;
            case 29:
            pos=230;
                break;
            case 30:
            pos=237;
                break;
            case 31:
            pos=249;
                break;
            case 32:
            pos=258;
                break;
            case 33:
            pos=266;
                break;
            case 34:
            pos=275;
                break;
            case 35:
            pos=284;
                break;
            case 36:
            pos=293;
                break;
            case 37:
            pos=302;
                break;
            case 38:
            pos=311;
                break;
            case 39:
            pos=320;
                break;
            case 40:
            pos=327;
                break;
            case 41:
            pos=337;
                break;
            case 42:
            pos=344;
                break;
            case 43:
            pos=352;
                break;
            case 44:
            pos=365;
                break;
            case 45:
            pos=374;
                break;
            case 46:
            pos=384;
                break;
            case 47:
            pos=392;
                break;
            case 48:
            pos=401;
                break;
            case 49:
            pos=409;
                break;
            case 50:
            pos=419;
                break;
            case 51:
            pos=429;
                break;
            case 52:
            pos=438;
                break;
            case 53:
            pos=447;
                break;
            case 54:
            pos=457;
                break;
            case 55:
            pos=467;
                break;
            case 56:
            pos=475;
                break;
            case 57:
            pos=486;
                break;
            case 58:
            pos=496;
                break;
            case 59:
            pos=507;
                break;
            // Any row outside 0..59, including a negative one, yields 0, which is not among the
            // table's values.
            default:
                pos=0;
        }
return pos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sowar_ahzab);

        // The AdView is created and attached to the container before loadAd runs, since loadAd
        // uses the adView field.
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.id_banner));
        adContainer.addView(adView);

        loadAd();
        titleView=(TextView) findViewById(R.id.titre_txt);
        titleView.setText("قائمة الأحزاب");
        ListView listView = (ListView)findViewById(R.id.rvContacts);
        AhzabListAdapter adapter = new AhzabListAdapter();

        listView.setAdapter(adapter);
        // position is the clicked row index and goes straight to getStartPage, so the row order in
        // AhzabListAdapter must match the order of this table.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The result is set before finish(), so the caller receives the index when this
                // activity closes.
                returnSelection(position);
                finish();
            }
        });
    }
}
