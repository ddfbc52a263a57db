// Stand-in for a Google Mobile Ads internal owner whose field d takes messages.
package com.google.android.gms.internal.ads;

public class Hl {
    public interface Sink {
        void e(String message);
    }

    public final Sink d;

    public Hl(Sink d) {
        this.d = d;
    }
}
