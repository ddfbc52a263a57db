/*
 * Lists the entries of the mot table as two-line text and lets the user narrow the list.
 * reloadEntries shows every row, and filterByCategory keeps only rows whose column 4 equals the
 * given string. Both methods clear the shared entries list, refill it and set a new ArrayAdapter
 * over it. Each of the six radio buttons gets a FilterClickListener built with this activity and
 * its own number from 0 to 5. The search view gets a SearchQueryListener built with this activity.
 */
package com.garvato.moussa.dicfrarscience;

import viewsupport.InsetsSupport;
import viewsupport.WindowSupport;
import viewsupport.InsetsHandler;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SearchView;

import app.ui.handlers.FilterClickListener;
import app.ui.handlers.ItemClickListener;
import app.ui.handlers.SearchQueryListener;
import app.ui.handlers.SystemApis;

import appbase.BaseActivity;

import java.util.ArrayList;
import java.util.Objects;

public class dicarfr extends BaseActivity {
    public static final int MODE_DEFAULT;

    public ArrayList entries;
    public ListView resultList;
    public SQLiteDatabase database;
    public ArrayAdapter adapter;
    public RadioButton radioSvt,radioAutre,radioPc,radioInfo;
    public RadioButton radioM,radioAll;
    public SearchView searchView;

    static {
        MODE_DEFAULT = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dicarfr);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        // Conditionnement d’application(Android 11 ou plus)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {

            WindowSupport.prepareWindow(getWindow());
            getWindow().setNavigationBarColor(android.graphics.Color.TRANSPARENT);
            SystemApis.applySystemBarsAppearance((WindowInsetsController) Objects.requireNonNull(getWindow().getInsetsController()));
        }

        // Appliquer les insets de la fenêtre à la vue racine
        View rootView = findViewById(R.id.main);
        InsetsHandler listener = new InsetsHandler(4);
        InsetsSupport.setInsetsListener(rootView, listener);

        resultList = this.findViewById(R.id.liste_mots);
        searchView = this.findViewById(R.id.recherche);
        radioSvt = this.findViewById(R.id.svt);
        radioPc = this.findViewById(R.id.pc);
        radioM = this.findViewById(R.id.m);
        radioInfo = this.findViewById(R.id.info);
        radioAutre = this.findViewById(R.id.autre);
        radioAll = this.findViewById(R.id.all);
        // radioAll starts checked, which matches the unfiltered list that reloadEntries loads just
        // below.
        radioAll.setChecked(true);

        database = openOrCreateDatabase(getString(R.string.db_name), MODE_DEFAULT, null);
        entries = new ArrayList();
        // This first adapter is replaced as soon as reloadEntries runs, since each reload and each
        // filter sets a fresh adapter.
        adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, entries);
        resultList.setAdapter(adapter);
        // This needs database and entries set, because reloadEntries clears the list and queries
        // right away.
        reloadEntries();

        // This screen passes mode 1 to ItemClickListener, while categorie passes 0.
        resultList.setOnItemClickListener(new ItemClickListener(MODE_DEFAULT + 1));

        searchView.setOnQueryTextListener(new SearchQueryListener(this));

        // The button numbers are radioM 0, radioSvt 1, radioPc 2, radioAutre 3, radioInfo 4 and
        // radioAll 5.
        radioM.setOnClickListener(new FilterClickListener(this, MODE_DEFAULT));

        radioSvt.setOnClickListener(new FilterClickListener(this, MODE_DEFAULT + 1));

        radioPc.setOnClickListener(new FilterClickListener(this, 2));

        radioAutre.setOnClickListener(new FilterClickListener(this, 3));

        radioInfo.setOnClickListener(new FilterClickListener(this, 4));
        radioAll.setOnClickListener(new FilterClickListener(this, 5));
    }

    @Override
    public final void onDestroy() {
        database.close();
        super.onDestroy();
    }

    /**
     * Matching uses exact, case-sensitive equals, and a SQL NULL in column 4 makes getString
     * return null and equals throw. For example, with "pc", the row (id, "x", "y", _, "pc") adds
     * "x\n y ".
     */
    public final void filterByCategory(String categoryType) {
        entries.clear();
        Cursor query = database.rawQuery("SELECT * FROM mot  ", null);
        while (query.moveToNext()) {
            if (query.getString(4).equals(categoryType)) {
                // The text format, column 1, a newline, a space, column 2 and a trailing space, is
                // the same as in reloadEntries, so filtered and full lists look alike.
                entries.add(query.getString(MODE_DEFAULT + 1) + "\n " + query.getString(2) + " ");
            }
        }
        query.close();
        // Setting a new adapter over the same list redraws the view with the refreshed entries.
        adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, entries);
        resultList.setAdapter(adapter);
    }

    public final void reloadEntries() {
        // Clearing first keeps repeated calls from adding rows twice.
        entries.clear();
        Cursor cursor = database.rawQuery("SELECT * FROM mot  ", null);
        while (cursor.moveToNext()) {
            entries.add(cursor.getString(MODE_DEFAULT + 1) + "\n " + cursor.getString(2) + " ");
        }
        cursor.close();
        adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, entries);
        resultList.setAdapter(adapter);
    }

}
