/*
 * Sets up the main menu screen: it applies window insets, schedules an interstitial ad load, opens
 * a private SQLite database and creates its four tables, then shows the stored level from table
 * tawkit in four radio buttons. It wires the start button, the radios and the next button to
 * MenuClickListener with indices 0 to 5. When table mot is empty, it shows a progress dialog that
 * cannot be cancelled and starts two ProgressRunnable threads. runScheduledAction imports
 * tab-separated asset rows into mot and mot1 in one transaction, then dismisses that dialog. The
 * banner is bound last in onCreate and follows the activity's pause, resume and destroy, and the
 * database closes on destroy.
 */
package com.garvato.moussa.dicfrarscience;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import ads.FullScreenAd;

import com.google.android.gms.ads.AdView;

import app.ui.handlers.InterstitialAdCallback;
import app.ui.handlers.MenuClickListener;
import app.ui.handlers.ProgressRunnable;
import app.ui.handlers.SystemApis;

import appbase.BaseActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import viewsupport.InsetsHandler;
import viewsupport.InsetsSupport;
import viewsupport.WindowSupport;

public class MainActivity extends BaseActivity {
	public static final int unset = 0;
	public int pendingCount;
	public FullScreenAd loader;
	public SQLiteDatabase database;
	public Button startButton;
	public Button nextButton;
	public AdView adView;
	public RadioButton radioOne;
	public RadioButton radioFour;
	public RadioButton radioTwo;
	public ProgressDialog progressDialog;
	public RadioButton radioThree;
	/**
	 * Defaults to 1 and is replaced in onCreate by the niveau of the tawkit row whose id is 1.
	 */
	public int selectedLevel = 1;

	@Override public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

		startButton = findViewById(R.id.button_start);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			WindowSupport.prepareWindow(getWindow());
			getWindow().setNavigationBarColor(android.graphics.Color.TRANSPARENT);
			SystemApis.applySystemBarsAppearance(getWindow().getInsetsController());
		}

		View rootView = findViewById(R.id.scroll_main_menu);
		InsetsSupport.setInsetsListener(rootView, new InsetsHandler(2));

		var activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		// Low-RAM devices wait 500 ms before the interstitial load. Other devices use 0 ms, yet
		// the posted task still runs only after onCreate returns, because it is queued on the main
		// looper.
		int delay = (activityManager != null && activityManager.isLowRamDevice()) ? 500 : 0;

		new Handler(Looper.getMainLooper()).postDelayed(() -> FullScreenAd.load(this, new InterstitialAdCallback(this)), delay);



		// The database stays open in this field until onDestroy closes it.
		database = openOrCreateDatabase(getString(R.string.db_name), MODE_PRIVATE, null);
		// IF NOT EXISTS makes these statements harmless on every later launch.
		database.execSQL("CREATE TABLE IF NOT EXISTS mot(num integer primary key autoincrement, motar VARCHAR,motfr VARCHAR,motang VARCHAR, matiere VARCHAR);");
		database.execSQL("CREATE TABLE IF NOT EXISTS nomlangue(numenreg integer primary key autoincrement, numlangue integer);");
		database.execSQL("CREATE TABLE IF NOT EXISTS tawkit(numtawkit integer primary key autoincrement, niveau integer,semestre integer);");

		database.execSQL("CREATE TABLE IF NOT EXISTS mot1(numtawkit integer primary key autoincrement, motar VARCHAR,motfr VARCHAR,numcategorie integer,seriecategorie integer,nomcategorie VARCHAR);");


		radioOne = findViewById(R.id.choix1);
		radioTwo = findViewById(R.id.choix2);
		radioThree = findViewById(R.id.choix3);
		radioFour = findViewById(R.id.choix4);
		nextButton = findViewById(R.id.button_Next);

		radioOne.setChecked(true);
		radioTwo.setChecked(false);
		radioThree.setChecked(false);
		radioFour.setChecked(false);

		Cursor cursor = database.rawQuery("SELECT * FROM tawkit  ", null);
		if (cursor.getCount() == 0) {
			    // The seed is inserted only when tawkit is empty, so the level lookup below always
			    // has a row to read.
			    database.execSQL("INSERT INTO tawkit(niveau,semestre)  VALUES('1','1');");
		}
		cursor.close();
		// Only the row whose numtawkit is 1 sets selectedLevel; on a fresh table the seed row above gets
		// id 1 from autoincrement. Column 1 is niveau.
		Cursor res = database.rawQuery("SELECT * FROM tawkit  ", null);
		while (res.moveToNext()) {
			if (res.getInt(0) == 1) {
				selectedLevel=res.getInt(1);
				res.getInt(2);
			}
		}
		res.close();
		// If no row matched, selectedLevel keeps its default of 1; a value outside 1 to 4 leaves radioOne
		// checked from the earlier setup.
		if(selectedLevel==1){
			radioOne.setChecked(true);
			radioTwo.setChecked(false);
			radioThree.setChecked(false);
			radioFour.setChecked(false);
		}


		if(selectedLevel==2){
			radioTwo.setChecked(true);
			radioOne.setChecked(false);
			radioThree.setChecked(false);
			radioFour.setChecked(false);
		}
		if(selectedLevel==3){
			radioOne.setChecked(false);
			radioTwo.setChecked(false);
			radioThree.setChecked(true);
			radioFour.setChecked(false);
		}
		if(selectedLevel==4){
			radioOne.setChecked(false);
			radioTwo.setChecked(false);
			radioThree.setChecked(false);
			radioFour.setChecked(true);
		}




		// The second argument tells the shared listener type which control fired: 0 for start, 1
		// to 4 for the radios in order, and 5 for next.
		startButton.setOnClickListener(new MenuClickListener(this,0));
		radioOne.setOnClickListener(new MenuClickListener(this,1));
		radioTwo.setOnClickListener(new MenuClickListener(this,2));
		radioThree.setOnClickListener(new MenuClickListener(this,3));
		radioFour.setOnClickListener(new MenuClickListener(this,4));
		nextButton.setOnClickListener(new MenuClickListener(this,5));


		Cursor C3 = database.rawQuery("SELECT * FROM mot  ", null);
		if (C3.getCount() == 0) {//si la base de donnees est vide on la remplit en affichant la progression




			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("المرجو الانتظار قليلا جاري تثبيت قاعدة البيانات على الهاتف");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setProgress(0);
			progressDialog.setMax(100);

			Drawable myDrawable = getResources().getDrawable(R.drawable.emn5666);
			progressDialog.setIcon(myDrawable);
			// The dialog cannot be cancelled, so it stays up until code calls dismiss.
			progressDialog.setCancelable(false);
			progressDialog.show();
			// The two threads run concurrently, so starting index 1 first does not fix the order
			// in which they run.
			new Thread(new ProgressRunnable(this,1)).start();
			new Thread(new ProgressRunnable(this,0)).start();


		}
		C3.close();
		// The banner is set up right away and does not wait for the import threads.
		finishSetup();
	}

	/** Fills mot and mot1 from the data files in assets, then closes the progress dialog. */
	public final void runScheduledAction() {
		// Rows from both assets share one transaction. An IOException skips
		// setTransactionSuccessful, so endTransaction rolls back every row inserted so far, and
		// mot stays empty for the next launch.
		database.beginTransaction();
		try {
			installRows("mot.tsv", "INSERT INTO mot(motar,motfr,motang,matiere) VALUES(?,?,?,?)");
			installRows("mot1.tsv", "INSERT INTO mot1(motar,motfr,numcategorie,seriecategorie,nomcategorie) VALUES(?,?,?,?,?)");
			database.setTransactionSuccessful();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
		// The dismiss runs after the transaction ends, whether the import committed or rolled
		// back.
		progressDialog.dismiss();
	}

	/** Each line of the asset is one row, its values separated by tabs in the insert's column order. */
	private void installRows(String asset, String insert) throws IOException {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(asset), StandardCharsets.UTF_8))) {
			String line;
			// readLine strips the line terminator, so the last field carries no newline.
			while ((line = reader.readLine()) != null) {
				// A limit of -1 keeps trailing empty fields. For example, "a\tb\t\t" gives four
				// values, a, b and two empty strings, which fill the four mot placeholders.
				// Without -1 it would give only two values.
				database.execSQL(insert, line.split("\t", -1));
			}
		}
	}

	/** Binds the banner of activity_main and asks it to load. */
	public final void finishSetup() {
		adView = findViewById(R.id.adView);
		// The banner is found in activity_main, which onCreate set as the content view earlier.
		adView.loadAd();
	}

	@Override public final void onDestroy() {
		// adView is null until finishSetup runs, so each lifecycle method checks it first.
		if (adView != null) {
			adView.destroy();
		}
		// The database is closed here, after the ad is released and before the superclass
		// teardown.
		database.close();
		super.onDestroy();
	}

	@Override public final void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override public final void onResume() {
		// The superclass resumes first, and then the banner resumes.
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
}
