package com.dravevio.quranwarsh.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dravevio.quranwarsh.Parameters.QuranDisplayHelper;
import com.dravevio.quranwarsh.R;
import com.dravevio.quranwarsh.database.QuranDatabase;

import java.util.HashMap;

/**
 * Tafsir rows: row n shows aya id n + 1, "sura (aya)", its text and its tafsir, with buttons that
 * copy and share it.
 */
public class TafsirAdapter extends ArrayAdapter<String> {

    public TafsirAdapter(Context context, int resource, int textViewResourceId, String[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public String getItem(int position) {
        HashMap<String, String> row = QuranDatabase.queryRow("select sora_name, aya, text2, text3 from ayati where id=?",
                String.valueOf(position + 1));
        return row.get("sora_name") + " (" + row.get("aya") + ")\n" + row.get("text2") + "\n\n" + row.get("text3");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        final String id = String.valueOf(position + 1);
        row.findViewById(R.id.listTafseer_button_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuranDisplayHelper.copyAyah(id);
            }
        });
        row.findViewById(R.id.listTafseer_button_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuranDisplayHelper.shareAyah(id);
            }
        });
        return row;
    }
}
