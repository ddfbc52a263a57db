// Stand-in for Google Mobile Ads' internal load result: what the loader was handed.
package com.google.android.gms.internal.ads;

import java.util.List;

public class lf {
    public final List<Object> inputs;

    public lf(List<Object> inputs) {
        this.inputs = inputs;
    }
}
