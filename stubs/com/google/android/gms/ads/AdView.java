// Stand-in for Google Mobile Ads' banner view, inflatable from a layout.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import z0.h_2;

public class AdView extends h_2 {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
