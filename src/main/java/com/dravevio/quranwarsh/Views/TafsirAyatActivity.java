/*
 * Lets the user pick an aya within the surah at the top of the tafsir list, then scrolls that list
 * to it and closes. The surah comes from the formula TafsirActivity's header uses: id = 1 + first
 * visible position + headerRowOffset. This screen therefore relies on TafsirActivity's static list
 * and text views already being set.
 */
package com.dravevio.quranwarsh.Views;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravevio.quranwarsh.Parameters.QuranDisplayHelper;
import com.dravevio.quranwarsh.R;
import com.dravevio.quranwarsh.adapters.TafsirAyatAdapter;
import com.dravevio.quranwarsh.database.QuranDatabase;

import java.util.HashMap;

public class TafsirAyatActivity extends Activity {

    ListView ayatList;
    HashMap<String, String> ayaRow, soraRow;
    TextView titleText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_tafseer_ayat);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // get current sora and aya
        ayaRow = QuranDatabase.queryRow("select * from ayati where id=" + (1 + QuranDisplayHelper.tafsirListView.getFirstVisiblePosition() + QuranDisplayHelper.headerRowOffset));
        // The sowar row supplies the title name, the row count and the sora id used on a tap. For
        // example, with first visible position 0 and offset 1, ayati id 2 is read, and its sora
        // column picks this row.
        soraRow = QuranDatabase.queryRow("select * from sowar where id=" + QuranDisplayHelper.parseIntSafe(ayaRow.get("sora")));
        titleText = findViewById(R.id.tafseerAyat_textView_title);
        titleText.setText("سورة " + soraRow.get("name"));
        ayatList = findViewById(R.id.tafseerAyat_listView);
        TafsirAyatAdapter adapter = new TafsirAyatAdapter(this, R.layout.item_tafsir_ayat, R.id.tafseerAyat_textView_id,
                new String[QuranDisplayHelper.parseIntSafe(soraRow.get("ayat"))]);
        ayatList.setAdapter(adapter);
        ayatList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String soraId = soraRow.get("id");
                String ayaId = String.valueOf(position + 1);
                // This ayaRow is a local that hides the field. Position 4 looks up aya 5 of this
                // surah to get its global ayati id.
                HashMap<String, String> ayaRow = QuranDatabase.queryRow("select id from ayati where sora=" + soraId + " and aya=" + ayaId);
                // replace the list with selection
                QuranDisplayHelper.soraTextView.setText("سورة " + soraRow.get("name"));
                QuranDisplayHelper.ayaTextView.setText("الآية " + ayaId);
                QuranDisplayHelper.tafsirListView.setSelection(QuranDisplayHelper.parseIntSafe(ayaRow.get("id")) - 1);
                // Only aya 1 of surah 1 gets offset 0, matching the selection of row 0; any other
                // pick sets 1 for the header lookup.
                if (position == 0 && QuranDisplayHelper.parseIntSafe(soraRow.get("id")) == 1) {
                    QuranDisplayHelper.headerRowOffset = 0;
                } else {
                    QuranDisplayHelper.headerRowOffset = 1;
                }
                finish();
            }
        });

    }

}
