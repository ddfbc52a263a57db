// Stand-in for AndroidX core's edge-to-edge window call: lets the window draw behind the system bars.
package viewsupport;

import android.view.Window;

public final class WindowSupport {
    public static void prepareWindow(Window window) {
        // Needs API 30 here; WindowCompat falls back to system UI flags on older releases.
        window.setDecorFitsSystemWindows(false);
    }
}
