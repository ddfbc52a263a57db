/*
 * Handles clicks on the category filter buttons of a dicarfr screen. For kinds 0 to 4, the
 * listener clears the other four category buttons and radioAll, then asks dicarfr to filter by
 * that kind's category code. The clicked button is never touched here, so it keeps whatever state
 * the click gave it. For any other kind, it clears all five category buttons, leaves radioAll
 * alone, and calls reloadEntries instead of filterByCategory.
 */
package app.ui.handlers;

import android.view.View;

import com.garvato.moussa.dicfrarscience.dicarfr;

/**
 * kind selects a category: 0 "m", 1 "svt", 2 "pc", 3 "autre", 4 "info". Any other value
 * unchecks the category buttons and reloads every entry.
 */
public final class FilterClickListener implements View.OnClickListener {
  /**
   * Fixed at construction, so each button gets its own instance and the same onClick branch runs
   * on every click.
   */
  public final int kind;
  public final dicarfr project;

  public FilterClickListener(dicarfr dicarfr2, int i) {
    this.kind = i;
    this.project = dicarfr2;
  }

  @Override
  public final void onClick(View view) {
    dicarfr dicarfr2;
    // Each branch unchecks the other buttons before filtering, so the buttons already show a
    // single choice when filterByCategory runs. For example, kind 2 clears radioM, radioSvt,
    // radioAutre, radioInfo and radioAll, then passes "pc".
    switch (this.kind) {
      case 0:
        dicarfr2 = this.project;
        dicarfr2.radioSvt.setChecked(false);
        dicarfr2.radioPc.setChecked(false);
        dicarfr2.radioAutre.setChecked(false);
        dicarfr2.radioInfo.setChecked(false);
        dicarfr2.radioAll.setChecked(false);
        dicarfr2.filterByCategory("m");
        return;
      case 1:
        dicarfr2 = this.project;
        dicarfr2.radioM.setChecked(false);
        dicarfr2.radioPc.setChecked(false);
        dicarfr2.radioAutre.setChecked(false);
        dicarfr2.radioInfo.setChecked(false);
        dicarfr2.radioAll.setChecked(false);
        dicarfr2.filterByCategory("svt");
        return;
      case 2:
        dicarfr2 = this.project;
        dicarfr2.radioM.setChecked(false);
        dicarfr2.radioSvt.setChecked(false);
        dicarfr2.radioAutre.setChecked(false);
        dicarfr2.radioInfo.setChecked(false);
        dicarfr2.radioAll.setChecked(false);
        dicarfr2.filterByCategory("pc");
        return;
      case 3:
        dicarfr2 = this.project;
        dicarfr2.radioM.setChecked(false);
        dicarfr2.radioSvt.setChecked(false);
        dicarfr2.radioPc.setChecked(false);
        dicarfr2.radioInfo.setChecked(false);
        dicarfr2.radioAll.setChecked(false);
        dicarfr2.filterByCategory("autre");
        return;
      case 4:
        dicarfr2 = this.project;
        dicarfr2.radioM.setChecked(false);
        dicarfr2.radioSvt.setChecked(false);
        dicarfr2.radioPc.setChecked(false);
        dicarfr2.radioAutre.setChecked(false);
        dicarfr2.radioAll.setChecked(false);
        dicarfr2.filterByCategory("info");
        return;
      // Unlike the category branches, this one never calls filterByCategory, so no category code
      // narrows the reloaded entries.
      default:
        dicarfr2 = this.project;
        dicarfr2.radioM.setChecked(false);
        dicarfr2.radioSvt.setChecked(false);
        dicarfr2.radioPc.setChecked(false);
        dicarfr2.radioAutre.setChecked(false);
        dicarfr2.radioInfo.setChecked(false);
        dicarfr2.reloadEntries();
    }
  }
}
