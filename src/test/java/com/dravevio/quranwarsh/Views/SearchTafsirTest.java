/*
 * Robolectric tests that drive the search and tafsir screens through their views and check the
 * labels, toasts, results and list positions they produce. Search tests keep their screen in the
 * search field, which the search(query) helper types into. Tafsir tests pass the starting page
 * through the static MainActivity.currentPageIndex, which must be set before the activity is
 * built. They read positions from the static QuranDisplayHelper.tafsirListView, which the pickers
 * also move, so screens meet through shared statics rather than results.
 */
package com.dravevio.quranwarsh.Views;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.dravevio.quranwarsh.Parameters.QuranDisplayHelper;
import com.dravevio.quranwarsh.R;
import com.dravevio.quranwarsh.database.QuranDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.dravevio.quranwarsh.Views.ReaderTest.assertShowsRows;
import static com.dravevio.quranwarsh.Views.ReaderTest.openAt;
import static com.dravevio.quranwarsh.Views.ReaderTest.page;
import static com.dravevio.quranwarsh.Views.ReaderTest.text;
import static com.dravevio.quranwarsh.Views.ReaderTest.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTafsirTest {

    /**
     * Each search test sets this before calling search(); calling search() while it is null would
     * throw a NullPointerException.
     */
    private SearchActivity search;

    /**
     * Only sets the text and presses nothing, so the count label it returns shows that the screen
     * searches as the text changes.
     */
    private String search(String query) {
        ((EditText) search.findViewById(R.id.search_editText_search)).setText(query);
        return text(search, R.id.search_textView_resultsCount);
    }

    @Test
    public void aSearchHitTurnsTheReaderToItsPage() {
        MainActivity main = openAt(5);
        shadowOf(main).clickMenuItem(MainActivity.MENU_SEARCH);
        // The search screen is built from the same intent the reader started for a result, so
        // whatever the reader put in it reaches the screen.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        search = Robolectric.buildActivity(SearchActivity.class, request.intent).setup().get();
        assertEquals("نتيجة واحدة", search("قريش"));
        ListView hits = search.findViewById(R.id.search_listView);
        assertEquals(1, hits.getCount());
        assertTrue(hits.getItemAtPosition(0).toString().endsWith("\nقريش (1)"));

        hits.performItemClick(hits.getChildAt(0), 0, 0);
        // The chosen hit's page, 518, goes back under the pageNumber extra with result code 100,
        // and handing that result to the reader turns it to that page.
        assertEquals(100, shadowOf(search).getResultCode());
        assertEquals(518, shadowOf(search).getResultIntent().getIntExtra("pageNumber", 0));
        shadowOf(main).receiveResult(request.intent, 100, shadowOf(search).getResultIntent());
        assertEquals(518, page());
    }

    @Test
    public void theCountIsWordedByNumber() {
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The label follows Arabic number agreement: two hits give the dual noun alone, 4 the
        // number with the plural, 48 the number with the singular.
        assertEquals("نتيجتين", search("طالوت"));
        assertEquals("4 نتائج", search("المحراب"));
        assertEquals("48 نتيجة", search("الرحمان"));
    }

    @Test
    public void aShortQueryAsksForThreeLetters() {
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A query with hits runs first, so the checks below show that a two-letter query also
        // empties the label and the list.
        search("الرحمان");
        assertEquals("", search("ال"));
        // Typing a too-short query stays silent; the toast comes only on an explicit search, once
        // from the icon and once from the keyboard's done action, so the count goes 1 then 2.
        assertFalse(ShadowToast.showedToast("الرجاء البحث باستعمال كلمة من ثلاثة حروف أو أكثر"));
        assertEquals(0, ((ListView) search.findViewById(R.id.search_listView)).getCount());

        search.findViewById(R.id.search_imageView_search).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        ((EditText) search.findViewById(R.id.search_editText_search)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("الرجاء البحث باستعمال كلمة من ثلاثة حروف أو أكثر", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noHitShowsTheHintAndQuotesAreSearchedAsText() {
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals("قم بالبحث باستعمال كلمات أخرى", search("ققق"));
        // A query with quotes and an always-true comparison gets the same no-hit hint, so the test
        // expects it to be matched as plain text, not as query syntax.
        assertEquals("قم بالبحث باستعمال كلمات أخرى", search("x' or '1'='1"));
    }

    private TafsirActivity openTafsirAtPage(int page) {
        // The index counts back from the last page, so page 38 becomes lastPageNumber minus 38; it
        // is set before building because the opening row depends on it.
        MainActivity.currentPageIndex = QuranDisplayHelper.lastPageNumber - page;
        return Robolectric.buildActivity(TafsirActivity.class).setup().get();
    }

    private int topRow() {
        // Idling runs the main thread's pending work, so a selection or jump the screen posted has
        // landed before the top row is read.
        ShadowLooper.idleMainLooper();
        return QuranDisplayHelper.tafsirListView.getFirstVisiblePosition();
    }

    @Test
    public void tafsirOpensAtTheReadersPageAndItsHeaderFollows() {
        TafsirActivity tafsir = openTafsirAtPage(38);
        assertEquals(6236, QuranDisplayHelper.tafsirListView.getCount());
        // Page 38 opens at row 293, where Al Imran starts: the aya picker's fifth aya lands on 293
        // plus 4, which is 297.
        assertEquals(293, topRow());
        assertShowsRows(QuranDisplayHelper.tafsirListView);
        assertEquals("سورة آل عمران", text(tafsir, R.id.tafseer_textView_sora));
        assertEquals("الآية 2", text(tafsir, R.id.tafseer_textView_aya));

        // Row 7 is where Al-Baqara starts; the sura header changes with it, so the header follows
        // the top row, not the opening page.
        QuranDisplayHelper.tafsirListView.setSelection(7);
        assertEquals(7, topRow());
        assertEquals("سورة البقرة", text(tafsir, R.id.tafseer_textView_sora));
        assertEquals("الآية 2", text(tafsir, R.id.tafseer_textView_aya));
    }

    /**
     * Builds the picker from the intent the header click started, so extras such as the shown sura
     * reach it.
     */
    private static <T extends Activity> T openPicker(TafsirActivity tafsir, int headerId, Class<T> picker) {
        tafsir.findViewById(headerId).performClick();
        return Robolectric.buildActivity(picker, shadowOf(tafsir).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theSuraPickerJumpsToAyaOneOfTheSura() {
        TafsirActivity tafsir = openTafsirAtPage(38);
        TafsirSowarActivity picker = openPicker(tafsir, R.id.tafseer_relativeLayout_sora, TafsirSowarActivity.class);
        ListView sowar = picker.findViewById(R.id.tafseerSoar_listView);
        assertEquals(114, sowar.getCount());
        assertEquals("سورة البقرة", sowar.getItemAtPosition(1));
        // Picking finishes the picker and moves the tafsir list to row 7 with no result passed
        // back, so the picker moves the shared list itself.
        sowar.performItemClick(sowar.getChildAt(1), 1, 1);
        assertTrue(picker.isFinishing());
        assertEquals(7, topRow());
        assertEquals("سورة البقرة", text(tafsir, R.id.tafseer_textView_sora));
    }

    @Test
    public void theAyaPickerListsTheShownSuraAndJumpsToAnAya() {
        TafsirActivity tafsir = openTafsirAtPage(38);
        TafsirAyatActivity picker = openPicker(tafsir, R.id.tafseer_relativeLayout_aya, TafsirAyatActivity.class);
        assertEquals("سورة آل عمران", text(picker, R.id.tafseerAyat_textView_title));
        ListView ayat = picker.findViewById(R.id.tafseerAyat_listView);
        assertEquals(200, ayat.getCount());
        ayat.performItemClick(ayat.getChildAt(4), 4, 4);
        assertEquals(297, topRow());
        assertEquals("سورة آل عمران", text(tafsir, R.id.tafseer_textView_sora));
    }

    @Test
    public void aTafsirRowCopiesAndSharesItsAya() {
        QuranDisplayHelper.setCurrentActivity(null); // the tafsir screen is the only one
        TafsirActivity tafsir = openTafsirAtPage(2);
        assertEquals(0, topRow());
        // The copied text is a new line, the aya in spaced brackets, a new line, the sura name
        // with the aya number in brackets, then two new lines.
        String aya = "\n( " + QuranDatabase.queryValue("select text2 from ayati where id=1") + " )\nالفاتحة (1)\n\n";

        QuranDisplayHelper.tafsirListView.getChildAt(0).findViewById(R.id.listTafseer_button_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(aya, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("تم النسخ بنجاح", toastText());

        QuranDisplayHelper.tafsirListView.getChildAt(0).findViewById(R.id.listTafseer_button_share).performClick();
        // Sharing goes through a chooser whose wrapped intent carries the copied text, two more
        // new lines and the app's store page address.
        Intent chooser = shadowOf(tafsir).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(aya + "\n\nhttps://play.google.com/store/apps/details?id=com.dravevio.quranwarsh",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
