/*
 * Runs as a plain Java program: main hands the nested Host test to JUnit, whose Robolectric runner
 * supplies the Android environment. It prints each failure's trace and exits with 1 if any test
 * failed, else 0. Host starts MainActivity through AppFlow, prints the row count of mot, then
 * walks the window's view tree depth-first, printing what each view shows.
 */
package com.garvato.moussa.dicfrarscience;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app's MainActivity with Robolectric as its Android host and prints what it shows. */
public final class AppStart {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Host.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Host {
        @Test
        public void start() {
            MainActivity main = AppFlow.startMain();
            System.out.println(main.getClass().getSimpleName() + " is up, "
                    + AppFlow.count(main, "SELECT count(*) FROM mot") + " words installed:");
            print(main.getWindow().getDecorView());
        }

        private static void print(View view) {
            // Order matters: CompoundButton is a TextView, so it is tested first, or check boxes
            // and radio buttons would print as plain text. A banner prints as one line, and
            // nothing inside it is walked.
            if (view instanceof com.google.android.gms.ads.AdView) {
                System.out.println("<banner: " + ((com.google.android.gms.ads.AdView) view).state + ">");
            } else if (view instanceof CompoundButton) {
                System.out.println((((CompoundButton) view).isChecked() ? "(x) " : "( ) ") + ((TextView) view).getText());
            } else if (view instanceof TextView) {
                System.out.println("[" + ((TextView) view).getText() + "]");
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
