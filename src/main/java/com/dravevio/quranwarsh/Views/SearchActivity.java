/*
 * Runs a substring search over the text1 column of the ayati table and lets the user jump to a
 * hit. performSearch does all the work. It runs live on each edit and once at startup, both
 * without the toast or keyboard hiding. It runs with them on the keyboard's Enter or Done action
 * and on the search icon. Rows are kept in the static QuranDisplayHelper.searchResults and shown
 * in the shared QuranDisplayHelper.searchListView, so onCreate must assign that view before its
 * first performSearch call.
 */
package com.dravevio.quranwarsh.Views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dravevio.quranwarsh.Parameters.QuranDisplayHelper;
import com.dravevio.quranwarsh.R;
import com.dravevio.quranwarsh.adapters.SearchAdapter;
import com.dravevio.quranwarsh.database.QuranDatabase;

/**
 * Search screen. Matches go into the shared QuranDisplayHelper.searchListView, and tapping one
 * returns a page to MainActivity with result code 100.
 */
public class SearchActivity extends Activity {

    EditText searchEditText;
    LinearLayout separatorLayout;
    ImageView searchButton;
    TextView resultsCountText;

    /**
     * Measured in Java chars, so "ab" is too short and "abc" passes; Arabic diacritic marks count
     * as chars too.
     */
    int minQueryLength = 3;

    /**
     * showAlert is true only for the editor action and the search icon, so typing the first
     * letters clears the list without a toast on every keystroke.
     */
    public void performSearch(boolean showAlert) {

        QuranDisplayHelper.searchText = searchEditText.getText().toString();
        if (QuranDisplayHelper.searchText.length() < minQueryLength) {
            if (showAlert) {
                Toast.makeText(this, "الرجاء البحث باستعمال كلمة من ثلاثة حروف أو أكثر", Toast.LENGTH_LONG).show();
            }
            resultsCountText.setText("");
            separatorLayout.setVisibility(View.GONE);
            // The empty adapter drops rows left by an earlier search; that search's click listener
            // stays attached but has no rows to fire on.
            SearchAdapter adapter = new SearchAdapter(this, R.layout.item_search, R.id.searchItem_textView_id, new String[0]);
            QuranDisplayHelper.searchListView.setAdapter(adapter);
            return;
        }

        if (showAlert) {
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);       //hide keyboard
        }

        // escape quotes so the search text cannot break out of the SQL literal
        String escapedText = QuranDisplayHelper.searchText.replace("'", "''");
        // The query text stays in searchText and the rows in searchResults. The click handler
        // below reads searchResults by row position, so the list and the adapter must come from the
        // same search.
        QuranDisplayHelper.searchResults = QuranDatabase.queryRows("select * from ayati where text1 like '%" + escapedText + "%'");

        // A null result takes the else branch. A non-null empty list would show "0" with the
        // plural word, because 0 is neither 1 nor 2 and is at most 10.
        if (QuranDisplayHelper.searchResults != null) {

            // Picks the Arabic count wording by size: 1 and 2 get fixed phrases, 3 to 10 get the
            // number with the plural word (7 gives "7 نتائج"), and 11 or more get the number with
            // the singular word (25 gives "25 نتيجة").
            String resultsCountStr = QuranDisplayHelper.searchResults.size() == 1 ? "نتيجة واحدة" :
                    QuranDisplayHelper.searchResults.size() == 2 ? "نتيجتين" :
                            QuranDisplayHelper.searchResults.size() <= 10 ? String.valueOf(QuranDisplayHelper.searchResults.size()) +
                                    " نتائج" : String.valueOf(QuranDisplayHelper.searchResults.size()) + " نتيجة";

            resultsCountText.setText(resultsCountStr);
            separatorLayout.setVisibility(View.VISIBLE);
            // The array only sizes the adapter to the result count; its entries are null.
            SearchAdapter adapter = new SearchAdapter(this, R.layout.item_search,
                    R.id.searchItem_textView_id, new String[QuranDisplayHelper.searchResults.size()]);
            QuranDisplayHelper.searchListView.setAdapter(adapter);
            QuranDisplayHelper.searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent in = new Intent(getApplicationContext(), MainActivity.class);
                    // Reads the tapped row from the same searchResults that sized the adapter, so
                    // a page value of 516 sends 517.
                    in.putExtra("pageNumber", QuranDisplayHelper.parseIntSafe(QuranDisplayHelper.searchResults.get(position).get("page")) + 1);
                    setResult(100, in);
                    finish();
                }
            });
        } else {
            resultsCountText.setText("قم بالبحث باستعمال كلمات أخرى");
            separatorLayout.setVisibility(View.GONE);

            SearchAdapter adapter = new SearchAdapter(this, R.layout.item_search, R.id.searchItem_textView_id, new String[0]);
            QuranDisplayHelper.searchListView.setAdapter(adapter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        QuranDisplayHelper.setCurrentActivity(this);
        QuranDisplayHelper.appContext = this;

        QuranDisplayHelper.searchListView = findViewById(R.id.search_listView);
        resultsCountText = findViewById(R.id.search_textView_resultsCount);
        separatorLayout = findViewById(R.id.search_linearLayout_separator);

        searchEditText = findViewById(R.id.search_editText_search);
        // This runs before the TextWatcher is attached, so it triggers no search; the call at the
        // end of onCreate does.
        searchEditText.setText("");
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the hardware Enter key (event non-null) or on the IME Done action; both
                // branches return false, leaving the event to default handling.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
                        (actionId == EditorInfo.IME_ACTION_DONE)) {
                    performSearch(true);
                    return false;
                }
                return false;
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                performSearch(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchButton = findViewById(R.id.search_imageView_search);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performSearch(true);
            }
        });

        // With the field empty this takes the short-query branch, so the screen opens with an
        // empty list and the separator hidden.
        performSearch(false);
    }
}
