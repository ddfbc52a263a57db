// Stand-in for Google Mobile Ads' internal load exception.
package com.google.android.gms.internal.ads;

public class qf extends Exception {
}
