package com.dravevio.quranwarsh.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dravevio.quranwarsh.Parameters.QuranDisplayHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The shipped Quran database (assets/quran.db), copied to the app's database folder on first use
 * and opened read-only. Every column comes back as a String; values may be bound to '?' marks.
 */
public class QuranDatabase {

    private static final String NAME = "quran.db";
    private static SQLiteDatabase database;

    private static synchronized SQLiteDatabase open() {
        if (database == null || !database.isOpen()) {
            Context context = QuranDisplayHelper.getAppContext();
            File file = context.getDatabasePath(NAME);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                try (InputStream in = context.getAssets().open(NAME);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    file.delete();
                    throw new IllegalStateException("cannot copy " + NAME, e);
                }
            }
            database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        }
        return database;
    }

    /**
     * All rows as column to value maps, or null when there is no row.
     */
    public static ArrayList<HashMap<String, String>> queryRows(String sql, String... args) {
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        try (Cursor cursor = open().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.put(cursor.getColumnName(i), cursor.getString(i));
                }
                rows.add(row);
            }
        }
        return rows.isEmpty() ? null : rows;
    }

    /**
     * The first row, or null when there is none.
     */
    public static HashMap<String, String> queryRow(String sql, String... args) {
        ArrayList<HashMap<String, String>> rows = queryRows(sql, args);
        return rows == null ? null : rows.get(0);
    }

    /**
     * The first column of the first row, or null when there is no row.
     */
    public static String queryValue(String sql, String... args) {
        try (Cursor cursor = open().rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
