/*
 * Tests the three screens reached from MainActivity, each opened by clicking through from a fresh
 * start: dicarfr's word list with its search and subject filters, menumatiere's topic list per
 * section, and categorie after a topic is tapped. Expected rows are read from the screen's own
 * database with SQL that builds the same text the lists show. The tests therefore hold while the
 * installed data keeps the counts asserted: 10 words, 2 per subject, 2 named topics per section
 * and 2 words per topic.
 */
package com.garvato.moussa.dicfrarscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Returns the first column of every row in query order; the try closes the cursor even if
     * reading fails.
     */
    private static List<String> rows(SQLiteDatabase database, String sql, String... args) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = database.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0));
            }
        }
        return rows;
    }

    /**
     * Reads the adapter's items as strings, in list order, for comparison with rows().
     */
    private static List<String> items(ListView list) {
        List<String> items = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add((String) adapter.getItem(i));
        }
        return items;
    }

    private static dicarfr openDictionary() {
        MainActivity main = AppFlow.startMain();
        main.startButton.performClick();
        return AppFlow.startNext(main, dicarfr.class);
    }

    private static menumatiere openTopics(int section) {
        MainActivity main = AppFlow.startMain();
        // section is 1-based, so 1 clicks radioOne. The click before nextButton stores the section
        // that menumatiere then shows.
        new RadioButton[] {main.radioOne, main.radioTwo, main.radioThree, main.radioFour}[section - 1].performClick();
        main.nextButton.performClick();
        return AppFlow.startNext(main, menumatiere.class);
    }

    @Test
    public void dictionaryListsEveryWordWithAllChecked() {
        dicarfr screen = openDictionary();
        assertTrue(screen.radioAll.isChecked());
        // Each item is motar, a newline (char 10), a space, motfr and a space; the SQL builds the
        // same text so lists compare item by item.
        List<String> words = rows(screen.database, "SELECT motar || char(10) || ' ' || motfr || ' ' FROM mot");
        assertEquals(10, words.size());
        assertEquals(words, items(screen.resultList));
    }

    @Test
    public void searchFiltersAsTextIsTyped() {
        dicarfr screen = openDictionary();
        // false means no submit, so the list must filter on typing alone. The filter may finish
        // after setQuery returns, hence waitFor.
        screen.searchView.setQuery("cellule", false);
        AppFlow.waitFor(() -> screen.resultList.getAdapter().getCount() == 1);
        assertTrue(items(screen.resultList).get(0).contains("cellule"));

        // A query matching nothing must empty the list, not leave the last results.
        screen.searchView.setQuery("zzz", false);
        AppFlow.waitFor(() -> screen.resultList.getAdapter().getCount() == 0);
    }

    @Test
    public void eachSubjectShowsOnlyItsWordsAndAllReloadsThem() {
        dicarfr screen = openDictionary();
        RadioButton[] radios = {screen.radioM, screen.radioSvt, screen.radioPc, screen.radioAutre, screen.radioInfo};
        String[] subjects = {"m", "svt", "pc", "autre", "info"};
        // Each subject radio must show only rows whose matiere equals its code, and leave only
        // itself checked among the five.
        for (int i = 0; i < radios.length; i++) {
            radios[i].performClick();
            List<String> expected = rows(screen.database,
                    "SELECT motar || char(10) || ' ' || motfr || ' ' FROM mot WHERE matiere = ?", subjects[i]);
            assertEquals(2, expected.size());
            assertEquals(subjects[i], expected, items(screen.resultList));
            for (int j = 0; j < radios.length; j++) {
                assertEquals(subjects[i] + " " + j, i == j, radios[j].isChecked());
            }
        }
        // radioAll is outside the array; clicking it must uncheck the last subject, radioInfo, and
        // reload all 10 words.
        screen.radioAll.performClick();
        assertFalse(screen.radioInfo.isChecked());
        assertEquals(10, items(screen.resultList).size());
    }

    @Test
    public void topicsShowTheSectionTitleAndItsNamedTopicsInAlternatingRows() {
        // Expected titles of sections 1 to 4 in order, compared with the screen's title text.
        String[] titles = {"مفردات", "تعابير مفيدة", "حوارات فرنسية عربية", "حوارات فرنسية"};
        for (int section = 1; section <= 4; section++) {
            menumatiere screen = openTopics(section);
            assertEquals(titles[section - 1], screen.title.getText().toString());
            List<String> topics = rows(screen.database,
                    "SELECT nomcategorie FROM mot1 WHERE numcategorie = ? AND nomcategorie <> ''", String.valueOf(section));
            assertEquals(2, topics.size());
            assertEquals(topics, items(screen.entryListView));
            ListAdapter adapter = screen.entryListView.getAdapter();
            // Row 0 must be white and row 1 light orange, the first two steps of the alternation.
            int white = screen.getColor(android.R.color.white);
            int orange = screen.getColor(android.R.color.holo_orange_light);
            assertEquals(white, ((ColorDrawable) adapter.getView(0, null, screen.entryListView).getBackground()).getColor());
            assertEquals(orange, ((ColorDrawable) adapter.getView(1, null, screen.entryListView).getBackground()).getColor());
        }
    }

    @Test
    public void tappingATopicOpensItsWords() {
        // In section 3, tapping position 1 must store seriecategorie 2 in tawkit row 1, then open
        // categorie with the tapped name.
        menumatiere topics = openTopics(3);
        String name = (String) topics.entryListView.getAdapter().getItem(1);
        // A null view is passed; the handler must work from the position alone.
        topics.entryListView.performItemClick(null, 1, 1);
        assertEquals(1, AppFlow.count(topics, "SELECT count(*) FROM tawkit WHERE numtawkit = 1 AND semestre = 2"));

        categorie screen = AppFlow.startNext(topics, categorie.class);
        assertEquals(name, screen.getIntent().getStringExtra("seriecategorie"));
        assertEquals(name, ((android.widget.TextView) screen.findViewById(R.id.titre)).getText().toString());
        List<String> words = rows(screen.database,
                "SELECT motar || char(10) || motfr FROM mot1 WHERE numcategorie = 3 AND seriecategorie = 2");
        assertEquals(2, words.size());
        assertEquals(words, items(screen.categoryList));
    }
}
