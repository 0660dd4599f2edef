/*
 * Wraps one private SharedPreferences store so the rest of the app can read and write five
 * persisted values under the keys bookmark_number, brightness_shard, first_visit_app, nbre and
 * pos. Every getter and setter reopens the store from the saved Context instead of caching it, so
 * the prefs field only ever holds the most recently opened handle. Getters fall back to fixed
 * defaults when a key has never been written, and setters save through apply, which returns before
 * the write reaches disk.
 */
package com.dravevio.quranwarsh.Parameters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    /*----------------------------------------------------------------------------------------------
    * Le nom de la structure des données
    *--------------------------------------------------------------------------------------------*/
    private final String storageName="com.dravevio.quranwarsh.STORAGE";
    /*----------------------------------------------------------------------------------------------
    * La variable globale du context
    *--------------------------------------------------------------------------------------------*/
    private Context context;
    /*----------------------------------------------------------------------------------------------
    * La variable pour la structure des préférences
    *--------------------------------------------------------------------------------------------*/
    private SharedPreferences prefs;
    /*----------------------------------------------------------------------------------------------
    * Le constructeur
    *--------------------------------------------------------------------------------------------*/

    public AppPreferences(Context _context) {
        // The Context is kept rather than the preferences, so every method must reopen the store;
        // the caller must pass a non-null Context, or the first get or set fails with a
        // NullPointerException.
        this.context=_context;
    }

    /*----------------------------------------------------------------------------------------------
    * Récuperation des donnees
    *--------------------------------------------------------------------------------------------*/

    public int getBookmarkNumber(){
        prefs=context.getSharedPreferences(storageName,Activity.MODE_PRIVATE);
        // Returns 525 until setBookmarkNumber has stored a value under this key.
        return prefs.getInt("bookmark_number",525);
    }

    public int getBrightnessShard(){
        prefs=context.getSharedPreferences(storageName,Activity.MODE_PRIVATE);
        // Returns 10 until setBrightnessShard has stored a value.
        return prefs.getInt("brightness_shard",10);
    }

    public boolean isFirstVisitApp(){
        prefs=context.getSharedPreferences(storageName,Activity.MODE_PRIVATE);
        // Stays true until setFirstVisitApp(false) is called, so a fresh install reads as a first
        // visit.
        return prefs.getBoolean("first_visit_app",true);
    }

    public int getNumber(){
        prefs=context.getSharedPreferences(storageName,Activity.MODE_PRIVATE);
        // A result of -1 means nothing was saved yet, unless -1 itself was stored through
        // setNumber.
        return prefs.getInt("nbre",-1);
    }

    public int getPosition(){
        prefs=context.getSharedPreferences(storageName,Activity.MODE_PRIVATE);
        // Returns 527 until setPosition has stored a value.
        return prefs.getInt("pos",527);
    }

    /*-----------------------------------------------------------------------------------------------
    * Insertion des donnees
    *---------------------------------------------------------------------------------------------*/

    public void setBookmarkNumber(int value){
        prefs=context.getSharedPreferences(storageName,Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
        editor.putInt("bookmark_number",value);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following getter in this process already sees the new value.
        editor.apply();
    }

    public void setBrightnessShard(int value){
        prefs=context.getSharedPreferences(storageName,Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
        editor.putInt("brightness_shard",value);
        editor.apply();
    }

    public void setFirstVisitApp(boolean value){
        prefs=context.getSharedPreferences(storageName,Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
        editor.putBoolean("first_visit_app",value);
        editor.apply();
    }

    public void setNumber(int value){
        prefs=context.getSharedPreferences(storageName,Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
        editor.putInt("nbre",value);
        editor.apply();
    }

    public void setPosition(int value){
        prefs=context.getSharedPreferences(storageName,Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
        editor.putInt("pos",value);
        editor.apply();
    }
}
