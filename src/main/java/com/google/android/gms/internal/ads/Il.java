/*
 * A Runnable that, when run, passes its stored string j to e on field d of its Hl. Both mode
 * branches make that same call.
 */
package com.google.android.gms.internal.ads;

public final class Il implements Runnable {
    public final int h;
    public final Hl i;
    public final String j;

    public Il(Hl owner, String message, int mode) {
        this.h = mode;
        this.i = owner;
        this.j = message;
    }

    @Override
    public final void run() {
        switch (this.h) {
            case 0:
                this.i.d.e(this.j);
                return;
            default:
                this.i.d.e(this.j);
                return;
        }
    }
}
