// Stand-in for Google Mobile Ads' interstitial ad. There is no ad network here: a load answers at
// once through its listener with an ad, and showing it only records that it was shown.
package ads;

import android.app.Activity;
import android.content.Context;

public class FullScreenAd {
    public Activity shownIn;

    /**
     * Takes no ad unit id or request, unlike InterstitialAd.load, which needs both.
     */
    public static void load(Context context, AdLoadListener listener) {
        listener.onLoaded(new FullScreenAd());
    }

    public void show(Activity activity) {
        shownIn = activity;
    }
}
