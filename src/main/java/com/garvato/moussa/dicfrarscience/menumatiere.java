/*
 * Lists the texts of one section. It takes the section number from column 1 of the tawkit row
 * whose column 0 is 1, and sets an Arabic title for sections 1 to 4. It then lists the non-empty
 * column 5 texts of mot1 rows whose column 3 equals that number. The rows go to an
 * AlternatingRowAdapter, and taps go to a ListItemHandler built with 1 and this activity. The
 * database stays open until onDestroy.
 */
package com.garvato.moussa.dicfrarscience;

import viewsupport.InsetsSupport;
import viewsupport.WindowSupport;
import viewsupport.InsetsHandler;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.handlers.AlternatingRowAdapter;
import app.ui.handlers.SystemApis;

import appbase.BaseActivity;

import widgets.ListItemHandler;

import java.util.ArrayList;
import java.util.Objects;

public class menumatiere extends BaseActivity {
    /**
     * The value 0 is also used as a column index: MODE_DEFAULT reads column 0 and MODE_DEFAULT + 1
     * reads column 1.
     */
    public static final int MODE_DEFAULT;
    public TextView title;  // The title for a specific activity
    public ListView entryListView;
    public SQLiteDatabase database;
    public int sectionType;  // Section number read from the tawkit table
    public ArrayList<String> entries;  // The list of entries fetched from the database

    static {
        MODE_DEFAULT = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menumatiere);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        // Conditionnement d’application(Android 11 ou plus)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            WindowSupport.prepareWindow(getWindow());
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            SystemApis.applySystemBarsAppearance((WindowInsetsController) Objects.requireNonNull(getWindow().getInsetsController()));
        }

        // Appliquer les insets de la fenêtre à la vue racine
        View rootView = findViewById(R.id.main);
        InsetsHandler listener = new InsetsHandler(5);
        InsetsSupport.setInsetsListener(rootView, listener);

        database = openOrCreateDatabase(getString(R.string.db_name), MODE_DEFAULT, null);
        entryListView = this.findViewById(R.id.list);
        title = this.findViewById(R.id.titre);
        entries = new ArrayList();
        Cursor cursor = database.rawQuery("SELECT * FROM tawkit  ", null);
        while (cursor.moveToNext()) {
            // A later matching row overwrites an earlier one, and with no match sectionType stays
            // 0.
            if (cursor.getInt(MODE_DEFAULT) == 1) {
                sectionType = cursor.getInt(MODE_DEFAULT + 1);
            }
        }
        cursor.close();
        // These are independent ifs, so a sectionType outside 1 to 4, including 0, keeps whatever
        // title the layout set.
        if (sectionType == MODE_DEFAULT + 1) {
            title.setText("مفردات");
        }
        if (sectionType == 2) {
            title.setText("تعابير مفيدة");
        }
        if (sectionType == 3) {
            title.setText("حوارات فرنسية عربية");
        }
        if (sectionType == 4) {
            title.setText("حوارات فرنسية");
        }
        // Query the database for entries matching the section type

        Cursor sectionCursor = database.rawQuery("SELECT * FROM mot1  ", null);
        while (sectionCursor.moveToNext()) {
            // Empty column 5 texts are skipped, and a SQL NULL there makes equals throw. For
            // example, with sectionType 2, a row with 2 in column 3 and "Bonjour" in column 5 is
            // added, while one with "" is skipped.
            if (sectionCursor.getInt(3) == sectionType && !sectionCursor.getString(5).equals("")) {
                entries.add(sectionCursor.getString(5));
            }
        }
        sectionCursor.close();
        // Create the list adapter for the entries
        AlternatingRowAdapter adapter = new AlternatingRowAdapter(this, this, entries);
        entryListView.setAdapter(adapter);
        entryListView.setOnItemClickListener(new ListItemHandler(MODE_DEFAULT + 1, this));
    }

    @Override
    public final void onDestroy() {
        // Closes the handle opened in onCreate, since the cursors were already closed there.
        database.close();
        super.onDestroy();
    }

}
