package com.dravevio.quranwarsh.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.dravevio.quranwarsh.database.QuranDatabase;

/**
 * Sura picker rows: row n shows the name of sura n + 1.
 */
public class TafsirSowarAdapter extends ArrayAdapter<String> {

    public TafsirSowarAdapter(Context context, int resource, int textViewResourceId, String[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public String getItem(int position) {
        return "سورة " + QuranDatabase.queryValue("select name from sowar where id=?", String.valueOf(position + 1));
    }
}
