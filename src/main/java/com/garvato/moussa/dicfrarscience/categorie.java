/*
 * Shows the entries of one category. It sets its title from the intent extra "seriecategorie". It
 * takes the main and sub category numbers from the tawkit row whose first column is 1. It then
 * lists every mot1 row that matches both numbers, as column 1 and column 2 joined by a newline.
 * The database opened in onCreate stays open in the database field until onDestroy closes it.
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
import android.widget.TextView;

import app.ui.handlers.ItemClickListener;
import app.ui.handlers.SystemApis;

import appbase.BaseActivity;

import java.util.ArrayList;
import java.util.Objects;

public class categorie extends BaseActivity {
    /**
     * The value 0 is passed both as the openOrCreateDatabase mode, where it equals
     * Context.MODE_PRIVATE, and as the ItemClickListener mode.
     */
    public static final int MODE_DEFAULT;
    public ArrayList entries;
    public ListView categoryList;
    public SQLiteDatabase database;
    /**
     * Both stay 0 when no tawkit row has 1 in column 0, and then only mot1 rows with 0 in columns
     * 3 and 4 are listed.
     */
    public int mainCategory,subCategory;
    public String categoryName = "";

    static {
        MODE_DEFAULT = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categorie);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        // Conditionnement d’application(Android 11 ou plus)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {

            WindowSupport.prepareWindow(getWindow());
            getWindow().setNavigationBarColor(android.graphics.Color.TRANSPARENT);
            SystemApis.applySystemBarsAppearance((WindowInsetsController) Objects.requireNonNull(getWindow().getInsetsController()));
        }

        // Appliquer les insets de la fenêtre à la vue racine
        View rootView = findViewById(R.id.main);
        InsetsHandler listener = new InsetsHandler(3);
        InsetsSupport.setInsetsListener(rootView, listener);

        // The launching intent must carry extras, because getExtras() returns null otherwise and
        // this line then throws.
        categoryName = getIntent().getExtras().getString("seriecategorie");
        TextView titleText = findViewById(R.id.titre);
        titleText.setText(categoryName);

        categoryList = findViewById(R.id.list);
        entries = new ArrayList();
        database = openOrCreateDatabase(getString(R.string.db_name), MODE_DEFAULT, null);

        Cursor tawkitCursor = database.rawQuery("SELECT * FROM tawkit  ", null);
        // Every row is scanned, so when several rows have 1 in column 0 the last one sets both
        // numbers.
        while (tawkitCursor.moveToNext()) {
            if (tawkitCursor.getInt(0) == 1) {
                mainCategory = tawkitCursor.getInt(1);
                subCategory = tawkitCursor.getInt(2);
            }

        }
        tawkitCursor.close();

        Cursor cursor = database.rawQuery("SELECT * FROM mot1  ", null);
        while (cursor.moveToNext()) {
            // Both numbers must match. For example, with tawkit values 2 and 5, a mot1 row (id,
            // "a", "b", 2, 5) adds "a\nb", while (id, "a", "b", 2, 6) is skipped.
            if (cursor.getInt(3) == mainCategory && cursor.getInt(4) == subCategory) {
                entries.add(cursor.getString(1) + "\n" + cursor.getString(2));

            }
        }
        cursor.close();

        // The adapter is built over the already filled list, so the rows show without a later
        // notify call.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, entries);
        categoryList.setAdapter(adapter);
        categoryList.setOnItemClickListener(new ItemClickListener(MODE_DEFAULT));
    }

    @Override
    public final void onDestroy() {
        // Only the database handle is left to close, since both cursors were closed in onCreate.
        database.close();
        super.onDestroy();
    }
}
