/*
 * Shows items as plain single-text rows in alternating colours. The base ArrayAdapter binds the
 * text, and the menumatiere passed first supplies the resources for the colours.
 */
package app.ui.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.garvato.moussa.dicfrarscience.menumatiere;

import java.util.ArrayList;

public final class AlternatingRowAdapter extends ArrayAdapter {
  public final menumatiere project;

  /**
   * Items use the platform simple_list_item_1 layout in the given context, and
   * menumatiere2 supplies the resources for the row colours.
   */
  public AlternatingRowAdapter(menumatiere menumatiere2, menumatiere context, ArrayList arrayList) {
    super(context, android.R.layout.simple_list_item_1, arrayList);
    this.project = menumatiere2;
  }

  @Override
  public final View getView(int i, View view, ViewGroup viewGroup) {
    View view2 = super.getView(i, view, viewGroup);
    // Odd positions get the orange shade and even ones white, so position 0 is white and 1 is
    // orange. The colour is set on every call because ArrayAdapter may hand back a recycled row
    // that still has its old background.
    if (i % 2 == 1) {
      view2.setBackgroundColor(this.project.getResources().getColor(android.R.color.holo_orange_light));
    } else {
      view2.setBackgroundColor(this.project.getResources().getColor(android.R.color.white));
    }
    return view2;
  }
}
