package com.dravevio.quranwarsh.adapters;

import com.dravevio.quranwarsh.database.QuranDatabase;
import com.dravevio.quranwarsh.model.AhzabEntry;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The 114 suras in order, from the database's sowar table: the name over its number of ayat.
 */
public class SowarAdapter extends AhzabListAdapter {

    public SowarAdapter() {
        super(sowar());
    }

    private static ArrayList<AhzabEntry> sowar() {
        ArrayList<AhzabEntry> entries = new ArrayList<>();
        for (HashMap<String, String> row : QuranDatabase.queryRows("select name, ayat from sowar order by id")) {
            entries.add(new AhzabEntry("سورة " + row.get("name"), "عدد آياتها " + row.get("ayat")));
        }
        return entries;
    }
}
