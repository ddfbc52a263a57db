// Stand-in for a Google Mobile Ads internal type that ll only stores and passes on.
package com.google.android.gms.internal.ads;

public class nn {
}
