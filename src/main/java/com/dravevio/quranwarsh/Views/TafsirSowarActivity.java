/*
 * Lists the surahs for the tafsir screen. A tap scrolls TafsirActivity's shared list to that
 * surah's first aya, updates its header texts and closes this screen. Row positions are taken as
 * sora ids minus one.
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

import com.dravevio.quranwarsh.Parameters.QuranDisplayHelper;
import com.dravevio.quranwarsh.R;
import com.dravevio.quranwarsh.adapters.TafsirSowarAdapter;
import com.dravevio.quranwarsh.database.QuranDatabase;

import java.util.HashMap;

public class TafsirSowarActivity extends Activity {

    ListView sowarList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_tafsir_sowar);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        sowarList = findViewById(R.id.tafseerSoar_listView);
        // The row count comes from QuranDisplayHelper.totalSuraCount; the entries are null.
        TafsirSowarAdapter adapter = new TafsirSowarAdapter(this, R.layout.item_tafsir_sowar, R.id.tafseerSoar_textView_id, new String[QuranDisplayHelper.totalSuraCount]);
        sowarList.setAdapter(adapter);

        sowarList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String soraId = Integer.toString(position + 1);
                // Position 2 queries sora 3, aya 1, and the returned ayati id minus 1 is the list
                // row selected.
                HashMap<String, String> ayaRow = QuranDatabase.queryRow("select id, sora_name from ayati where sora=" + soraId + " and aya=1");
                // replace the list with selection
                QuranDisplayHelper.soraTextView.setText("سورة " + ayaRow.get("sora_name"));
                QuranDisplayHelper.ayaTextView.setText("آية 1");
                QuranDisplayHelper.tafsirListView.setSelection(QuranDisplayHelper.parseIntSafe(ayaRow.get("id")) - 1);
                // Offset 0 applies only to the first surah, the same rule TafsirAyatActivity uses
                // for surah 1, aya 1; every other surah gets 1.
                if (position == 0) {
                    QuranDisplayHelper.headerRowOffset = 0;
                } else {
                    QuranDisplayHelper.headerRowOffset = 1;
                }
                // Closing returns to TafsirActivity, whose list has already been moved.
                finish();
            }
        });
    }

}
