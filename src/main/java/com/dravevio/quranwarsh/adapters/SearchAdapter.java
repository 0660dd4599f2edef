package com.dravevio.quranwarsh.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.dravevio.quranwarsh.Parameters.QuranDisplayHelper;

import java.util.HashMap;

/**
 * Search hits: row n shows QuranDisplayHelper.searchResults's hit n, its aya and "sura (aya)".
 */
public class SearchAdapter extends ArrayAdapter<String> {

    public SearchAdapter(Context context, int resource, int textViewResourceId, String[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public String getItem(int position) {
        HashMap<String, String> hit = QuranDisplayHelper.searchResults.get(position);
        return hit.get("text2") + "\n" + hit.get("sora_name") + " (" + hit.get("aya") + ")";
    }
}
