package com.dravevio.quranwarsh.Views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dravevio.quranwarsh.ApplicationClass;
import com.dravevio.quranwarsh.Parameters.AppPreferences;
import com.dravevio.quranwarsh.Parameters.QuranDisplayHelper;
import com.dravevio.quranwarsh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    static MainActivity openAt(int page) {
        new AppPreferences(RuntimeEnvironment.getApplication()).setPosition(QuranDisplayHelper.lastPageNumber - page);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static int page() {
        return QuranDisplayHelper.lastPageNumber - MainActivity.currentPageIndex;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String toastText() {
        return toastText(ShadowToast.getLatestToast());
    }

    static String toastText(Toast toast) {
        return ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    @Test
    public void turningPagesShowsTheSuraTheHizbAndTheMarkers() {
        MainActivity main = openAt(9);
        assertNotNull(QuranDisplayHelper.cachedBitmap);
        main.findViewById(R.id.main_button_next).performClick();
        assertEquals(10, page());
        assertEquals("سورة البقرة", text(main, R.id.main_textView_sura));
        assertEquals("الحزب 2", text(main, R.id.main_textView_hizb));
        assertEquals("الحزب 2\n" + ApplicationClass.hizbTexts[1], toastText());

        main.findViewById(R.id.main_button_previous).performClick();
        main.findViewById(R.id.main_button_previous).performClick();
        assertEquals(8, page());
        assertEquals("الربع الثالث من الحزب 1", toastText());

        openAt(136);
        assertEquals("سجدة، آخر السورة", toastText());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    /** Each hizb, quarter and half marker the reader shows names the hizb that the page is in. */
    @Test
    public void everyMarkerNamesTheHizbOfItsPage() {
        MainActivity main = openAt(2);
        for (int page = 2; page <= 521; page++) {
            ShadowToast.reset();
            main.showPage(QuranDisplayHelper.lastPageNumber - page);
            String hizb = text(main, R.id.main_textView_hizb).replace("الحزب ", "");
            for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                String label = toastText(toast);
                if (label.contains("الحزب ")) {
                    assertEquals("page " + page, hizb, label.replaceAll("(?s).*الحزب (\\d+).*", "$1"));
                }
            }
        }
    }

    @Test
    public void theReaderReopensAtTheLastPageRead() {
        openAt(300).findViewById(R.id.main_button_next).performClick();
        MainActivity.currentPageIndex = 0;
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(301, page());
        assertEquals(QuranDisplayHelper.getSuraName(301), text(reopened, R.id.main_textView_sura));
    }

    @Test
    public void theFirstStartOpensOnPageOneAndTheBookmarkOnAlFatiha() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, page());
        shadowOf(main).clickMenuItem(MainActivity.MENU_GO_BOOKMARK);
        assertEquals(2, page());
        assertEquals("سورة الفاتحة", text(main, R.id.main_textView_sura));
    }

    @Test
    public void aSavedBookmarkBringsTheReaderBack() {
        MainActivity main = openAt(200);
        shadowOf(main).clickMenuItem(MainActivity.MENU_SAVE_BOOKMARK);
        main.findViewById(R.id.main_button_next).performClick();
        shadowOf(main).clickMenuItem(MainActivity.MENU_GO_BOOKMARK);
        assertEquals(200, page());
    }

    /** Opens a list from the reader's menu, taps a row and hands the result back. */
    static void pickFromMenu(MainActivity main, int menuId, Class<? extends Activity> list, int listId, int row) {
        shadowOf(main).clickMenuItem(menuId);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(list.getName(), request.intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(list, request.intent).setup().get();
        ListView listView = screen.findViewById(listId);
        listView.performItemClick(listView.getChildAt(row), row, row);
        shadowOf(main).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void aTapInTheSuraListTurnsTheReaderToThatSura() {
        MainActivity main = openAt(5);
        pickFromMenu(main, MainActivity.MENU_SOWAR, SowarActivity.class, R.id.rvContacts, 2);
        assertEquals(38, page());
        assertEquals("سورة آل عمران", text(main, R.id.main_textView_sura));
    }

    @Test
    public void aTapInTheHizbListTurnsTheReaderToThatHizb() {
        MainActivity main = openAt(5);
        pickFromMenu(main, MainActivity.MENU_AHZAB, AhzabActivity.class, R.id.rvContacts, 3);
        assertEquals(25, page());
        assertEquals("الحزب 4", text(main, R.id.main_textView_hizb));
    }

    /** After layout the list has room above the banner and shows more than one row. */
    static void assertShowsRows(ListView list) {
        ShadowLooper.idleMainLooper();
        assertTrue(list.getHeight() > 0);
        assertTrue(list.getChildCount() > 1);
    }

    @Test
    public void theListsShowEverySuraAndHizb() {
        SowarActivity sowar = Robolectric.buildActivity(SowarActivity.class).setup().get();
        ListView sowarList = sowar.findViewById(R.id.rvContacts);
        assertEquals(114, sowarList.getCount());
        assertEquals("سورة الناس\nعدد آياتها 6", sowarList.getItemAtPosition(113).toString());
        assertShowsRows(sowarList);
        AhzabActivity ahzab = Robolectric.buildActivity(AhzabActivity.class).setup().get();
        ListView ahzabList = ahzab.findViewById(R.id.rvContacts);
        assertEquals(60, ahzabList.getCount());
        assertEquals("الحزب 60\n" + ApplicationClass.hizbTexts[59], ahzabList.getItemAtPosition(59).toString());
        assertShowsRows(ahzabList);
    }

    @Test
    public void longPreferencesAreKeptAndAMissingKeyGivesZero() {
        QuranDisplayHelper.saveLongPreference(context, "last_read", 1234567890123L);
        assertEquals(1234567890123L, QuranDisplayHelper.getLongPreference(context, "last_read"));
        assertEquals(0, QuranDisplayHelper.getLongPreference(context, "never_saved"));
    }

    @Test
    public void theListTablesEndAtTheirLastRowAndGiveZeroOutside() {
        SowarActivity sowar = new SowarActivity();
        assertEquals(2, sowar.getPageForSurah(0));
        assertEquals(521, sowar.getPageForSurah(113));
        assertEquals(0, sowar.getPageForSurah(114));
        assertEquals(0, sowar.getPageForSurah(-1));
        AhzabActivity ahzab = new AhzabActivity();
        assertEquals(2, ahzab.getStartPage(0));
        assertEquals(507, ahzab.getStartPage(59));
        assertEquals(0, ahzab.getStartPage(60));
        assertEquals(0, ahzab.getStartPage(-1));
    }

    @Test
    public void parseIntSafeGivesZeroOnEveryFailure() {
        assertEquals(42, QuranDisplayHelper.parseIntSafe("42"));
        assertEquals(0, QuranDisplayHelper.parseIntSafe("4.2"));
        assertEquals(0, QuranDisplayHelper.parseIntSafe(" 7"));
        assertEquals(0, QuranDisplayHelper.parseIntSafe("3000000000"));
        assertEquals(0, QuranDisplayHelper.parseIntSafe(null));
    }

    @Test
    public void theDisplayHelpersWorkOnTheReader() {
        MainActivity main = openAt(3);
        assertEquals("com.dravevio.quranwarsh", QuranDisplayHelper.getPackageName());
        assertEquals(R.layout.activity_toast, QuranDisplayHelper.getResourceId("activity_toast", "layout"));
        assertEquals(0, QuranDisplayHelper.getResourceId("page0", "drawable"));
        QuranDisplayHelper.setStatusBarColor(main, android.R.color.holo_green_dark);
        assertEquals(main.getColor(android.R.color.holo_green_dark), main.getWindow().getStatusBarColor());
        QuranDisplayHelper.recycleBitmap();
        assertNull(QuranDisplayHelper.cachedBitmap);
    }
}
