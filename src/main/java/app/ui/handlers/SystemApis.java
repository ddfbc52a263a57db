/*
 * Wraps two platform calls: one reads this app's recorded process exit reasons, and one clears the
 * light navigation bar appearance flag.
 */
package app.ui.handlers;

import android.app.ActivityManager;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class SystemApis {
  public static List getHistoricalExitReasons(ActivityManager activityManager) {
    // A null package means the calling app, and pid 0 with a limit of 0 asks for every recorded
    // entry.
    return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
  }

  public static void applySystemBarsAppearance(WindowInsetsController controller) {
      controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
  }
}
