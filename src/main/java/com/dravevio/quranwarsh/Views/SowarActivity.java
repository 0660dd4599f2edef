/*
 * Shows the surah list under a banner ad and returns the tapped row's value to the caller.
 * onCreate builds the AdView, sizes it from the screen width and loads it, then fills the list
 * from SowarAdapter. A tap goes through returnSurah, which maps the position through
 * getPageForSurah and sets the result, and then the click handler closes the screen. MainActivity
 * gets this value under the same "pageNumber" key and result code 100 that the search screen uses.
 * The search screen sends the ayati page column plus one.
 */
package com.dravevio.quranwarsh.Views;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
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
import com.dravevio.quranwarsh.adapters.SowarAdapter;
import com.dravevio.quranwarsh.model.AhzabEntry;

import java.util.ArrayList;

/**
 * Surah list screen. Tapping a row returns that surah's value for "pageNumber" to MainActivity with
 * result code 100 and closes the screen.
 */
public class  SowarActivity extends AppCompatActivity {
    ArrayList<AhzabEntry> sowarList;
    private DownloadManager downloadManager;
    private long downloadId;
    private Uri downloadUri;
    TextView titleText;
    ArrayList<Long> selectedIds = new ArrayList<Long>();
    private AdView adView;
    private FrameLayout adContainer;
    /**
     * Converts the screen width from pixels to density-independent units and truncates toward
     * zero. For example, 1080 px at density 2.625 is 411.43, so 411 is passed to AdSize.a.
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
     * The AdView's size must be set before loadAd is called, so createAdSize runs first; the
     * builder's e(...) argument is passed as it stands.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().e("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.setAdSize(createAdSize());

        adView.loadAd(adRequest);

    }

    /**
     * Only sets the result and does not close the screen. The list's click handler calls finish
     * right after, because the result has to be set before finish to reach MainActivity.
     */
    public void returnSurah(int position) {
        Intent in = new Intent(getApplicationContext(), MainActivity.class);
        // Any position outside 0 to 113 maps to 0, and that 0 is still sent.
        in.putExtra("pageNumber", getPageForSurah(position));
        setResult(100, in);
    }

    /**
     * Maps a 0-based list position (0 is the first surah) to the value sent as "pageNumber". The
     * rows must stay in surah order for these values to match the tapped row. Values never
     * decrease as position grows. Several short surahs share one value: positions 85 and 86 both
     * give 506, 104 to 106 all give 518, and 112 and 113 give 521. Editing one entry can break
     * that ordering, so check the neighbours too.
     */
    int getPageForSurah(int position) {
        // Each branch returns on its first match, and no position appears in two branches, so only
        // the value paired with each position matters.
        if (position == 0) { // Al-Fatiha

            return 2;
        }
        if (position == 1) { // Al-Baqaera

            return 3;
        }
        // The step from the previous value, 38 − 3 = 35 here, is the spacing between neighbouring
        // surahs in these values; a wrong entry moves only that row's target unless it breaks the
        // ordering.
        if (position == 2) { // آل عمران

            return 38;
        }
        if (position == 3) { // النساء

            return 57;
        }
        if (position == 4) { // المائدة

            return 78;
        }
        if (position == 5) { // الأنعام

            return 94;
        }
        if (position == 6) { // الأعراف

            return 114;
        }
        if (position == 7) { // الأنفال

            return 136;
        }
        // Positions 0 through 84 each have a value of their own; sharing starts at 85.
        if (position == 8) { // التوبة

            return 144;
        }
        if (position == 9) { // يونس

            return 161;
        }
        if (position == 10) { //  هود

            return 172;
        }
        if (position == 11) { // يوسف

            return 184;
        }
        if (position == 12) { // الرعد

            return 195;
        }
        if (position == 13) { // إبراهيم

            return 200;
        }
        if (position == 14) { //  الحجر 

            return 206;
        }
        if (position == 15) { // النحل 

            return 210;
        }
        if (position == 16) { // الإسراء 

            return 221;
        }
        if (position == 17) { // الكهف

            return 231;
        }
        if (position == 18) { // مريم 

            return 242;
        }
        if (position == 19) { // طه

            return 250;
        }
        if (position == 20) { // الأنبياء 

            return 258;
        }
        if (position == 21) { // الحج   

            return 267;
        }
        if (position == 22) { // المؤمنون

            return 275;
        }
        if (position == 23) { // النور  

            return 282;
        }
        if (position == 24) { // الفرقان  

            return 291;
        }
        if (position == 25) { // الشعراء  

            return 297;
        }
        if (position == 26) { // النمل 

            return 307;
        }
        if (position == 27) { // القصص

            return 314;
        }
        if (position == 28) { // العنكبوت

            return 323;
        }
        if (position == 29) { // الروم

            return 330;
        }
        if (position == 30) { // لقمان

            return 335;
        }
        if (position == 31) { // السجدة

            return 339;
        }
        if (position == 32) { // الأحزاب

            return 341;
        }
        if (position == 33) { // سبأ

            return 349;
        }
        if (position == 34) { // فاطر

            return 355;
        }
        if (position == 35) { // يس

            return 362;
        }
        if (position == 36) { // الصافات

            return 368;
        }
        if (position == 37) { // ص

            return 375;
        }
        if (position == 38) { // الزمر

            return 380;
        }
        if (position == 39) { // غافر

            return 388;
        }
        if (position == 40) { // فصلت

            return 396;
        }
        if (position == 41) { // الشورى 

            return 402;
        }
        if (position == 42) { // الزخرف

            return 407;
        }
        if (position == 43) { // الدخان

            return 413;
        }
        if (position == 44) { // الجاثية

            return 416;
        }
        if (position == 45) { // الأحقاف

            return 419;
        }
        if (position == 46) { // محمد

            return 424;
        }
        if (position == 47) { // الفتح

            return 427;
        }
        if (position == 48) { // الحجرات

            return 431;
        }
        if (position == 49) { // ق

            return 434;
        }
        if (position == 50) { // الذاريات

            return 436;
        }
        if (position == 51) { // الطور 

            return 439;
        }
        if (position == 52) { // النجم  

            return 442;
        }
        if (position == 53) { // القمر

            return 444;
        }
        if (position == 54) { // الرحمن

            return 447;
        }
        if (position == 55) { // الواقعة

            return 450;
        }
        if (position == 56) { // الحديد

            return 453;
        }
        if (position == 57) { // المجادلة

            return 457;
        }
        if (position == 58) { // الحشر

            return 460;
        }
        if (position == 59) { // الممتحنة

            return 463;
        }
        if (position == 60) { // الصف

            return 465;
        }
        if (position == 61) { // الجمعة

            return 467;
        }
        if (position == 62) { // المنافقون

            return 468;
        }
        if (position == 63) { // التغابن

            return 470;
        }
        if (position == 64) { // الطلاق

            return 472;
        }
        if (position == 65) { // التحريم

            return 474;
        }
        if (position == 66) { // الملك

            return 475;
        }
        if (position == 67) { // القلم

            return 478;
        }
        if (position == 68) { // الحاقة

            return 480;
        }
        if (position == 69) { // المعارج

            return 482;
        }
        if (position == 70) { // نوح

            return 484;
        }
        if (position == 71) { // الجن

            return 486;
        }
        if (position == 72) { // المزمل

            return 488;
        }
        if (position == 73) { // المدثر

            return 489;
        }
        if (position == 74) { // القيامة

            return 491;
        }
        if (position == 75) { // الإنسان

            return 493;
        }
        if (position == 76) { // المرسلات

            return 494;
        }
        if (position == 77) { // النبأ

            return 496;
        }
        if (position == 78) { // النازعات

            return 498;
        }
        if (position == 79) { // عبس

            return 499;
        }
        if (position == 80) { // التكوير

            return 500;
        }
        if (position == 81) { // الانفطار

            return 501;
        }
        if (position == 82) { // المطففين

            return 502;
        }
        if (position == 83) { // الانشقاق

            return 504;
        }
        if (position == 84) { // البروج

            return 505;
        }
        // This is the first shared value, so both of these rows open the same target. Positions 87
        // to 90 then step by one, 507 to 510.
        if (position == 85 || position == 86) { // الطارق / الأعلى

            return 506;
        }
        if (position == 87) { // الغاشية

            return 507;
        }
        if (position == 88) { // الفجر

            return 508;
        }
        if (position == 89) { // البلد

            return 509;
        }
        if (position == 90) { // الشمس

            return 510;
        }
        // From position 91 to 113, 23 rows share 11 values, 511 to 521; only position 95 keeps a
        // value to itself.
        if (position == 91 || position == 92) { // الليل / الضحى

            return 511;
        }
        if (position == 93 || position == 94) { // الشرح / التين

            return 512;
        }
        if (position == 95) { // العلق

            return 513;
        }
        if (position == 96 || position == 97) { // القدر / البينة

            return 514;
        }
        if (position == 98 || position == 99) { // الزلزلة  / العاديات

            return 515;
        }
        if (position == 100 || position == 101) { // القارعة / التكاثر

            return 516;
        }
        if (position == 102 || position == 103) { // العصر / الهمزة

            return 517;
        }
        // There are only two three-position groups, this one for 518 and the one for 520.
        if (position == 104 || position == 105 || position == 106) { // الفيل / قريش / الماعون

            return 518;
        }
        if (position == 107 || position == 108) { // الكوثر / الكافرون

            return 519;
        }
        if (position == 109 || position == 110 || position == 111) { // النصر / المسد / الإخلاص

            return 520;
        }
        // Position 113, the 114th row, is the highest position handled.
        if (position == 112 || position == 113) { //  الفلق  / الناس

            return 521;
        }

        // Any position below 0 or above 113 reaches this line, and returnSurah sends the 0
        // unchanged.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sowar_ahzab);

        // The AdView is built in code and added to its container before loadAd, which reads the
        // window metrics to size it.
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.id_banner));
        adContainer.addView(adView);

        loadAd();

        titleText = findViewById(R.id.titre_txt);
        titleText.setText("قائمة السور");
        final ListView listView = findViewById(R.id.rvContacts);
        // SowarAdapter sets the row count itself. Row positions must follow surah order, because
        // getPageForSurah is indexed by position.
        listView.setAdapter(new SowarAdapter());

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                returnSurah(position);
                // finish is called here and not in returnSurah, so returnSurah only sets the
                // result.
                finish();
            }
        });
    }
}
