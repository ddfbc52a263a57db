// Stand-in for Google Mobile Ads' internal ad request, built from the caller's params.
package com.google.android.gms.internal.ads;

import adparams.AdParams;

public class p_2 {
    public final AdParams params;

    private p_2(AdParams params) {
        this.params = params;
    }

    public static p_2 a(AdParams params) {
        return new p_2(params);
    }
}
