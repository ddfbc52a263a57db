/*
 * Handles a tap in menumatiere's topic list. It looks up the tapped name in mot1 under the
 * screen's sectionType, writes that row's seriecategorie into tawkit row 1, then starts categorie
 * with the name as its extra. The write comes before startActivity, so the number is stored before
 * the next screen can read it.
 */
package widgets;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import com.garvato.moussa.dicfrarscience.categorie;
import com.garvato.moussa.dicfrarscience.menumatiere;

/**
 * Opens the tapped topic of menumatiere: its seriecategorie goes to tawkit's semestre, which
 * categorie reads, and its name goes to categorie as the title. The int that menumatiere passes
 * selects nothing here.
 */
public final class ListItemHandler implements AdapterView.OnItemClickListener {
  public final menumatiere project;

  public ListItemHandler(int i, menumatiere menumatiere2) {
    this.project = menumatiere2;
  }

  @Override
  public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
    String topicName = (String) adapterView.getItemAtPosition(i);
    Cursor cursor = project.database.rawQuery("SELECT seriecategorie FROM mot1 WHERE numcategorie = ? AND nomcategorie = ?",
        new String[] {String.valueOf(project.sectionType), topicName});
    // With no matching row, semestre keeps its earlier value and categorie still opens. With
    // several matches, only the first row's number is stored.
    if (cursor.moveToFirst()) {
      project.database.execSQL("UPDATE tawkit SET semestre = ? WHERE numtawkit = 1", new Object[] {cursor.getInt(0)});
    }
    cursor.close();
    Intent intent = new Intent(project.getBaseContext(), categorie.class);
    intent.putExtra("seriecategorie", topicName);
    project.startActivity(intent);
  }
}
