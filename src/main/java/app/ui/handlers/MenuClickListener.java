/*
 * Drives the MainActivity menu. Kinds 1 to 4 store the chosen level in the tawkit row whose
 * numtawkit is '1' and set selectedLevel. Kind 0 and the default branch start another screen and
 * then show a full-screen ad if one has loaded. selectedLevel, the four radio buttons and loader
 * are shared fields on MainActivity. The default branch reads selectedLevel, so the level from an
 * earlier click is the one passed on.
 */
package app.ui.handlers;

import ads.FullScreenAd;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.garvato.moussa.dicfrarscience.MainActivity;
import com.garvato.moussa.dicfrarscience.dicarfr;
import com.garvato.moussa.dicfrarscience.menumatiere;

/**
 * One listener class serves several menu views. kind 0 opens dicarfr, 1 to 4 choose a
 * level, and any other value opens menumatiere with the chosen level.
 */
public final class MenuClickListener implements View.OnClickListener {
  public final int kind;
  public final MainActivity project;

  public MenuClickListener(MainActivity mainActivity, int i) {
    this.kind = i;
    this.project = mainActivity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        MainActivity mainActivity = this.project;
        Intent intent = new Intent(mainActivity.getBaseContext(), dicarfr.class);
        // The new screen is started before the ad is shown. When loader is null, the ad step is
        // skipped and only a debug message is logged.
        mainActivity.startActivityForResult(intent, 0);
        FullScreenAd interstitialAd = mainActivity.loader;
        if (interstitialAd != null) {
          interstitialAd.show(mainActivity);
        } else {
          Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        return;
      case 1:
        MainActivity mainActivity2 = this.project;
        // The level is written as the text '1' into column niveau of the single matching row, then
        // mirrored in selectedLevel, before any button is changed.
        mainActivity2.database.execSQL("UPDATE  tawkit SET niveau='1' WHERE numtawkit = '1'");
        mainActivity2.selectedLevel = 1;
        // If radioOne is already checked, as after a tap on it, the other three buttons are
        // cleared. Otherwise radioOne is checked here, and the other buttons keep their current
        // state during this call.
        if (mainActivity2.radioOne.isChecked()) {
          mainActivity2.radioTwo.setChecked(false);
          mainActivity2.radioFour.setChecked(false);
          mainActivity2.radioThree.setChecked(false);
          mainActivity2.selectedLevel = 1;
        } else {
          mainActivity2.radioOne.setChecked(true);
        }
        return;
      case 2:
        MainActivity mainActivity3 = this.project;
        mainActivity3.database.execSQL("UPDATE  tawkit SET niveau='2' WHERE numtawkit = '1'");
        mainActivity3.selectedLevel = 2;
        if (mainActivity3.radioTwo.isChecked()) {
          mainActivity3.radioOne.setChecked(false);
          mainActivity3.radioFour.setChecked(false);
          mainActivity3.radioThree.setChecked(false);
          mainActivity3.selectedLevel = 2;
        } else {
          mainActivity3.radioTwo.setChecked(true);
        }
        return;
      case 3:
        MainActivity mainActivity4 = this.project;
        mainActivity4.database.execSQL("UPDATE  tawkit SET niveau='3' WHERE numtawkit = '1'");
        // Cases 2 to 4 repeat the same pattern with their own button and level value. Only the
        // button matching the level is ever forced on.
        mainActivity4.selectedLevel = 3;
        if (mainActivity4.radioThree.isChecked()) {
          mainActivity4.radioOne.setChecked(false);
          mainActivity4.radioTwo.setChecked(false);
          mainActivity4.radioFour.setChecked(false);
          mainActivity4.selectedLevel = 3;
        } else {
          mainActivity4.radioThree.setChecked(true);
        }
        return;
      case 4:
        MainActivity mainActivity5 = this.project;
        mainActivity5.database.execSQL("UPDATE  tawkit SET niveau ='4' WHERE numtawkit = '1'");
        mainActivity5.selectedLevel = 4;
        if (mainActivity5.radioFour.isChecked()) {
          mainActivity5.radioOne.setChecked(false);
          mainActivity5.radioTwo.setChecked(false);
          mainActivity5.radioThree.setChecked(false);
          mainActivity5.selectedLevel = 4;
        } else {
          mainActivity5.radioFour.setChecked(true);
        }
        return;
      default:
        MainActivity mainActivity6 = this.project;
        Intent intent2 = new Intent(mainActivity6.getBaseContext(), menumatiere.class);
        // Carries the last level chosen by a kind 1 to 4 click. For example, after a kind 3 click
        // the new screen receives numcategorie 3.
        intent2.putExtra("numcategorie", mainActivity6.selectedLevel);
        mainActivity6.startActivityForResult(intent2, 0);
        FullScreenAd interstitialAd2 = mainActivity6.loader;
        if (interstitialAd2 != null) {
          interstitialAd2.show(mainActivity6);
        } else {
          Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
  }
}
