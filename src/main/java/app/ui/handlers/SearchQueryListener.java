/*
 * Filters the dicarfr adapter with the search text both while it is typed and on submit. Returning
 * false leaves the SearchView free to apply its default handling too.
 */
package app.ui.handlers;

import android.widget.SearchView;

import com.garvato.moussa.dicfrarscience.dicarfr;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
  public final dicarfr project;

  public SearchQueryListener(dicarfr dicarfr2) {
    this.project = dicarfr2;
  }

  @Override
  public final boolean onQueryTextChange(String query) {
    this.project.adapter.getFilter().filter(query);
    return false;
  }

  @Override
  public final boolean onQueryTextSubmit(String query) {
    this.project.adapter.getFilter().filter(query);
    return false;
  }
}
