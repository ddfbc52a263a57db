/*
 * On each inset dispatch, replaces all four paddings of the view with the system-bar insets, so
 * padding from the layout is lost, even on sides whose inset is zero.
 */
package viewsupport;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Pads the view it is set on by the system-bar insets, so that content drawn behind the bars stays
 * clear of them. kind only tells the screens apart.
 */
public final class InsetsHandler implements View.OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // Returned unconsumed, so the view's children still receive them.
        return insets;
    }
}
