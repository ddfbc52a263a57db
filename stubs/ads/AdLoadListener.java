// Stand-in for Google Mobile Ads' full-screen ad load callback.
package ads;

import adcore.AdLoadError;

public abstract class AdLoadListener {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(AdLoadError error);
}
