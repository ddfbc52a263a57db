/*
 * Tests MainActivity under Robolectric through its fields and views. It covers the first-run
 * install of the word tables, storing the chosen section in tawkit, and where the two buttons
 * lead. It also covers the interstitial shown at each move, the banner following the lifecycle,
 * and the root view's inset padding. Most tests start through AppFlow.startMain, which waits for
 * the install, so each begins from an installed database.
 */
package com.garvato.moussa.dicfrarscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Insets;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.widget.RadioButton;

import adcore.AdLoadError;
import app.ui.handlers.InterstitialAdCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void firstStartInstallsTheWordsAndClosesTheDialog() {
        // Built directly rather than through startMain, so the dialog can be seen before the
        // install ends; it must exist right after setup.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(main.progressDialog);
        AppFlow.waitFor(() -> !main.progressDialog.isShowing());
        assertTrue(AppFlow.count(main, "SELECT count(*) FROM mot") > 0);
        assertTrue(AppFlow.count(main, "SELECT count(*) FROM mot1") > 0);
    }

    @Test
    public void sectionChoiceIsStoredAndShownAtTheNextStart() {
        MainActivity main = AppFlow.startMain();
        main.radioThree.performClick();
        // The click alone must write niveau 3 to tawkit row 1, with no separate save step.
        assertEquals(1, AppFlow.count(main, "SELECT count(*) FROM tawkit WHERE numtawkit = 1 AND niveau = 3"));
        RadioButton[] radios = {main.radioOne, main.radioTwo, main.radioThree, main.radioFour};
        for (int i = 0; i < 4; i++) {
            assertEquals(i == 2, radios[i].isChecked());
        }

        // A second start on the same database must read the stored section back and skip the
        // install, so no dialog is made.
        MainActivity again = AppFlow.startMain();
        assertTrue(again.radioThree.isChecked());
        assertFalse(again.radioOne.isChecked());
        assertNull(again.progressDialog);
    }

    @Test
    public void startOpensTheDictionaryAndNextTheStoredSectionsTopics() {
        // The choice is made on one instance and must reach a new one; the section then travels to
        // the topics screen as numcategorie, 2 here.
        AppFlow.startMain().radioTwo.performClick();
        MainActivity main = AppFlow.startMain();

        main.startButton.performClick();
        assertEquals(dicarfr.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.nextButton.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(menumatiere.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("numcategorie", 0));
    }

    @Test
    public void loadedInterstitialShowsAfterEachButtonAndAFailedLoadStillNavigates() {
        MainActivity main = AppFlow.startMain();
        assertNotNull(main.loader);
        // The ad load answers by the time startMain returns, so loader is set; each button must
        // show it in this activity.
        main.startButton.performClick();
        assertSame(main, main.loader.shownIn);
        // Reset so the next assert proves the second button showed the ad again.
        main.loader.shownIn = null;
        main.nextButton.performClick();
        assertSame(main, main.loader.shownIn);
        // Drops the intents queued by both clicks, so the checks below see only those started
        // after the failed load.
        shadowOf(main).clearNextStartedActivities();

        // A failed load must clear loader, and both buttons must still start their screens without
        // an ad.
        new InterstitialAdCallback(main).onLoadFailed(new AdLoadError("no fill"));
        assertNull(main.loader);
        main.startButton.performClick();
        assertEquals(dicarfr.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.nextButton.performClick();
        assertEquals(menumatiere.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerIsLoadedAndFollowsTheLifecycle() {
        // Only create() runs first, so the banner must be loaded during onCreate. Each later
        // lifecycle step is checked against the state it leaves on the banner.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity main = controller.get();
        assertSame(main.findViewById(R.id.adView), main.adView);
        assertEquals("loaded", main.adView.state);
        controller.start().resume();
        assertEquals("resumed", main.adView.state);
        controller.pause();
        assertEquals("paused", main.adView.state);
        controller.stop().destroy();
        assertEquals("destroyed", main.adView.state);
        // Waits until the install started in onCreate has filled mot1 before the test ends.
        AppFlow.waitFor(() -> AppFlow.count(main, "SELECT count(*) FROM mot1") > 0);
    }

    @Test
    public void rootViewIsPaddedBySystemBarInsets() {
        MainActivity main = AppFlow.startMain();
        View root = main.findViewById(R.id.scroll_main_menu);
        // A different value per side, 1 to 4, catches any swap of left with right or top with
        // bottom.
        root.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build());
        assertEquals(1, root.getPaddingLeft());
        assertEquals(2, root.getPaddingTop());
        assertEquals(3, root.getPaddingRight());
        assertEquals(4, root.getPaddingBottom());
    }
}
