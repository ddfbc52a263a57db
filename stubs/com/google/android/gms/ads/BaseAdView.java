// Stand-in for Google Mobile Ads' banner base view. No ad network here: the calls only move the
// banner's state, so that the activity's lifecycle can be seen reaching it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    public String state = "created";

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes no request, unlike Google Mobile Ads, whose loadAd needs an AdRequest.
     */
    public void loadAd() {
        state = "loaded";
    }

    public void destroy() {
        state = "destroyed";
    }

    public void pause() {
        state = "paused";
    }

    public void resume() {
        state = "resumed";
    }
}
