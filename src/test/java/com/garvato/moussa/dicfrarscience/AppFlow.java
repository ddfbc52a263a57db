/*
 * Helpers that drive the app's activities under Robolectric, all built on waitFor. startMain
 * builds MainActivity and blocks until its first-run install ends. startNext follows the intent an
 * activity last started. count queries the app's database directly.
 */
package com.garvato.moussa.dicfrarscience;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Starts screens as the app starts them and waits for work on other threads. */
final class AppFlow {
    /**
     * Polls every 10 ms for up to 10 seconds, failing with "timed out" after that. Queued
     * main-looper tasks are run before each check, so results posted back from other threads
     * become visible. A condition already true returns on the first pass.
     */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts MainActivity and waits until the install on a fresh database is over. */
    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog is null when no install was needed, as on a second start, so either case ends
        // the wait.
        waitFor(() -> main.progressDialog == null || !main.progressDialog.isShowing());
        return main;
    }

    /** Starts the screen that the given activity asked for last. */
    static <T extends Activity> T startNext(Activity from, Class<T> screen) {
        // Robolectric removes the intent it returns, so each started screen can be followed only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(screen.getName()));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static int count(Activity activity, String sql, String... args) {
        // Opens a separate connection by the name in R.string.db_name, and the try closes it after
        // the single count.
        try (android.database.sqlite.SQLiteDatabase database = activity.openOrCreateDatabase(activity.getString(R.string.db_name), 0, null)) {
            return (int) android.database.DatabaseUtils.longForQuery(database, sql, args);
        }
    }
}
