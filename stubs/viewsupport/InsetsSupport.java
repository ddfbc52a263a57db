// Stand-in for AndroidX core's ViewCompat insets call: hands the listener to the platform view.
package viewsupport;

import android.view.View;

public final class InsetsSupport {
    public static void setInsetsListener(View view, InsetsHandler listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
