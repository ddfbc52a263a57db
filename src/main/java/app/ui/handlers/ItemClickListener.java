package app.ui.handlers;

import android.view.View;
import android.widget.AdapterView;

/**
 * kind 0 routes item clicks to onPrimaryItemClick and every other value to
 * onSecondaryItemClick. The adapter view, clicked view, position and row id are passed through
 * unchanged.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
  public final int kind;

  public ItemClickListener(int i) {
    this.kind = i;
  }

   private final void onPrimaryItemClick(AdapterView adapterView, View view, int i, long j) {}

  private final void onSecondaryItemClick(AdapterView adapterView, View view, int i, long j) {}

  @Override
  public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
    switch (this.kind) {
      case 0:
        this.onPrimaryItemClick(adapterView, view, i, j);
        return;
      default:
        this.onSecondaryItemClick(adapterView, view, i, j);
    }
  }
}
