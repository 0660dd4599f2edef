package com.dravevio.quranwarsh.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Aya picker rows: row n shows aya number n + 1.
 */
public class TafsirAyatAdapter extends ArrayAdapter<String> {

    public TafsirAyatAdapter(Context context, int resource, int textViewResourceId, String[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public String getItem(int position) {
        return "الآية " + (position + 1);
    }
}
