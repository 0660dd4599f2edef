/*
 * Gathers the app's shared display state and helper routines in one static holder. Public static
 * fields carry views, selection and search state between screens. The methods map a page number to
 * labels, show toasts, copy or share an ayah, and read or write long preferences. initialize
 * stores the context and package name that copyAyah and getResourceId need, and setCurrentActivity
 * stores the activity that showToast and shareAyah use, so both calls must come first. Each
 * page-marker method picks a label with a switch on the page and hands it to showToast, which
 * cancels the previous toast before showing the new one. No method takes a lock, and the fields
 * are neither volatile nor final.
 */
package com.dravevio.quranwarsh.Parameters;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;

import com.dravevio.quranwarsh.ApplicationClass;
import com.dravevio.quranwarsh.R;
import com.dravevio.quranwarsh.database.QuranDatabase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every member is static, so callers go through the class name and its fields live as process-wide
 * state until they are overwritten or the process ends. No constructor is declared, so Java
 * supplies a public default one, but no method here needs an instance.
 */
public class QuranDisplayHelper {

    /**
     * These activity and view references are shared with other classes through plain assignment.
     * Among them this class only touches cachedBitmap, in recycleBitmap. A static reference keeps
     * the referenced activity or view reachable until it is replaced or set to null.
     */
    public static Activity mainActivity;
    public static ListView tafsirListView;
    public static TextView ayaTextView;
    public static TextView soraTextView;
    public static Bitmap cachedBitmap;
    /**
     * Starts at -1, a value outside any zero-based list position. The ints in this group are read
     * and written by other classes, not by methods in this class.
     */
    public static int selectedItem = -1;
    public static int displayMode = 1;
    public static int headerRowOffset = 1;
    public static int currentIndex;

    /**
     * Written by setSelectedSura or by direct assignment, since the field is also public. The
     * setter adds no check on the value.
     */
    public static int selectedSura;
    public static ListView searchListView;
    public static ArrayList<HashMap<String, String>> searchResults;

    /**
     * These totals are mutable statics, not constants, so any class can reassign them. The page
     * lookups below use literal page numbers and never read these fields, so changing a total
     * changes no label.
     */
    public static int totalSuraCount = 114;
    public static int lastPageNumber = 527;
    public static int totalAyaCount = 1385;
    public static int totalPageCount = 875;
    public static int previousIndex;
    /**
     * Starts as an empty string rather than null, so code that reads it before any search runs
     * still gets a String object.
     */
    public static String searchText = "";
    /**
     * Private and written only by initialize. getPackageName returns it, and getResourceId passes
     * it to getIdentifier.
     */
    private static String packageName = "";
    /**
     * Public copy of the context that initialize receives. getAppContext returns the same
     * reference, and copyAyah and getResourceId read it through that getter, so it is null until
     * initialize runs.
     */
    public static Context appContext;
    /**
     * Private activity that hosts toasts and the share chooser. Only setCurrentActivity writes it
     * and only getCurrentActivity reads it.
     */
    private static Activity currentActivity;
    /**
     * Holds the most recently shown toast so that showToast can cancel it before creating the next
     * one. It stays set after the toast has disappeared from the screen.
     */
    static Toast currentToast;

    /**
     * Must run before copyAyah, getResourceId or getPackageName can give a useful result. The
     * context is stored exactly as passed, so passing an Activity keeps that activity as
     * appContext.
     */
    public static void initialize(Context context) {
        appContext = context;
        packageName = context.getPackageName();
    }

    /**
     * Looks up one row of the ayati table by id, with the id text placed directly into the SQL
     * string, and builds a text from it: a leading newline, text2 in parentheses, the sura name
     * with the aya number, a blank line, then text3. For text2 "A", sora_name "B", aya "3" and
     * text3 "C" the result is "\n( A )\nB (3)\n\nC". A null row returns with no copy and no toast.
     */
    public static void copyAyah(String id) { 
        // The selected column names are the keys read by the get calls below, so renaming a column
        // in the query means renaming the matching get call too.
        HashMap<String, String> row = QuranDatabase.queryRow("select sora_name, aya, text2, text3 from ayati where id=" + id);
        if (row != null) {
            String ayahText = "";
            ayahText += "\n";
            // A column missing from the row makes row.get return null, and string concatenation
            // turns that null into the literal text "null" inside the copied text rather than
            // throwing.
            ayahText += "( " + row.get("text2") + " )\n";
            ayahText += row.get("sora_name") + " (" + row.get("aya") + ")\n\n";
            ayahText += row.get("text3");

            // The clipboard API depends on the platform level. Below Honeycomb only the older text
            // ClipboardManager exists, so setText is used. From Honeycomb on, the content
            // ClipboardManager takes a ClipData labelled "Copied Text". Both paths get the service
            // through getAppContext, so a null context from a missing initialize call throws here.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboardManager = (ClipboardManager) getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(ayahText);
            } else {
                android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text", ayahText);
                clipboardManager.setPrimaryClip(clip);
            }

            // Reached only after a row was found and copied. It passes true for a short toast and
            // relies on setCurrentActivity having been called.
            showToast("تم النسخ بنجاح", true);
        }
    }

    /**
     * Colors the status bar only on Lollipop and later; on earlier versions the method does
     * nothing. The id is resolved through the activity's resources, so it must name a color
     * resource.
     */
    public static void setStatusBarColor(Activity activity, @ColorRes int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window must draw system bar backgrounds and must not have the translucent status
            // flag for setStatusBarColor to take visible effect, so both flag changes come before
            // the color call.
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(colorId));
        }
    }

    /**
     * The class name qualifies the field because the parameter has the same name. Without it the
     * assignment would only change the parameter.
     */
    public static void setSelectedSura(int selectedSura) {
        QuranDisplayHelper.selectedSura = selectedSura;
    }

    /**
     * Each call replaces the stored activity, so the most recent caller hosts every later toast
     * and share chooser. The field is null until the first call, and nothing here clears it when
     * that activity ends.
     */
    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /**
     * Shows a hizb label followed by its text from ApplicationClass.hizbTexts on the first page of
     * each hizb. Page 10 shows "الحزب 2", a newline, then hizbTexts[1]. The array index is the
     * hizb number minus one in every case, so hizbTexts needs at least sixty entries or page 507
     * throws ArrayIndexOutOfBoundsException. Each case page equals the first page of the same
     * hizb's range in getHizbName, so moving a boundary in one method means moving it in the
     * other.
     */
    public static void showHizbToast(int pageId) {
        // Starts empty, but a matched case always replaces it before use, because unmatched pages
        // leave through the default branch.
        String hizbName = "";
        switch (pageId) {
            case 2:
                // The ordinal and the hizb text are joined with a newline, so the toast shows them
                // on two lines.
                hizbName = "الحزب 1" + "\n" + ApplicationClass.hizbTexts[0];
                break;
            case 10:
                hizbName = "الحزب 2" + "\n" + ApplicationClass.hizbTexts[1];
                break;
            case 17:
                hizbName = "الحزب 3" + "\n" + ApplicationClass.hizbTexts[2];
                break;
            case 25:
                hizbName = "الحزب 4" + "\n" + ApplicationClass.hizbTexts[3];
                break;
            case 32:
                hizbName = "الحزب 5" + "\n" + ApplicationClass.hizbTexts[4];
                break;
            case 39:
                hizbName = "الحزب 6" + "\n" + ApplicationClass.hizbTexts[5];
                break;
            case 46:
                hizbName = "الحزب 7" + "\n" + ApplicationClass.hizbTexts[6];
                break;
            case 54:
                hizbName = "الحزب 8" + "\n" + ApplicationClass.hizbTexts[7];
                break;
            case 61:
                hizbName = "الحزب 9" + "\n" + ApplicationClass.hizbTexts[8];
                break;
            case 68:
                hizbName = "الحزب 10" + "\n" + ApplicationClass.hizbTexts[9];
                break;
            case 75:
                hizbName = "الحزب 11" + "\n" + ApplicationClass.hizbTexts[10];
                break;
            case 82:
                hizbName = "الحزب 12" + "\n" + ApplicationClass.hizbTexts[11];
                break;
            case 89:
                hizbName = "الحزب 13" + "\n" + ApplicationClass.hizbTexts[12];
                break;
            case 97:
                hizbName = "الحزب 14" + "\n" + ApplicationClass.hizbTexts[13];
                break;
            case 104:
                hizbName = "الحزب 15" + "\n" + ApplicationClass.hizbTexts[14];
                break;
            // Hizb 16 starts eleven pages after hizb 15. Gaps between consecutive case pages vary
            // from 7 pages (10 to 17) to 13 pages (352 to 365), so the table can't be replaced by
            // a fixed step.
            case 115:
                hizbName = "الحزب 16" + "\n" + ApplicationClass.hizbTexts[15];
                break;
            case 124:
                hizbName = "الحزب 17" + "\n" + ApplicationClass.hizbTexts[16];
                break;
            case 133:
                hizbName = "الحزب 18" + "\n" + ApplicationClass.hizbTexts[17];
                break;
            case 140:
                hizbName = "الحزب 19" + "\n" + ApplicationClass.hizbTexts[18];
                break;
            case 148:
                hizbName = "الحزب 20" + "\n" + ApplicationClass.hizbTexts[19];
                break;
            case 156:
                hizbName = "الحزب 21" + "\n" + ApplicationClass.hizbTexts[20];
                break;
            case 164:
                hizbName = "الحزب 22" + "\n" + ApplicationClass.hizbTexts[21];
                break;
            case 173:
                hizbName = "الحزب 23" + "\n" + ApplicationClass.hizbTexts[22];
                break;
            case 181:
                hizbName = "الحزب 24" + "\n" + ApplicationClass.hizbTexts[23];
                break;
            case 189:
                hizbName = "الحزب 25" + "\n" + ApplicationClass.hizbTexts[24];
                break;
            case 197:
                hizbName = "الحزب 26" + "\n" + ApplicationClass.hizbTexts[25];
                break;
            case 205:
                hizbName = "الحزب 27" + "\n" + ApplicationClass.hizbTexts[26];
                break;
            case 214:
                hizbName = "الحزب 28" + "\n" + ApplicationClass.hizbTexts[27];
                break;
            case 221:
                hizbName = "الحزب 29" + "\n" + ApplicationClass.hizbTexts[28];
                break;
            case 230:
                hizbName = "الحزب 30" + "\n" + ApplicationClass.hizbTexts[29];
                break;
            case 237:
                hizbName = "الحزب 31" + "\n" + ApplicationClass.hizbTexts[30];
                break;
            case 249:
                hizbName = "الحزب 32" + "\n" + ApplicationClass.hizbTexts[31];
                break;
            case 258:
                hizbName = "الحزب 33" + "\n" + ApplicationClass.hizbTexts[32];
                break;
            case 266:
                hizbName = "الحزب 34" + "\n" + ApplicationClass.hizbTexts[33];
                break;
            case 275:
                hizbName = "الحزب 35" + "\n" + ApplicationClass.hizbTexts[34];
                break;
            case 284:
                hizbName = "الحزب 36" + "\n" + ApplicationClass.hizbTexts[35];
                break;
            case 293:
                hizbName = "الحزب 37" + "\n" + ApplicationClass.hizbTexts[36];
                break;
            case 302:
                hizbName = "الحزب 38" + "\n" + ApplicationClass.hizbTexts[37];
                break;
            case 311:
                hizbName = "الحزب 39" + "\n" + ApplicationClass.hizbTexts[38];
                break;
            case 320:
                hizbName = "الحزب 40" + "\n" + ApplicationClass.hizbTexts[39];
                break;
            case 327:
                hizbName = "الحزب 41" + "\n" + ApplicationClass.hizbTexts[40];
                break;
            case 337:
                hizbName = "الحزب 42" + "\n" + ApplicationClass.hizbTexts[41];
                break;
            case 344:
                hizbName = "الحزب 43" + "\n" + ApplicationClass.hizbTexts[42];
                break;
            case 352:
                hizbName = "الحزب 44" + "\n" + ApplicationClass.hizbTexts[43];
                break;
            case 365:
                hizbName = "الحزب 45" + "\n" + ApplicationClass.hizbTexts[44];
                break;
            case 374:
                hizbName = "الحزب 46" + "\n" + ApplicationClass.hizbTexts[45];
                break;
            case 384:
                hizbName = "الحزب 47" + "\n" + ApplicationClass.hizbTexts[46];
                break;
            case 392:
                hizbName = "الحزب 48" + "\n" + ApplicationClass.hizbTexts[47];
                break;
            case 401:
                hizbName = "الحزب 49" + "\n" + ApplicationClass.hizbTexts[48];
                break;
            case 409:
                hizbName = "الحزب 50" + "\n" + ApplicationClass.hizbTexts[49];
                break;
            case 419:
                hizbName = "الحزب 51" + "\n" + ApplicationClass.hizbTexts[50];
                break;
            case 429:
                hizbName = "الحزب 52" + "\n" + ApplicationClass.hizbTexts[51];
                break;
            case 438:
                hizbName = "الحزب 53" + "\n" + ApplicationClass.hizbTexts[52];
                break;
            case 447:
                hizbName = "الحزب 54" + "\n" + ApplicationClass.hizbTexts[53];
                break;
            case 457:
                hizbName = "الحزب 55" + "\n" + ApplicationClass.hizbTexts[54];
                break;
            case 467:
                hizbName = "الحزب 56" + "\n" + ApplicationClass.hizbTexts[55];
                break;
            case 475:
                hizbName = "الحزب 57" + "\n" + ApplicationClass.hizbTexts[56];
                break;
            case 486:
                hizbName = "الحزب 58" + "\n" + ApplicationClass.hizbTexts[57];
                break;
            case 496:
                hizbName = "الحزب 59" + "\n" + ApplicationClass.hizbTexts[58];
                break;
            case 507:
                hizbName = "الحزب 60" + "\n" + ApplicationClass.hizbTexts[59];
                break;
            // A page that does not start a hizb returns here without calling showToast, so any
            // earlier toast is neither cancelled nor replaced.
            default:
                return;
        }

        // Passes true, so the hizb label uses the short toast duration.
        showToast(hizbName, true);
    }

    /**
     * Shows the third-quarter label on the page where a hizb's third quarter begins, and nothing
     * on other pages. Every case page lies inside the matching hizb's range in getHizbName, after
     * that hizb's first-quarter and half pages. For hizb 2 the range is 10 to 16 and the three
     * markers fall on 12, 14 and 15.
     */
    public static void showThirdQuarterToast(int pageId) {
        String quarterName = "";
        switch (pageId) {
            case 8:
                quarterName = "الربع الثالث من الحزب 1";
                break;
            case 15:
                quarterName = "الربع الثالث من الحزب 2";
                break;
            case 23:
                quarterName = "الربع الثالث من الحزب 3";
                break;
            case 30:
                quarterName = "الربع الثالث من الحزب 4";
                break;
            case 37:
                quarterName = "الربع الثالث من الحزب 5";
                break;
            case 44:
                quarterName = "الربع الثالث من الحزب 6";
                break;
            case 52:
                quarterName = "الربع الثالث من الحزب 7";
                break;
            case 59:
                quarterName = "الربع الثالث من الحزب 8";
                break;
            case 66:
                quarterName = "الربع الثالث من الحزب 9";
                break;
            case 73:
                quarterName = "الربع الثالث من الحزب 10";
                break;
            case 81:
                quarterName = "الربع الثالث من الحزب 11";
                break;
            case 88:
                quarterName = "الربع الثالث من الحزب 12";
                break;
            case 95:
                quarterName = "الربع الثالث من الحزب 13";
                break;
            case 103:
                quarterName = "الربع الثالث من الحزب 14";
                break;
            case 109:
                quarterName = "الربع الثالث من الحزب 15";
                break;
            case 122:
                quarterName = "الربع الثالث من الحزب 16";
                break;
            case 130:
                quarterName = "الربع الثالث من الحزب 17";
                break;
            case 138:
                quarterName = "الربع الثالث من الحزب 18";
                break;
            case 147:
                quarterName = "الربع الثالث من الحزب 19";
                break;
            case 154:
                quarterName = "الربع الثالث من الحزب 20";
                break;
            case 162:
                quarterName = "الربع الثالث من الحزب 21";
                break;
            case 170:
                quarterName = "الربع الثالث من الحزب 22";
                break;
            case 179:
                quarterName = "الربع الثالث من الحزب 23";
                break;
            case 187:
                quarterName = "الربع الثالث من الحزب 24";
                break;
            case 195:
                quarterName = "الربع الثالث من الحزب 25";
                break;
            case 203:
                quarterName = "الربع الثالث من الحزب 26";
                break;
            case 212:
                quarterName = "الربع الثالث من الحزب 27";
                break;
            case 220:
                quarterName = "الربع الثالث من الحزب 28";
                break;
            case 227:
                quarterName = "الربع الثالث من الحزب 29";
                break;
            case 235:
                quarterName = "الربع الثالث من الحزب 30";
                break;
            case 247:
                quarterName = "الربع الثالث من الحزب 31";
                break;
            case 256:
                quarterName = "الربع الثالث من الحزب 32";
                break;
            case 265:
                quarterName = "الربع الثالث من الحزب 33";
                break;
            case 273:
                quarterName = "الربع الثالث من الحزب 34";
                break;
            case 282:
                quarterName = "الربع الثالث من الحزب 35";
                break;
            case 291:
                quarterName = "الربع الثالث من الحزب 36";
                break;
            case 300:
                quarterName = "الربع الثالث من الحزب 37";
                break;
            case 309:
                quarterName = "الربع الثالث من الحزب 38";
                break;
            case 317:
                quarterName = "الربع الثالث من الحزب 39";
                break;
            case 326:
                quarterName = "الربع الثالث من الحزب 40";
                break;
            case 334:
                quarterName = "الربع الثالث من الحزب 41";
                break;
            case 343:
                quarterName = "الربع الثالث من الحزب 42";
                break;
            case 350:
                quarterName = "الربع الثالث من الحزب 43";
                break;
            case 359:
                quarterName = "الربع الثالث من الحزب 44";
                break;
            case 372:
                quarterName = "الربع الثالث من الحزب 45";
                break;
            case 382:
                quarterName = "الربع الثالث من الحزب 46";
                break;
            case 390:
                quarterName = "الربع الثالث من الحزب 47";
                break;
            case 399:
                quarterName = "الربع الثالث من الحزب 48";
                break;
            case 407:
                quarterName = "الربع الثالث من الحزب 49";
                break;
            case 417:
                quarterName = "الربع الثالث من الحزب 50";
                break;
            case 427:
                quarterName = "الربع الثالث من الحزب 51";
                break;
            case 435:
                quarterName = "الربع الثالث من الحزب 52";
                break;
            case 445:
                quarterName = "الربع الثالث من الحزب 53";
                break;
            case 454:
                quarterName = "الربع الثالث من الحزب 54";
                break;
            case 464:
                quarterName = "الربع الثالث من الحزب 55";
                break;
            case 473:
                quarterName = "الربع الثالث من الحزب 56";
                break;
            case 484:
                quarterName = "الربع الثالث من الحزب 57";
                break;
            case 494:
                quarterName = "الربع الثالث من الحزب 58";
                break;
            case 504:
                quarterName = "الربع الثالث من الحزب 59";
                break;
            // The last third-quarter page, 516, lies in hizb 60's range of 507 to 521, after that
            // hizb's first-quarter page 509 and half page 512.
            case 516:
                quarterName = "الربع الثالث من الحزب 60";
                break;
            // Pages such as 7, the half-hizb page of hizb 1, fall through here. The first-quarter,
            // half and third-quarter tables share no page, so at most one of those three methods
            // shows a label for a given page.
            default:
                return;
        }

        // Passes true for the short duration, the same as the hizb, first-quarter and half-hizb
        // labels.
        showToast(quarterName, true);
    }

    /**
     * Shows the label for the first quarter of a hizb on the page where that quarter begins. Any
     * other page returns without a toast.
     */
    public static void showFirstQuarterToast(int pageId) {
        // Unlike showHizbToast, the quarter and half labels carry only their fixed text and never
        // read ApplicationClass.hizbTexts, so they do not depend on that array's length.
        String quarterName = "";
        switch (pageId) {
            // A first-quarter page always falls after its hizb's first page, such as page 5 inside
            // hizb 1's range of 2 to 9, so it never coincides with a showHizbToast page.
            case 5:
                quarterName = "الربع الأول من الحزب 1";
                break;
            case 12:
                quarterName = "الربع الأول من الحزب 2";
                break;
            case 19:
                quarterName = "الربع الأول من الحزب 3";
                break;
            case 27:
                quarterName = "الربع الأول من الحزب 4";
                break;
            case 34:
                quarterName = "الربع الأول من الحزب 5";
                break;
            case 41:
                quarterName = "الربع الأول من الحزب 6";
                break;
            case 48:
                quarterName = "الربع الأول من الحزب 7";
                break;
            case 56:
                quarterName = "الربع الأول من الحزب 8";
                break;
            case 63:
                quarterName = "الربع الأول من الحزب 9";
                break;
            case 70:
                quarterName = "الربع الأول من الحزب 10";
                break;
            case 77:
                quarterName = "الربع الأول من الحزب 11";
                break;
            case 84:
                quarterName = "الربع الأول من الحزب 12";
                break;
            case 91:
                quarterName = "الربع الأول من الحزب 13";
                break;
            case 99:
                quarterName = "الربع الأول من الحزب 14";
                break;
            case 106:
                quarterName = "الربع الأول من الحزب 15";
                break;
            // Hizb 16's first quarter starts on page 118, three pages after the hizb itself starts
            // on 115 in showHizbToast.
            case 118:
                quarterName = "الربع الأول من الحزب 16";
                break;
            case 126:
                quarterName = "الربع الأول من الحزب 17";
                break;
            case 134:
                quarterName = "الربع الأول من الحزب 18";
                break;
            case 142:
                quarterName = "الربع الأول من الحزب 19";
                break;
            case 150:
                quarterName = "الربع الأول من الحزب 20";
                break;
            case 158:
                quarterName = "الربع الأول من الحزب 21";
                break;
            case 166:
                quarterName = "الربع الأول من الحزب 22";
                break;
            case 175:
                quarterName = "الربع الأول من الحزب 23";
                break;
            case 183:
                quarterName = "الربع الأول من الحزب 24";
                break;
            case 191:
                quarterName = "الربع الأول من الحزب 25";
                break;
            case 199:
                quarterName = "الربع الأول من الحزب 26";
                break;
            case 208:
                quarterName = "الربع الأول من الحزب 27";
                break;
            case 216:
                quarterName = "الربع الأول من الحزب 28";
                break;
            case 223:
                quarterName = "الربع الأول من الحزب 29";
                break;
            case 232:
                quarterName = "الربع الأول من الحزب 30";
                break;
            case 239:
                quarterName = "الربع الأول من الحزب 31";
                break;
            case 252:
                quarterName = "الربع الأول من الحزب 32";
                break;
            case 261:
                quarterName = "الربع الأول من الحزب 33";
                break;
            case 269:
                quarterName = "الربع الأول من الحزب 34";
                break;
            case 278:
                quarterName = "الربع الأول من الحزب 35";
                break;
            case 287:
                quarterName = "الربع الأول من الحزب 36";
                break;
            case 295:
                quarterName = "الربع الأول من الحزب 37";
                break;
            case 305:
                quarterName = "الربع الأول من الحزب 38";
                break;
            case 313:
                quarterName = "الربع الأول من الحزب 39";
                break;
            case 322:
                quarterName = "الربع الأول من الحزب 40";
                break;
            case 330:
                quarterName = "الربع الأول من الحزب 41";
                break;
            case 339:
                quarterName = "الربع الأول من الحزب 42";
                break;
            case 346:
                quarterName = "الربع الأول من الحزب 43";
                break;
            case 354:
                quarterName = "الربع الأول من الحزب 44";
                break;
            case 367:
                quarterName = "الربع الأول من الحزب 45";
                break;
            case 376:
                quarterName = "الربع الأول من الحزب 46";
                break;
            case 386:
                quarterName = "الربع الأول من الحزب 47";
                break;
            case 395:
                quarterName = "الربع الأول من الحزب 48";
                break;
            case 403:
                quarterName = "الربع الأول من الحزب 49";
                break;
            case 412:
                quarterName = "الربع الأول من الحزب 50";
                break;
            case 422:
                quarterName = "الربع الأول من الحزب 51";
                break;
            case 431:
                quarterName = "الربع الأول من الحزب 52";
                break;
            case 440:
                quarterName = "الربع الأول من الحزب 53";
                break;
            case 449:
                quarterName = "الربع الأول من الحزب 54";
                break;
            case 459:
                quarterName = "الربع الأول من الحزب 55";
                break;
            case 469:
                quarterName = "الربع الأول من الحزب 56";
                break;
            case 478:
                quarterName = "الربع الأول من الحزب 57";
                break;
            case 489:
                quarterName = "الربع الأول من الحزب 58";
                break;
            case 499:
                quarterName = "الربع الأول من الحزب 59";
                break;
            case 509:
                quarterName = "الربع الأول من الحزب 60";
                break;
            // Pages without a first-quarter start exit before showToast, leaving any toast already
            // on screen in place.
            default:
                return;
        }

        showToast(quarterName, true);
    }

    /**
     * Shows the half-hizb label on the page where that half begins. Any other page returns without
     * a toast.
     */
    public static void showHalfHizbToast(int pageId) {
        // Each half-hizb page sits between the first-quarter and third-quarter pages of the same
        // hizb. In hizb 12 those are 84, 85 and 88, so moving from page 84 to 85 shows two
        // different labels on successive pages.
        String halfHizbName = "";
        switch (pageId) {
            case 7:
                halfHizbName = "نصف الحزب 1";
                break;
            case 14:
                halfHizbName = "نصف الحزب 2";
                break;
            case 21:
                halfHizbName = "نصف الحزب 3";
                break;
            case 29:
                halfHizbName = "نصف الحزب 4";
                break;
            case 35:
                halfHizbName = "نصف الحزب 5";
                break;
            case 43:
                halfHizbName = "نصف الحزب 6";
                break;
            case 50:
                halfHizbName = "نصف الحزب 7";
                break;
            case 58:
                halfHizbName = "نصف الحزب 8";
                break;
            case 65:
                halfHizbName = "نصف الحزب 9";
                break;
            case 72:
                halfHizbName = "نصف الحزب 10";
                break;
            case 79:
                halfHizbName = "نصف الحزب 11";
                break;
            case 85:
                halfHizbName = "نصف الحزب 12";
                break;
            case 93:
                halfHizbName = "نصف الحزب 13";
                break;
            case 101:
                halfHizbName = "نصف الحزب 14";
                break;
            case 107:
                halfHizbName = "نصف الحزب 15";
                break;
            case 120:
                halfHizbName = "نصف الحزب 16";
                break;
            case 128:
                halfHizbName = "نصف الحزب 17";
                break;
            case 137:
                halfHizbName = "نصف الحزب 18";
                break;
            case 145:
                halfHizbName = "نصف الحزب 19";
                break;
            case 152:
                halfHizbName = "نصف الحزب 20";
                break;
            case 160:
                halfHizbName = "نصف الحزب 21";
                break;
            case 168:
                halfHizbName = "نصف الحزب 22";
                break;
            case 176:
                halfHizbName = "نصف الحزب 23";
                break;
            case 185:
                halfHizbName = "نصف الحزب 24";
                break;
            case 194:
                halfHizbName = "نصف الحزب 25";
                break;
            case 201:
                halfHizbName = "نصف الحزب 26";
                break;
            case 210:
                halfHizbName = "نصف الحزب 27";
                break;
            case 218:
                halfHizbName = "نصف الحزب 28";
                break;
            case 226:
                halfHizbName = "نصف الحزب 29";
                break;
            case 234:
                halfHizbName = "نصف الحزب 30";
                break;
            // Hizb 31's half starts on page 244, five pages after its first quarter on 239 and
            // three before its third quarter on 247.
            case 244:
                halfHizbName = "نصف الحزب 31";
                break;
            case 254:
                halfHizbName = "نصف الحزب 32";
                break;
            case 262:
                halfHizbName = "نصف الحزب 33";
                break;
            case 271:
                halfHizbName = "نصف الحزب 34";
                break;
            case 280:
                halfHizbName = "نصف الحزب 35";
                break;
            case 289:
                halfHizbName = "نصف الحزب 36";
                break;
            case 297:
                halfHizbName = "نصف الحزب 37";
                break;
            case 307:
                halfHizbName = "نصف الحزب 38";
                break;
            case 315:
                halfHizbName = "نصف الحزب 39";
                break;
            case 324:
                halfHizbName = "نصف الحزب 40";
                break;
            case 332:
                halfHizbName = "نصف الحزب 41";
                break;
            case 341:
                halfHizbName = "نصف الحزب 42";
                break;
            case 348:
                halfHizbName = "نصف الحزب 43";
                break;
            case 357:
                halfHizbName = "نصف الحزب 44";
                break;
            case 369:
                halfHizbName = "نصف الحزب 45";
                break;
            case 379:
                halfHizbName = "نصف الحزب 46";
                break;
            case 388:
                halfHizbName = "نصف الحزب 47";
                break;
            case 397:
                halfHizbName = "نصف الحزب 48";
                break;
            case 405:
                halfHizbName = "نصف الحزب 49";
                break;
            case 414:
                halfHizbName = "نصف الحزب 50";
                break;
            case 424:
                halfHizbName = "نصف الحزب 51";
                break;
            case 433:
                halfHizbName = "نصف الحزب 52";
                break;
            case 443:
                halfHizbName = "نصف الحزب 53";
                break;
            case 452:
                halfHizbName = "نصف الحزب 54";
                break;
            case 461:
                halfHizbName = "نصف الحزب 55";
                break;
            case 471:
                halfHizbName = "نصف الحزب 56";
                break;
            case 481:
                halfHizbName = "نصف الحزب 57";
                break;
            case 491:
                halfHizbName = "نصف الحزب 58";
                break;
            case 501:
                halfHizbName = "نصف الحزب 59";
                break;
            case 512:
                halfHizbName = "نصف الحزب 60";
                break;
            // A page that starts no half returns without a toast, so showToast is not reached and
            // nothing is cancelled.
            default:
                return;
        }

        showToast(halfHizbName, true);
    }

    /**
     * Shows a sajda label on fixed pages. Unlike the other marker methods it passes false, so this
     * toast uses the long duration. The first case names the end of the sura, while the rest give
     * a verse number. Several pages also carry another marker: 214 and 275 start a hizb, 247, 309
     * and 504 start a third quarter, and 269 starts a first quarter. The order in which a caller
     * runs the marker methods decides which toast stays on screen.
     */
    public static void showSajdaToast(int pageId) {
        String sajdaName = "";
        switch (pageId) {
            // The label is fixed per page and does not come from the database, so a different page
            // layout needs these pages and verse numbers edited together.
            case 136:
                sajdaName = "سجدة، آخر السورة";
                break;
            case 197:
                sajdaName = "سجدة، الآية 16";
                break;
            case 214:
                sajdaName = "سجدة، الآية 50";
                break;
            case 247:
                sajdaName = "سجدة، الآية 58";
                break;
            case 269:
                sajdaName = "سجدة، الآية 18";
                break;
            case 275:
                sajdaName = "سجدة، الآية 75";
                break;
            case 296:
                sajdaName = "سجدة، الآية 60";
                break;
            case 309:
                sajdaName = "سجدة، الآية 26";
                break;
            case 340:
                sajdaName = "سجدة، الآية 15";
                break;
            case 377:
                sajdaName = "سجدة، الآية 23";
                break;
            case 400:
                sajdaName = "سجدة، الآية 37";
                break;
            case 504:
                sajdaName = "سجدة، الآية 21";
                break;
            case 513:
                sajdaName = "سجدة، الآية 20";
                break;
            // Pages that have no sajda leave here, so the long toast never appears on ordinary
            // pages.
            default:
                return;
        }

        // Passing false makes showToast choose Toast.LENGTH_LONG.
        showToast(sajdaName, false);
    }

    /**
     * Shows a custom toast from the layout activity_toast, anchored near the top of the screen. A
     * null or empty text shows nothing. getCurrentActivity() must already be set through
     * setCurrentActivity, or the inflate call throws a NullPointerException. Only one toast is
     * kept at a time. If a caller shows more than one page marker for the same page, only the last
     * one stays visible. For example, page 197 matches both showHizbToast and showSajdaToast.
     */
    public static void showToast(String toastText, boolean shortToast) {
    	// Returns before the cancel step, so a null or empty text leaves the previous toast
    	// showing.
    	if (toastText == null || toastText.equals(""))
    		return;
        // Cancelling first keeps rapid page turns from queueing one toast per page. The new toast
        // then takes the old one's place in currentToast.
        if (currentToast != null) {
            currentToast.cancel();
        }

        LayoutInflater inflater = getCurrentActivity().getLayoutInflater();
        // get the custom toast view
        View layout = inflater.inflate(R.layout.activity_toast, getCurrentActivity().findViewById(R.id.lib_toast_linearLayout));
        // set the text 
        TextView toastTextView = layout.findViewById(R.id.toast_text);
        // The inflated layout must contain a TextView with id toast_text. Otherwise findViewById
        // returns null and setText throws a NullPointerException.
        toastTextView.setText(toastText);
        // create the custom toast and show it
        currentToast = new Toast(getCurrentActivity());
        // The y offset of 150 is in pixels, so the toast's distance from the top edge changes with
        // screen density.
        currentToast.setGravity(Gravity.TOP, 0, 150);
        // true maps to LENGTH_SHORT and false to LENGTH_LONG. The marker and copy toasts pass
        // true, and only the sajda toast passes false.
        currentToast.setDuration(shortToast ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        // The custom view must be set before show, because a toast built with new Toast has no
        // default view.
        currentToast.setView(layout);
        currentToast.show();
    }
    /**
     * Builds the same text as copyAyah, appends a blank line and a fixed store link, and offers
     * the result to other apps through a chooser. The two methods format the row separately, so a
     * change to the text layout has to be made in both. A null row returns without opening
     * anything, and getCurrentActivity must be set or the last step throws.
     */
    public static void shareAyah(String id) {
        HashMap<String, String> row = QuranDatabase.queryRow("select sora_name, aya, text2, text3 from ayati where id=" + id);
        if (row != null) {
            String ayahText = "";
            ayahText += "\n";
            ayahText += "( " + row.get("text2") + " )\n";
            ayahText += row.get("sora_name") + " (" + row.get("aya") + ")\n\n";
            ayahText += row.get("text3");
            ayahText += "\n\n";
            ayahText += "https://play.google.com/store/apps/details?id=com.dravevio.quranwarsh";

            // ACTION_SEND with type text/plain lets any app that accepts plain text receive
            // EXTRA_TEXT. EXTRA_SUBJECT carries a fixed title that receivers such as mail apps can
            // use as the subject.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "التفسير الميسر");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, ayahText);
            // createChooser makes the picker appear every time instead of reusing a default app.
            // Because the intent starts from an activity, no new-task flag is needed.
            getCurrentActivity().startActivity(Intent.createChooser(sharingIntent, "مشاركة عن طريق"));
        }
    }

    /**
     * Maps a page to its sura name through ranges of consecutive pages, not one value per sura.
     * For example, every page from 3 to 37 gives the same name, and these ranges use the same
     * numbering as the pages in getHizbName. Pages with no case, including values below 2 and above
     * 526, return an empty string. Callers should treat an empty result as "no name".
     */
    public static String getSuraName(int pageId){
        String suraName = "";
        switch (pageId) {
            // Ranges here and in getHizbName start on different pages, so a sura change and a hizb
            // change rarely coincide. Page 136, for instance, starts a new sura range but sits
            // inside hizb 18, which runs from 133 to 139.
            case 2:
                suraName = "سورة الفاتحة";
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
                // The ranges run without gaps from 2 through 526, and each page appears in exactly
                // one case. Java rejects duplicate case labels at compile time, so a page can't be
                // given two names by mistake.
                suraName = "سورة البقرة";
                break;
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
                suraName = "سورة آل عمران";
                break;
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
                suraName = "سورة النساء";
                break;
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
                suraName = "سورة المائدة";
                break;
            case 94:
            case 95:
            case 96:
            case 97:
            case 98:
            case 99:
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
                suraName = "سورة الأنعام";
                break;
            case 114:
            case 115:
            case 116:
            case 117:
            case 118:
            case 119:
            case 120:
            case 121:
            case 122:
            case 123:
            case 124:
            case 125:
            case 126:
            case 127:
            case 128:
            case 129:
            case 130:
            case 131:
            case 132:
            case 133:
            case 134:
            case 135:
                suraName = "سورة الأعراف";
                break;
            case 136:
            case 137:
            case 138:
            case 139:
            case 140:
            case 141:
            case 142:
            case 143:
                suraName = "سورة الأنفال";
                break;
            case 144:
            case 145:
            case 146:
            case 147:
            case 148:
            case 149:
            case 150:
            case 151:
            case 152:
            case 153:
            case 154:
            case 155:
            case 156:
            case 157:
            case 158:
            case 159:
            case 160:
                suraName = "سورة التوبة";
                break;
            case 161:
            case 162:
            case 163:
            case 164:
            case 165:
            case 166:
            case 167:
            case 168:
            case 169:
            case 170:
            case 171:
                suraName = "سورة يونس";
                break;
            case 172:
            case 173:
            case 174:
            case 175:
            case 176:
            case 177:
            case 178:
            case 179:
            case 180:
            case 181:
            case 182:
            case 183:
                suraName = "سورة هود";
                break;
            case 184:
            case 185:
            case 186:
            case 187:
            case 188:
            case 189:
            case 190:
            case 191:
            case 192:
            case 193:
            case 194:
                suraName = "سورة يوسف";
                break;
            case 195:
            case 196:
            case 197:
            case 198:
            case 199:
                suraName = "سورة الرعد";
                break;
            case 200:
            case 201:
            case 202:
            case 203:
            case 204:
            case 205:
                suraName = "سورة إبراهيم";
                break;
            case 206:
            case 207:
            case 208:
            case 209:
                suraName = "سورة الحجر";
                break;
            case 210:
            case 211:
            case 212:
            case 213:
            case 214:
            case 215:
            case 216:
            case 217:
            case 218:
            case 219:
            case 220:
                suraName = "سورة النحل";
                break;
            case 221:
            case 222:
            case 223:
            case 224:
            case 225:
            case 226:
            case 227:
            case 228:
            case 229:
            case 230:
                suraName = "سورة الإسراء";
                break;
            case 231:
            case 232:
            case 233:
            case 234:
            case 235:
            case 236:
            case 237:
            case 238:
            case 239:
            case 240:
            case 241:
                suraName = "سورة الكهف";
                break;
            case 242:
            case 243:
            case 244:
            case 245:
            case 246:
            case 247:
            case 248:
            case 249:
                suraName = "سورة مريم";
                break;
            case 250:
            case 251:
            case 252:
            case 253:
            case 254:
            case 255:
            case 256:
            case 257:
            case 258:
                suraName = "سورة طه";
                break;
            case 259:
            case 260:
            case 261:
            case 262:
            case 263:
            case 264:
            case 265:
            case 266:
                suraName = "سورة الأنبياء";
                break;
            case 267:
            case 268:
            case 269:
            case 270:
            case 271:
            case 272:
            case 273:
            case 274:
                suraName = "سورة الحج";
                break;
            case 275:
            case 276:
            case 277:
            case 278:
            case 279:
            case 280:
            case 281:
                suraName = "سورة المومنون";
                break;
            case 282:
            case 283:
            case 284:
            case 285:
            case 286:
            case 287:
            case 288:
            case 289:
            case 290:
                suraName = "سورة النور";
                break;
            case 291:
            case 292:
            case 293:
            case 294:
            case 295:
            case 296:
                suraName = "سورة الفرقان";
                break;
            case 297:
            case 298:
            case 299:
            case 300:
            case 301:
            case 302:
            case 303:
            case 304:
            case 305:
            case 306:
                suraName = "سورة الشعراء";
                break;
            case 307:
            case 308:
            case 309:
            case 310:
            case 311:
            case 312:
            case 313:
                suraName = "سورة النمل";
                break;
            case 314:
            case 315:
            case 316:
            case 317:
            case 318:
            case 319:
            case 320:
            case 321:
            case 322:
                suraName = "سورة القصص";
                break;
            case 323:
            case 324:
            case 325:
            case 326:
            case 327:
            case 328:
            case 329:
                suraName = "سورة العنكبوت";
                break;
            case 330:
            case 331:
            case 332:
            case 333:
            case 334:
                suraName = "سورة الروم";
                break;
            case 335:
            case 336:
            case 337:
            case 338:
                suraName = "سورة لقمان";
                break;
            case 339:
            case 340:
                // This range covers only two pages, 339 and 340. Page 340 is also a sajda page in
                // showSajdaToast.
                suraName = "سورة السجدة";
                break;
            case 341:
            case 342:
            case 343:
            case 344:
            case 345:
            case 346:
            case 347:
            case 348:
                suraName = "سورة الأحزاب";
                break;
            case 349:
            case 350:
            case 351:
            case 352:
            case 353:
            case 354:
                suraName = "سورة سبأ";
                break;
            case 355:
            case 356:
            case 357:
            case 358:
            case 359:
            case 360:
            case 361:
                suraName = "سورة فاطر";
                break;
            case 362:
            case 363:
            case 364:
            case 365:
            case 366:
            case 367:
                suraName = "سورة يس";
                break;
            case 368:
            case 369:
            case 370:
            case 371:
            case 372:
            case 373:
            case 374:
                suraName = "سورة الصافات";
                break;
            case 375:
            case 376:
            case 377:
            case 378:
            case 379:
                suraName = "سورة ص";
                break;
            case 380:
            case 381:
            case 382:
            case 383:
            case 384:
            case 385:
            case 386:
            case 387:
                suraName = "سورة الزمر";
                break;
            case 388:
            case 389:
            case 390:
            case 391:
            case 392:
            case 393:
            case 394:
            case 395:
                suraName = "سورة غافر";
                break;
            case 396:
            case 397:
            case 398:
            case 399:
            case 400:
            case 401:
                suraName = "سورة فصلت";
                break;
            case 402:
            case 403:
            case 404:
            case 405:
            case 406:
                suraName = "سورة الشورى";
                break;
            case 407:
            case 408:
            case 409:
            case 410:
            case 411:
            case 412:
                suraName = "سورة الزخرف";
                break;
            case 413:
            case 414:
            case 415:
                suraName = "سورة الدخان";
                break;
            case 416:
            case 417:
            case 418:
                suraName = "سورة الجاثية";
                break;
            case 419:
            case 420:
            case 421:
            case 422:
            case 423:
                suraName = "سورة الأحقاف";
                break;
            case 424:
            case 425:
            case 426:
                suraName = "سورة محمد";
                break;
            case 427:
            case 428:
            case 429:
            case 430:
                suraName = "سورة الفتح";
                break;
            case 431:
            case 432:
            case 433:
                suraName = "سورة الحجرات";
                break;
            case 434:
            case 435:
            case 436:
                suraName = "سورة ق";
                break;
            case 437:
            case 438:
                suraName = "سورة الذاريات";
                break;
            case 439:
            case 440:
            case 441:
                suraName = "سورة الطور";
                break;
            case 442:
            case 443:
                suraName = "سورة النجم";
                break;
            case 444:
            case 445:
            case 446:
                suraName = "سورة القمر";
                break;
            case 447:
            case 448:
            case 449:
                suraName = "سورة الرحمن";
                break;
            case 450:
            case 451:
            case 452:
                suraName = "سورة الواقعة";
                break;
            case 453:
            case 454:
            case 455:
            case 456:
                suraName = "سورة الحديد";
                break;
            case 457:
            case 458:
            case 459:
                suraName = "سورة المجادلة";
                break;
            case 460:
            case 461:
            case 462:
                suraName = "سورة الحشر";
                break;
            case 463:
            case 464:
                suraName = "سورة الممتحنة";
                break;
            case 465:
            case 466:
                suraName = "سورة الصف";
                break;
            case 467:
                // From here on, many ranges are one or two pages long. Page 467 is also the first
                // page of hizb 56 in getHizbName.
                suraName = "سورة الجمعة";
                break;
            case 468:
            case 469:
                suraName = "سورة المنافقون";
                break;
            case 470:
            case 471:
                suraName = "سورة التغابن";
                break;
            case 472:
            case 473:
                suraName = "سورة الطلاق";
                break;
            case 474:
                suraName = "سورة التحريم";
                break;
            case 475:
            case 476:
            case 477:
                suraName = "سورة الملك";
                break;
            case 478:
            case 479:
                suraName = "سورة القلم";
                break;
            case 480:
            case 481:
                suraName = "سورة الحاقة";
                break;
            case 482:
            case 483:
                suraName = "سورة المعارج";
                break;
            case 484:
            case 485:
                suraName = "سورة نوح";
                break;
            case 486:
            case 487:
                suraName = "سورة الجن";
                break;
            case 488:
            case 489:
                suraName = "سورة المزمل";
                break;
            case 490:
                suraName = "سورة المدثر";
                break;
            case 491:
            case 492:
                suraName = "سورة القيامة";
                break;
            case 493:
            case 494:
                suraName = "سورة الإنسان";
                break;
            case 495:
                suraName = "سورة المرسلات";
                break;
            case 496:
            case 497:
                suraName = "سورة النبأ";
                break;
            case 498:
                suraName = "سورة النازعات";
                break;
            case 499:
                suraName = "سورة عبس";
                break;
            case 500:
                suraName = "سورة التكوير";
                break;
            case 501:
                suraName = "سورة الإنفطار";
                break;
            case 502:
            case 503:
                suraName = "سورة المطففين";
                break;
            case 504:
                suraName = "سورة الإنشقاق";
                break;
            case 505:
                suraName = "سورة البروج";
                break;
            case 506:
                suraName = "سورة الطارق";
                break;
            case 507:
                suraName = "سورة الغاشية";
                break;
            case 508:
                suraName = "سورة الفجر";
                break;
            case 509:
                suraName = "سورة البلد";
                break;
            case 510:
                suraName = "سورة الشمس";
                break;
            case 511:
                suraName = "سورة الليل";
                break;
            case 512:
                suraName = "سورة الشرح";
                break;
            case 513:
                suraName = "سورة العلق";
                break;
            case 514:
                suraName = "سورة القدر";
                break;
            case 515:
                suraName = "سورة الزلزلة";
                break;
            case 516:
                suraName = "سورة القارعة";
                break;
            case 517:
                suraName = "سورة العصر";
                break;
            case 518:
                suraName = "سورة الفيل";
                break;
            case 519:
                suraName = "سورة الكوثر";
                break;
            case 520:
                suraName = "سورة النصر";
                break;
            case 521:
                suraName = "سورة الفلق";
                break;
            case 522:
            case 523:
            case 524:
            case 525:
                // These last two labels lack the "سورة" prefix that every earlier case starts
                // with. getHizbName ends at 521, so for pages 522 to 526 a caller gets a name here
                // and an empty hizb label there.
                suraName = "دعاء ختم القرآن";
                break;
            case 526:
                suraName = "آداب تلاوة القرآن";
                break;
        }
        return suraName;
    }

    /**
     * Writes into the default shared preferences for the context's package, the same store
     * getLongPreference reads, so a key saved here is read back there.
     */
    public static void saveLongPreference(Context context, String name, long value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Editor editor = preferences.edit();
        editor.putLong(name, value);
        // commit writes synchronously on the calling thread and returns whether it succeeded. The
        // result is dropped here, so callers can't tell a failed write from a successful one.
        editor.commit();
    }

    /**
     * Turns any object into an int through its string form and gives 0 on any failure. A null
     * input becomes the text "null", which fails to parse. "42" gives 42, while " 42" with a
     * space, "4.0" and "2147483648" (beyond int range) all give 0. A real "0" also gives 0, so the
     * result can't tell bad input from zero. Integer.valueOf returns an Integer that is unboxed to
     * the int result.
     */
    public static int parseIntSafe(Object input) {
        try {
            return Integer.valueOf(String.valueOf(input));
        } catch (Exception ex) {
        }
        return 0;
    }

    /**
     * recycle frees the bitmap's pixel memory at once. Setting the field to null afterwards
     * prevents a second recycle through this field and lets callers test for null. Any other
     * reference to the same bitmap must not be drawn after this, since drawing a recycled bitmap
     * throws.
     */
    public static void recycleBitmap() {
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
    }

    /**
     * Looks up a resource id by name and type in this app's package, for example
     * getResourceId("toast_text", "id"). getIdentifier gives 0 when nothing matches, and the catch
     * also gives 0 when getAppContext is still null. So 0 means either no match or initialize not
     * yet called.
     */
    public static int getResourceId(String name, String defType) {
        try {
            return getAppContext().getResources().getIdentifier(name, defType, getPackageName());
        } catch (Exception ex){
        }
        return 0;
    }

    public static String getPackageName() {
        return packageName;
    }

    /**
     * Returns null until initialize runs, and the context passed to it afterwards.
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Returns null until setCurrentActivity runs. After that it returns the activity last passed
     * to it.
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Reads a long from the default shared preferences and returns 0 when the key is absent, so a
     * stored 0 and a missing key look the same. A key stored with another type makes getLong throw
     * ClassCastException.
     */
    public static long getLongPreference(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getLong(key, 0);
    }

    /**
     * Maps a page to its hizb label through ranges that run without gaps from 2 to 521. Page 100,
     * for instance, falls in 97 to 103 and gives "الحزب 14". A page below 2 or above 521 matches
     * no case. Each range starts on the page where showHizbToast shows that hizb and holds that
     * hizb's first-quarter, half and third-quarter pages.
     */
    public static String getHizbName(int pageId) {
        String returnString = "";

        switch (pageId) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                returnString = "الحزب 1";
                break;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                returnString = "الحزب 2";
                break;
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                returnString = "الحزب 3";
                break;
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
                returnString = "الحزب 4";
                break;
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
                returnString = "الحزب 5";
                break;
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
                returnString = "الحزب 6";
                break;
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
                returnString = "الحزب 7";
                break;
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
                returnString = "الحزب 8";
                break;
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
                returnString = "الحزب 9";
                break;
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
                returnString = "الحزب 10";
                break;
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
                returnString = "الحزب 11";
                break;
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
                returnString = "الحزب 12";
                break;
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
                returnString = "الحزب 13";
                break;
            case 97:
            case 98:
            case 99:
            case 100:
            case 101:
            case 102:
            case 103:
                returnString = "الحزب 14";
                break;
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
            case 114:
                // Hizb 15 spans eleven pages, 104 to 114, while hizb 14 spans seven. Range lengths
                // vary, so the hizb can't be derived by dividing the page number.
                returnString = "الحزب 15";
                break;
            case 115:
            case 116:
            case 117:
            case 118:
            case 119:
            case 120:
            case 121:
            case 122:
            case 123:
                returnString = "الحزب 16";
                break;
            case 124:
            case 125:
            case 126:
            case 127:
            case 128:
            case 129:
            case 130:
            case 131:
            case 132:
                returnString = "الحزب 17";
                break;
            case 133:
            case 134:
            case 135:
            case 136:
            case 137:
            case 138:
            case 139:
                returnString = "الحزب 18";
                break;
            case 140:
            case 141:
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 147:
                returnString = "الحزب 19";
                break;
            case 148:
            case 149:
            case 150:
            case 151:
            case 152:
            case 153:
            case 154:
            case 155:
                returnString = "الحزب 20";
                break;
            case 156:
            case 157:
            case 158:
            case 159:
            case 160:
            case 161:
            case 162:
            case 163:
                returnString = "الحزب 21";
                break;
            case 164:
            case 165:
            case 166:
            case 167:
            case 168:
            case 169:
            case 170:
            case 171:
            case 172:
                returnString = "الحزب 22";
                break;
            case 173:
            case 174:
            case 175:
            case 176:
            case 177:
            case 178:
            case 179:
            case 180:
                returnString = "الحزب 23";
                break;
            case 181:
            case 182:
            case 183:
            case 184:
            case 185:
            case 186:
            case 187:
            case 188:
                returnString = "الحزب 24";
                break;
            case 189:
            case 190:
            case 191:
            case 192:
            case 193:
            case 194:
            case 195:
            case 196:
                returnString = "الحزب 25";
                break;
            case 197:
            case 198:
            case 199:
            case 200:
            case 201:
            case 202:
            case 203:
            case 204:
                returnString = "الحزب 26";
                break;
            case 205:
            case 206:
            case 207:
            case 208:
            case 209:
            case 210:
            case 211:
            case 212:
            case 213:
                returnString = "الحزب 27";
                break;
            case 214:
            case 215:
            case 216:
            case 217:
            case 218:
            case 219:
            case 220:
                returnString = "الحزب 28";
                break;
            case 221:
            case 222:
            case 223:
            case 224:
            case 225:
            case 226:
            case 227:
            case 228:
            case 229:
                returnString = "الحزب 29";
                break;
            case 230:
            case 231:
            case 232:
            case 233:
            case 234:
            case 235:
            case 236:
                returnString = "الحزب 30";
                break;
            case 237:
            case 238:
            case 239:
            case 240:
            case 241:
            case 242:
            case 243:
            case 244:
            case 245:
            case 246:
            case 247:
            case 248:
                // Hizb 31 covers twelve pages, 237 to 248. Its first-quarter, half and
                // third-quarter pages are 239, 244 and 247.
                returnString = "الحزب 31";
                break;
            case 249:
            case 250:
            case 251:
            case 252:
            case 253:
            case 254:
            case 255:
            case 256:
            case 257:
                returnString = "الحزب 32";
                break;
            case 258:
            case 259:
            case 260:
            case 261:
            case 262:
            case 263:
            case 264:
            case 265:
                returnString = "الحزب 33";
                break;
            case 266:
            case 267:
            case 268:
            case 269:
            case 270:
            case 271:
            case 272:
            case 273:
            case 274:
                returnString = "الحزب 34";
                break;
            case 275:
            case 276:
            case 277:
            case 278:
            case 279:
            case 280:
            case 281:
            case 282:
            case 283:
                returnString = "الحزب 35";
                break;
            case 284:
            case 285:
            case 286:
            case 287:
            case 288:
            case 289:
            case 290:
            case 291:
            case 292:
                returnString = "الحزب 36";
                break;
            case 293:
            case 294:
            case 295:
            case 296:
            case 297:
            case 298:
            case 299:
            case 300:
            case 301:
                returnString = "الحزب 37";
                break;
            case 302:
            case 303:
            case 304:
            case 305:
            case 306:
            case 307:
            case 308:
            case 309:
            case 310:
                returnString = "الحزب 38";
                break;
            case 311:
            case 312:
            case 313:
            case 314:
            case 315:
            case 316:
            case 317:
            case 318:
            case 319:
                returnString = "الحزب 39";
                break;
            case 320:
            case 321:
            case 322:
            case 323:
            case 324:
            case 325:
            case 326:
                returnString = "الحزب 40";
                break;
            case 327:
            case 328:
            case 329:
            case 330:
            case 331:
            case 332:
            case 333:
            case 334:
            case 335:
            case 336:
                returnString = "الحزب 41";
                break;
            case 337:
            case 338:
            case 339:
            case 340:
            case 341:
            case 342:
            case 343:
                returnString = "الحزب 42";
                break;
            case 344:
            case 345:
            case 346:
            case 347:
            case 348:
            case 349:
            case 350:
            case 351:
                returnString = "الحزب 43";
                break;
            case 352:
            case 353:
            case 354:
            case 355:
            case 356:
            case 357:
            case 358:
            case 359:
            case 360:
            case 361:
            case 362:
            case 363:
            case 364:
                // Hizb 44 runs thirteen pages, 352 to 364. Page 365 starts hizb 45 both here and
                // in showHizbToast.
                returnString = "الحزب 44";
                break;
            case 365:
            case 366:
            case 367:
            case 368:
            case 369:
            case 370:
            case 371:
            case 372:
            case 373:
                returnString = "الحزب 45";
                break;
            case 374:
            case 375:
            case 376:
            case 377:
            case 378:
            case 379:
            case 380:
            case 381:
            case 382:
            case 383:
                returnString = "الحزب 46";
                break;
            case 384:
            case 385:
            case 386:
            case 387:
            case 388:
            case 389:
            case 390:
            case 391:
                returnString = "الحزب 47";
                break;
            case 392:
            case 393:
            case 394:
            case 395:
            case 396:
            case 397:
            case 398:
            case 399:
            case 400:
                returnString = "الحزب 48";
                break;
            case 401:
            case 402:
            case 403:
            case 404:
            case 405:
            case 406:
            case 407:
            case 408:
                returnString = "الحزب 49";
                break;
            case 409:
            case 410:
            case 411:
            case 412:
            case 413:
            case 414:
            case 415:
            case 416:
            case 417:
            case 418:
                returnString = "الحزب 50";
                break;
            case 419:
            case 420:
            case 421:
            case 422:
            case 423:
            case 424:
            case 425:
            case 426:
            case 427:
            case 428:
                returnString = "الحزب 51";
                break;
            case 429:
            case 430:
            case 431:
            case 432:
            case 433:
            case 434:
            case 435:
            case 436:
            case 437:
                returnString = "الحزب 52";
                break;
            case 438:
            case 439:
            case 440:
            case 441:
            case 442:
            case 443:
            case 444:
            case 445:
            case 446:
                returnString = "الحزب 53";
                break;
            case 447:
            case 448:
            case 449:
            case 450:
            case 451:
            case 452:
            case 453:
            case 454:
            case 455:
            case 456:
                returnString = "الحزب 54";
                break;
            case 457:
            case 458:
            case 459:
            case 460:
            case 461:
            case 462:
            case 463:
            case 464:
            case 465:
            case 466:
                returnString = "الحزب 55";
                break;
            case 467:
            case 468:
            case 469:
            case 470:
            case 471:
            case 472:
            case 473:
            case 474:
                returnString = "الحزب 56";
                break;
            case 475:
            case 476:
            case 477:
            case 478:
            case 479:
            case 480:
            case 481:
            case 482:
            case 483:
            case 484:
            case 485:
                returnString = "الحزب 57";
                break;
            case 486:
            case 487:
            case 488:
            case 489:
            case 490:
            case 491:
            case 492:
            case 493:
            case 494:
            case 495:
                returnString = "الحزب 58";
                break;
            case 496:
            case 497:
            case 498:
            case 499:
            case 500:
            case 501:
            case 502:
            case 503:
            case 504:
            case 505:
            case 506:
                returnString = "الحزب 59";
                break;
            case 507:
            case 508:
            case 509:
            case 510:
            case 511:
            case 512:
            case 513:
            case 514:
            case 515:
            case 516:
            case 517:
            case 518:
            case 519:
            case 520:
            case 521:
                // The last range, 507 to 521, is fifteen pages long. The next page, 522, has a
                // label in getSuraName but none here.
                returnString = "الحزب 60";
                break;
        }

        // Without a default branch, a page outside every range keeps the initial empty string.
        return returnString;
    }
}
