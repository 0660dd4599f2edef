package com.dravevio.quranwarsh.model;

/**
 * One row of the sura and hizb lists: a title and the line under it.
 */
public class AhzabEntry {
    public final String title;
    public final String text;

    public AhzabEntry(String title, String text) {
        this.title = title;
        this.text = text;
    }

    @Override
    public String toString() {
        return title + "\n" + text;
    }
}
