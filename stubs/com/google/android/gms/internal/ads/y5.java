// Stand-in for Google Mobile Ads' internal callback holder: a kind and its owner.
package com.google.android.gms.internal.ads;

public class y5 {
    public final int kind;
    public final Object owner;

    public y5(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
