// Stand-in for Google Mobile Ads' banner base view. No ad network here: the calls only move the
// banner's state, so that the activity's lifecycle can be seen reaching it.
package z0;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class h_2 extends FrameLayout {
    public String state = "created";

    public h_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd() {
        state = "loaded";
    }

    /** destroy */
    public void a() {
        state = "destroyed";
    }

    /** pause */
    public void c() {
        state = "paused";
    }

    /** resume */
    public void d() {
        state = "resumed";
    }
}
