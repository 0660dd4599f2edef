package com.dravevio.quranwarsh.adapters;

import android.widget.ArrayAdapter;

import com.dravevio.quranwarsh.ApplicationClass;
import com.dravevio.quranwarsh.Parameters.QuranDisplayHelper;
import com.dravevio.quranwarsh.R;
import com.dravevio.quranwarsh.model.AhzabEntry;

import java.util.ArrayList;

/**
 * The 60 ahzab in order: "الحزب n" over the opening words of that hizb.
 */
public class AhzabListAdapter extends ArrayAdapter<AhzabEntry> {

    public AhzabListAdapter() {
        this(ahzab());
    }

    AhzabListAdapter(ArrayList<AhzabEntry> entries) {
        super(QuranDisplayHelper.getAppContext(), R.layout.item_search, R.id.searchItem_textView_id, entries);
    }

    private static ArrayList<AhzabEntry> ahzab() {
        ArrayList<AhzabEntry> entries = new ArrayList<>();
        for (int i = 0; i < ApplicationClass.hizbTexts.length; i++) {
            entries.add(new AhzabEntry("الحزب " + (i + 1), ApplicationClass.hizbTexts[i]));
        }
        return entries;
    }
}
